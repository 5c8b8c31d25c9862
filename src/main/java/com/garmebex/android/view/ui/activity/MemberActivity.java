/*
 * Runs the membership purchase screen: it shows the user's ID and VIP state, offers one-, six- and
 * twelve-month products and starts an order for the chosen one. The injected presenter must be in
 * place before onCreate, which uses it to request the product list and VIP info when the network
 * is up. The view callbacks initProductData and initUserTime then fill in prices and member
 * status. The fields position, vips and vipTimes are shared by the click handler and
 * setTVEffectiveTime to compute the "valid until" text. Buying needs the agreement checkbox
 * ticked, or confirmation through a dialog that ticks it. On each resume, a non-empty
 * Config.ORDER_ID makes the presenter check the order.
 */
package com.garmebex.android.view.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.garmebex.android.R;
import com.garmebex.android.base.BaseActivity;
import com.garmebex.android.config.Config;
import com.garmebex.android.di.app.AppComponent;
import com.garmebex.android.di.member.DaggerMemberComponent;
import com.garmebex.android.di.member.MemberModule;
import com.garmebex.android.model.entity.ProductEntity;
import com.garmebex.android.persenter.MemberContract;
import com.garmebex.android.util.DateUtils;
import com.garmebex.android.util.MToast;
import com.garmebex.android.view.ui.dialog.MemberTripsDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 会员购买界面
 */
