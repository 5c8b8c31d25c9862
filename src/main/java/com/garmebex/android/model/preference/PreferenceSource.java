/*
 * Declares typed preference accessors that the Favor library implements, with each stored value
 * shared by one setter and one getter through the same @Favor key. When nothing has been stored, a
 * getter returns its @Default text converted to the return type, so getShowGuide gives true and
 * getFirstOpen gives 1 before any set call. Renaming the key on only one side of a pair would
 * split it into two separate stored entries, and the setter's value would no longer be read back.
 */
package com.garmebex.android.model.preference;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Default;
import com.cocosw.favor.Favor;
import com.garmebex.android.model.entity.SetEntity;
import com.garmebex.android.model.entity.UserInfoEntity;
import com.garmebex.android.model.entity.VipInfoEntity;

import java.util.HashSet;

@AllFavor

public interface PreferenceSource {
    @Favor("ShowGuide")
    void setShowGuide(boolean isShow);

    @Favor("ShowGuide") @Default("true")
    boolean getShowGuide();

    @Favor("content") @Default("")
    String getContent();

    @Favor("content")
    void setContent(String content);

    @Favor("menuList")
    void setMenuList(String menuList);

    @Favor("menuList") @Default("")
    String getMenuList();

    @Favor("isDeleteDouYinCookie")
    void setDeleteDouYinCookie(boolean isDeleteDouYinCookie);

    @Favor("isDeleteDouYinCookie") @Default("true")
    boolean getDeleteDouYinCookie();

    /**
     * The int passed here, whatever its parameter name, is the value getFirstOpen later returns
     * under the isFirstOpen key.
     */
    @Favor("isFirstOpen")
    void setFirstOpen(int systemBarTintColor);

    @Favor("isFirstOpen") @Default("1")
    int getFirstOpen();

    @Favor("isAgreeClip")
    void setAgreeClip(boolean isClip);

    @Favor("isAgreeClip") @Default("false")
    boolean getAgreeClip();


    //////////////////////////////账号////////////////////////////////////////////

    @Favor("VipInfoEntity")
    void setVipInfoEntity(VipInfoEntity vipInfoEntity);

    /**
     * The three entity getters declare an empty-string default, so their result before any
     * matching set call depends on how Favor converts that text to the object type.
     */
    @Favor("VipInfoEntity") @Default("")
    VipInfoEntity getVipInfoEntity();


    @Favor("UserInfoEntity")
    void setUserInfoEntity(UserInfoEntity userInfoEntity);

    @Favor("UserInfoEntity") @Default("")
    UserInfoEntity getUserInfoEntity();

    @Favor("SetEntity")
    void setSetEntity(SetEntity set);

    @Favor("SetEntity") @Default("")
    SetEntity getSetEntity();


    @Favor("token")
    void setToken(String token);

    @Favor("token") @Default("")
    String getToken();

    /**
     * The cookie is stored as a set of strings, unlike token and x5sec, which each hold a single
     * string.
     */
    @Favor("Cookie")
    void setCookie(HashSet<String> string);

    @Favor("Cookie") @Default("")
    HashSet<String> getCookie();

    @Favor("x5sec")
    void setX5sec(String x5sec);

    @Favor("x5sec") @Default("")
    String getX5sec();
}
