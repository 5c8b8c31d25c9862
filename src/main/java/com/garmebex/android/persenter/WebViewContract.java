/*
 * Declares a presenter and a view interface that are used as a pair for one web-page screen. The
 * presenter interface takes page URLs, HTML, cookies and tokens, and returns strings, booleans, a
 * MaterialButton and MaterialEntity lists. The view interface receives HTML, a NoticeEntity,
 * messages, a visibility value and a fragment with its material lists. Most presenter methods
 * return void, so any result they produce reaches the screen only indirectly, for example through
 * the WebViewView methods.
 */
package com.garmebex.android.persenter;

import androidx.fragment.app.Fragment;

import com.garmebex.android.base.IBasePresenter;
import com.garmebex.android.base.IBaseView;
import com.garmebex.android.model.entity.MaterialButton;
import com.garmebex.android.model.entity.MaterialEntity;
import com.garmebex.android.model.entity.NoticeEntity;

import java.util.List;

public interface WebViewContract {
    /**
     * Implementations must also provide everything IBasePresenter declares.
     */
    interface WebViewPresenter extends IBasePresenter {
        void getUrl(String url);

        void getContent(String url, String html);

        MaterialButton getMaterialButton();

        String getSource();

        /**
         * These three builders each take a URL plus a source string and hand back a String, so
         * callers get a value here instead of waiting on a view callback.
         */
        String getXianYuUrl(String url, String goodSource);

        String getTmallUrl(String url, String goodSource);

        String getTaoBaoUrl(String url, String source);

        /**
         * Like the other void fetchers below, this takes the page address together with name,
         * file-type and source-type strings, and sometimes cookies or tokens; it returns nothing.
         */
        void getBaiDu(String url, String baiduName, String fileType, String sourceType);

        void getBZhanJson(String u, String flags, String fileType, String sourceType);

        void getTwitter(String twitterUrl, String fileType, String sourceType, String cookie);

        void getDouYin(String oldUrl, String url);

        void getKuaiShou(String oldUrl, String url, String fileType, String sourceType, String cookie);

        void getYoutube(String oldUrl, String url, String fileType, String sourceType, String cookie);

        void getQQMaterialJson(String url, String baiduName);

        void getCCTV(String baiduName, String url, String fileType, String sourceType);

        void getDaZhongDianPing(String baiduName, String url, String fileType, String sourceType);

        void getDouYinXiaoDian(String baiduName, String url, String fileType, String sourceType, String sourceCookie, String sourceToken, String sourceParam);

        void getIQY(String baiduName, String url, String fileType, String sourceType, String cookie);

        void getInsMaterialJson(String str, String baiduName, String fileType, String sourceType);

        /**
         * Takes a cookie string and answers with a boolean; it works together with getInsLoginUrl
         * and putInsCookie, the last of which hands a cookie string back to the presenter.
         */
        boolean getInsIsLogin(String sourceCookie);

        String getInsLoginUrl();

        void putInsCookie(String sourceCookie);

        void putTbInfo(String tbInfo);

        void getJD(String s, String baiduName, String fileType, String sourceType, String cookie);

        /**
         * The single String argument is named type_taobao; the answer is a plain boolean.
         */
        boolean taoBaoIsLogin(String type_taobao);

        void getWeiBoTv(String baiduName, String url, String fileType, String sourceType, String cookie, String sourceToken);

        String getDouYinRequestUrl(String baiduName);

        String getXiaoHongShuGoodsRequestUrl(String id);

        String getXiaoHongShuGoodSkuRequestUrl(String id);

        String getVTaoGuangVideoUrl(String id, String sourceType, boolean sign);

        String getJDGuangVideoRequestEncodeParam(String baiduUrl, String sourceType);

        void getVTao(String s, String baiduName, String fileType, String sourceType);

        void getVVIC(String url, String baiduName, String fileType);

        void getXianYu(String s, String baiduName, String fileType);

        void getVTaoGuangImage(String url, String baiduName, String fileType, String sourceType, String type_taobao);

        void getTMall(String baiduUrl, String baiduName, String fileType, String sourceType);

        void getJDGuangVideo(String url, String baiduName);

        void getJDGuangImage(String tempNowUrl, String baiduName, String fileType, String sourceType, String sourceCookie);

        void getTaoBaoS(String baiduUrl, String baiduName, String fileType, String sourceType);

        void getXiaoHongShu(String url, String baiduName, String fileType);

        void getVTaoGuangVideo(String url, String baiduName, String fileType);

        void getVipGoods(String url, String baiduName, String fileType);

        void getXiaoHongShuGoodS(String url, String baiduName, String fileType);

        void initData();

        /**
         * Takes one URL string and answers with a boolean.
         */
        boolean isSureUrl(String latUrl);

        void showMaterialFragment();

        /**
         * Setter paired with isShowGuide, which reads the flag back.
         */
        void setShowGuide(boolean show);

        boolean isShowGuide();

        void clientInfo(String b);

        String getSubString(String soureContent, String strStart, String strEnd);

        /**
         * Reader paired with setDeleteDouYinCookie; that setter takes no argument.
         */
        boolean getDeleteDouYinCookie();

        void setDeleteDouYinCookie();

        /**
         * Stores a clipboard string that getClipContent returns.
         */
        void setClipContent(String clipContent);

        String getClipContent();

        /**
         * The four getters split MaterialEntity lists by kind: picture, audio, video and text.
         */
        List<MaterialEntity> getPictureMaterial();

        List<MaterialEntity> getAudioMaterial();

        List<MaterialEntity> getVideoMaterial();

        List<MaterialEntity> getTxtMaterial();


    }

    /**
     * Implementations must also provide everything IBaseView declares.
     */
    interface WebViewView extends IBaseView {

        void loadHtml(String hHtml);

        void showNoticeDialog(NoticeEntity noticeEntity);

        void showTripsDialog(String msg);

        void showMenu(int visibility);

        /**
         * Receives the fragment to show or hide, two tag strings, two MaterialEntity lists (one
         * for pictures), a bean string and the source type.
         */
        void showHideFragment(Fragment fragment, String tag1, String tag2, List<MaterialEntity> materialEntities, String bean, List<MaterialEntity> pictureEntities, String sourceType);

        /**
         * Paired with dismissDialogGetMaterial, which closes the dialog this opens.
         */
        void showDialogGetMaterial(String msg);

        void dismissDialogGetMaterial();
    }
}