public class MemberActivity extends BaseActivity implements MemberContract.MemberView {

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_member_info)
    TextView tvMemberInfo;
    @BindView(R.id.tv_remain_times_num)
    TextView tvRemainTimesNum;
    @BindView(R.id.tv_ID)
    TextView tvID;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.tv_one_price)
    TextView tvOnePrice;
    @BindView(R.id.liner_One_month_price)
    LinearLayout linerOneMonthPrice;
    @BindView(R.id.tv_six_price)
    TextView tvSixPrice;
    @BindView(R.id.liner_six_month_price)
    LinearLayout linerSixMonthPrice;
    @BindView(R.id.tv_twelve_price)
    TextView tvTwelvePrice;
    @BindView(R.id.liner_twelve_month_price)
    LinearLayout linerTwelveMonthPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_effective_time)
    TextView tvEffectiveTime;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.rl_remain_times)
    RelativeLayout rlRemainTimes;
    @BindView(R.id.linear_vip)
    LinearLayout linearVip;
    /**
     * Filled in by MemberActivity_MembersInjector through the component built in
     * setupActivityComponent, so it must not be private; onCreate and initView call it directly.
     */
    @Inject
    MemberContract.MemberPresenter memberPresenter;
    LinearLayout linearTimes;
    @BindView(R.id.tv_One_month)
    TextView tvOneMonth;
    @BindView(R.id.tv_One_describe)
    TextView tvOneDescribe;
    @BindView(R.id.tv_six_month)
    TextView tvSixMonth;
    @BindView(R.id.tv_six_describe)
    TextView tvSixDescribe;
    @BindView(R.id.tv_twelve_month)
    TextView tvTwelveMonth;
    @BindView(R.id.tv_twelve_describe)
    TextView tvTwelveDescribe;
    @BindView(R.id.tv_remain_times_desc)
    TextView tvRemainTimesDesc;

    /**
     * Created on the first showAgreeDialog call and reused afterwards; its listeners are set again
     * before every show.
     */
    MemberTripsDialog.Builder builder;
    private Unbinder unbinder;
    //购买商品  position=0 是1个月卡，position=1是6个月卡 position=2是12个月卡
    private int position = 2;
    /**
     * 0 is an ordinary user, 1 a time-limited member and 2 a permanent member, following the
     * switch in initUserTime. It stays 0 until initUserTime runs, so effective dates are counted
     * from today until then.
     */
    private int vips = 0;
    /**
     * Expiry date string from initUserTime; DateUtils.compareTime decides whether it is still
     * valid, and renewals add months to it.
     */
    private String vipTimes = "";
    /**
     * Mirrors the checkbox; it is also set when the dialog's confirm button ticks the box.
     */
    private boolean isAgree = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // MemberModule receives this activity as the view, and inject fills memberPresenter.
        DaggerMemberComponent.builder()
                .appComponent(appComponent)
                .memberModule(new MemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).reset().init();
        setContentView(R.layout.activity_mine_member);
        // Must run before initView and initListener, because both use the bound views.
        unbinder = ButterKnife.bind(this);

        // Without a connection only a toast is shown; initView still runs, so the price labels
        // keep their layout values.
        if (NetworkUtils.isConnected()) {
            //获取商品列表
            memberPresenter.getProductList();
            //获取用户VIP信息
            memberPresenter.getVipInfo();
        } else {
            MToast.showImageErrorToast(this, "当前网络异常，请检查网络");
        }

        initView();
        initListener();
    }

    @Override
    public void initView() {

        tvID.setText("ID: " + memberPresenter.getUserInfoEntity().getUserid());
        // Same result that setTVEffectiveTime(2, 0) gives for the default selection, shown before
        // any VIP info arrives.
        tvEffectiveTime.setText("购买12个月会员，有效期至 " + DateUtils.addAfterDate(DateUtils.getCurrentDate(),12));
        tvUserAgreement.setText(setUserAgreementColor());
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());//让点击监听得以生效
        // A white highlight stops the tapped agreement link from showing a coloured highlight.
        tvUserAgreement.setHighlightColor(ContextCompat.getColor(this,R.color.colorWhite));

    }

    @Override
    public void initListener() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAgree = b;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, as long as an order ID is
        // stored in the shared Config.
        if (!StringUtils.isEmpty(Config.ORDER_ID)) {
            if (NetworkUtils.isConnected()) {
                memberPresenter.checkOrder();
            } else {
                MToast.showImageErrorToast(this, "当前网络异常，请检查网络");
            }
        }
    }

    @Override
    public void initProductData(List<ProductEntity> productEntityList) {
        // Expects at least three entries, ordered one, six and twelve months; a shorter list
        // throws IndexOutOfBoundsException. The two fixed descriptions are plain text and are not
        // derived from the prices.
        tvOneMonth.setText(productEntityList.get(0).getAddMonth() + "个月");
        tvOnePrice.setText("¥" + productEntityList.get(0).getPrice());
        tvOneDescribe.setText("无优惠");

        tvSixMonth.setText(productEntityList.get(1).getAddMonth() + "个月");
        tvSixPrice.setText("¥" + productEntityList.get(1).getPrice());
        tvSixDescribe.setText("每月低至15元");

        tvTwelveMonth.setText(productEntityList.get(2).getAddMonth() + "个月");
        tvTwelvePrice.setText("¥" + productEntityList.get(2).getPrice());
        // Monthly rate is price divided by the month count, e.g. price 120 over addMonth "12"
        // gives 10; a non-numeric addMonth throws NumberFormatException.
        tvTwelveDescribe.setText("每月低至" + (productEntityList.get(2).getPrice()) /
                Integer.parseInt(productEntityList.get(2).getAddMonth()) + "元");
    }

    @Override
    public void initUserTime(int vipInfo, String vipTime, int times) {
        vips = vipInfo;
        this.vipTimes = vipTime;
        // Both rows are made visible first; the branches below hide the remaining-times row when
        // times is 0 or less. A vipInfo outside 0 to 2 leaves both rows visible with their old
        // text.
        this.rlRemainTimes.setVisibility(View.VISIBLE);
        this.tvMemberInfo.setVisibility(View.VISIBLE);

        switch (vipInfo) {
            case 0://普通用户
                if (times <= 0) {
                    this.rlRemainTimes.setVisibility(View.GONE);
                    this.tvMemberInfo.setText("你还不是会员，也没有剩余次数");
                } else {
                    tvMemberInfo.setText("你还不是VIP");
                    tvRemainTimesNum.setText("" + times);
                }
                break;
            case 1://限期会员
                if (times <= 0) {
                    this.rlRemainTimes.setVisibility(View.GONE);
                } else {
                    tvRemainTimesNum.setText(times + "");
                }
                // True is treated as not yet expired, so the text shows the end date; otherwise it
                // reports the expiry.
                if (DateUtils.compareTime(this.vipTimes)) {
                    tvMemberInfo.setText("您的会员有效期至: " + vipTime);
                } else {
                    tvMemberInfo.setText("您的会员权益已于: " + vipTime + " 过期");
                }

                break;
            case 2: //永久会员
                tvMemberInfo.setText("永久会员");
                // A permanent member sees unlimited uses, whatever times holds.
                tvRemainTimesNum.setText("永久无限次");
                break;
        }

        // Recomputes the purchase text now that vips and vipTimes are known, keeping the current
        // selection.
        setTVEffectiveTime(position, vips);

    }

    /**
     * Month count comes from currentPosition: 0 is 1 month, 1 is 6 months, 2 is 12 months.
     * Ordinary users count from today. Limited members add months to vipTimes while it is still
     * valid and count from today once it has expired, e.g. a valid expiry plus six months for
     * position 1. Permanent members get a fixed message. Any other position or vips value leaves
     * the text unchanged.
     */
    private void setTVEffectiveTime(int currentPosition, int vips) {
        switch (currentPosition) {
            case 0:
                if (vips == 0) {
                    tvEffectiveTime.setText("购买1个月会员，有效期至:" + DateUtils.addAfterDate(DateUtils.getCurrentDate(), 1));
                } else if (vips == 1) {
                    if (DateUtils.compareTime(vipTimes)) {
                        tvEffectiveTime.setText("续费1个月会员，有效期至:" + DateUtils.addAfterDate(vipTimes, 1));
                    } else {
                        tvEffectiveTime.setText("续费1个月会员，有效期至:" + DateUtils.addAfterDate(DateUtils.getCurrentDate(), 1));
                    }
                } else if (vips == 2) {
                    tvEffectiveTime.setText("您已经是永久会员");
                }
                break;
            case 1:
                if (vips == 0) {
                    tvEffectiveTime.setText("购买6个月会员，有效期至: " + DateUtils.addAfterDate(DateUtils.getCurrentDate(), 6));
                } else if (vips == 1) {
                    if (DateUtils.compareTime(vipTimes)) {
                        tvEffectiveTime.setText("续费6个月会员，有效期至:" + DateUtils.addAfterDate(vipTimes, 6));
                    } else {
                        tvEffectiveTime.setText("续费6个月会员，有效期至:" + DateUtils.addAfterDate(DateUtils.getCurrentDate(), 6));
                    }
                } else if (vips == 2) {
                    tvEffectiveTime.setText("您已经是永久会员");
                }
                break;
            case 2:
                if (vips == 0) {
                    tvEffectiveTime.setText("购买12个月会员，有效期至: " + DateUtils.addAfterDate(DateUtils.getCurrentDate(), 12));
                } else if (vips == 1) {
                    if (DateUtils.compareTime(vipTimes)) {
                        tvEffectiveTime.setText("续费12个月会员，有效期至:" + DateUtils.addAfterDate(vipTimes, 12));
                    } else {
                        tvEffectiveTime.setText("续费12个月会员，有效期至:" + DateUtils.addAfterDate(DateUtils.getCurrentDate(), 12));
                    }
                } else if (vips == 2) {
                    tvEffectiveTime.setText("您已经是永久会员");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings; bound fields must not be used after this.
        unbinder.unbind();
        MToast.cancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any toast still showing, so it does not stay on screen after leaving.
        MToast.cancel();
    }


    /**
     * A single handler serves all six clickable views, told apart by view ID.
     */
    @OnClick({R.id.rl_back, R.id.tv_buy, R.id.liner_One_month_price, R.id.liner_six_month_price, R.id.liner_twelve_month_price, R.id.tv_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_question://在线客服
                startActivity(new Intent(MemberActivity.this, WxCustomerServerActivity.class));
                break;
            case R.id.tv_buy:
                if (isAgree) {
                    // position is 0, 1 or 2, indexing the same product order used by
                    // initProductData.
                    memberPresenter.createOrder(position);
                } else {
                    // Without agreement, the dialog lets the user accept and buy in one step.
                    showAgreeDialog();
                }
                break;
            case R.id.liner_One_month_price://选择购买一个月会员
                // Each package tap updates position, moves the highlight and recomputes the
                // effective-time text for the current vips.
                position = 0;
                selectProduct(R.id.liner_One_month_price);
                setTVEffectiveTime(position, vips);
                break;
            case R.id.liner_six_month_price: //选择购买6个月会员
                position = 1;
                selectProduct(R.id.liner_six_month_price);
                setTVEffectiveTime(position, vips);
                break;
            case R.id.liner_twelve_month_price: //选择购买12个月会员
                position = 2;
                selectProduct(R.id.liner_twelve_month_price);
                setTVEffectiveTime(position, vips);
                break;
        }
    }

    /**
     * type is a view ID; the matching package gets the selected background and the other two the
     * plain one. An ID that matches none clears all three.
     */
    private void selectProduct(int type) {
        //选择月会员
        linerOneMonthPrice.setBackgroundResource(type == R.id.liner_One_month_price ?
                R.drawable.shape_member_product_package_selector_bg : R.drawable.shape_member_product_package_bg);
        //选择半年会员
        linerSixMonthPrice.setBackgroundResource(type == R.id.liner_six_month_price ?
                R.drawable.shape_member_product_package_selector_bg : R.drawable.shape_member_product_package_bg);
        //选择年会员
        linerTwelveMonthPrice.setBackgroundResource(type == R.id.liner_twelve_month_price ?
                R.drawable.shape_member_product_package_selector_bg : R.drawable.shape_member_product_package_bg);
    }

    /**
     * 设置协议文本字体颜色
     */
    private SpannableStringBuilder setUserAgreementColor() {
        // The span range 6 to 12 covers 《会员协议》: the six characters 开通前请阅读 occupy indices 0 to 5,
        // the six characters of the bracketed title occupy 6 to 11, and 12 is the length. Editing
        // this text requires adjusting both spans.
        String userAgreement = "开通前请阅读《会员协议》";
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder(userAgreement);

        //设置点击事件
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Only the bracketed title is clickable, and it opens the agreement screen.
                startAgreeActivity();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);    //去除超链接的下划线
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置文字的前景色为蓝色
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#0161FF")), 6, 12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;

    }

    private void startAgreeActivity() {
        Intent intent = new Intent(MemberActivity.this, MemberAgreeActivity.class);
        startActivity(intent);
    }

    private void showAgreeDialog() {
        if (builder == null) {
            builder = new MemberTripsDialog.Builder(this);
        }
        // The cancel listener has an empty body; whatever else happens on cancel depends on the
        // dialog itself.
        builder.cancelButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).sureButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ticking the box fires the checkbox listener, which sets isAgree, so
                        // later buys skip the dialog.
                        checkBox.setChecked(true);
                        // The network is checked here before ordering, and a failure is reported
                        // through onErrorToast.
                        if (NetworkUtils.isConnected()) {
                            memberPresenter.createOrder(position);
                        } else {
                            onErrorToast("当前网络异常，请检查网络");
                        }

                    }
                })
                .setShowAgreePrivacy(new MemberTripsDialog.Builder.ShowAgreeListener() {
                    @Override
                    public void showAgree() {
                        // Lets the dialog's agreement link open the same agreement screen as the
                        // span on this page.
                        startAgreeActivity();
                    }
                })
                .show();
    }

}
