/*
 * Finds the membership screen's views in a source view, stores them in the activity's fields, and
 * routes taps on six of them to the activity's onViewClicked. Clickable views are looked up in two
 * steps, findRequiredView and then castView, so the plain View can be kept in a private field as
 * well as cast into the activity's field. unbind needs those private copies: it nulls the
 * activity's fields first and then uses the copies to detach the listeners. The target reference
 * is the only other state, and nulling it makes a second unbind fail.
 */
package com.garmebex.android.view.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmebex.android.R;

/**
 * Binds the membership screen: the member info, the three price options and the buy bar. The six
 * clickable views share onViewClicked.
 */
public class MemberActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The listeners created in the constructor keep their own reference to
     * target, captured from the final parameter, until they are removed.
     */
    private MemberActivity target;

    /**
     * The six clickable views are held here, apart from the activity's fields, so unbind can still
     * reach them after those fields are set to null.
     */
    private View rlBackView;
    private View tvQuestionView;
    private View linerOneMonthPriceView;
    private View linerSixMonthPriceView;
    private View linerTwelveMonthPriceView;
    private View tvBuyView;

    @UiThread
    public MemberActivity_ViewBinding(MemberActivity target) {
        // Looks the views up under the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so that the anonymous listeners below can capture it. Every lookup throws
     * IllegalStateException if its id is missing or the view has another class. The quoted text is
     * what that message shows, and for clickable views it names both the field and onViewClicked.
     */
    @UiThread
    public MemberActivity_ViewBinding(final MemberActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn. Its value matters only between a lookup and the
        // matching listener set-up.
        View view;
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // Two steps are used here instead of findRequiredViewAsType. The uncast View is kept in
        // rlBackView, and the cast result goes into the activity's field.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after the last one, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view itself. All six listeners call the same method, so p0 is
                // the only thing that tells onViewClicked which view was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onViewClicked'");
        target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        tvQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_member_info, "field 'tvMemberInfo'", TextView.class);
        target.tvRemainTimesNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_times_num, "field 'tvRemainTimesNum'", TextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_ID, "field 'tvID'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        target.tvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        target.tvOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'tvOnePrice'", TextView.class);
        // The price rows are the clickable views, not their price texts. tvOnePrice, tvSixPrice
        // and tvTwelvePrice are bound without listeners.
        view = Utils.findRequiredView(source, R.id.liner_One_month_price, "field 'linerOneMonthPrice' and method 'onViewClicked'");
        target.linerOneMonthPrice = Utils.castView(view, R.id.liner_One_month_price, "field 'linerOneMonthPrice'", LinearLayout.class);
        linerOneMonthPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSixPrice = Utils.findRequiredViewAsType(source, R.id.tv_six_price, "field 'tvSixPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liner_six_month_price, "field 'linerSixMonthPrice' and method 'onViewClicked'");
        target.linerSixMonthPrice = Utils.castView(view, R.id.liner_six_month_price, "field 'linerSixMonthPrice'", LinearLayout.class);
        linerSixMonthPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTwelvePrice = Utils.findRequiredViewAsType(source, R.id.tv_twelve_price, "field 'tvTwelvePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liner_twelve_month_price, "field 'linerTwelveMonthPrice' and method 'onViewClicked'");
        target.linerTwelveMonthPrice = Utils.castView(view, R.id.liner_twelve_month_price, "field 'linerTwelveMonthPrice'", LinearLayout.class);
        linerTwelveMonthPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvBuy is the last clickable view. Every view bound after it is for display only.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEffectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tvEffectiveTime'", TextView.class);
        target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        target.rlRemainTimes = Utils.findRequiredViewAsType(source, R.id.rl_remain_times, "field 'rlRemainTimes'", RelativeLayout.class);
        target.linearVip = Utils.findRequiredViewAsType(source, R.id.linear_vip, "field 'linearVip'", LinearLayout.class);
        target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_One_month, "field 'tvOneMonth'", TextView.class);
        target.tvOneDescribe = Utils.findRequiredViewAsType(source, R.id.tv_One_describe, "field 'tvOneDescribe'", TextView.class);
        target.tvSixMonth = Utils.findRequiredViewAsType(source, R.id.tv_six_month, "field 'tvSixMonth'", TextView.class);
        target.tvSixDescribe = Utils.findRequiredViewAsType(source, R.id.tv_six_describe, "field 'tvSixDescribe'", TextView.class);
        target.tvTwelveMonth = Utils.findRequiredViewAsType(source, R.id.tv_twelve_month, "field 'tvTwelveMonth'", TextView.class);
        target.tvTwelveDescribe = Utils.findRequiredViewAsType(source, R.id.tv_twelve_describe, "field 'tvTwelveDescribe'", TextView.class);
        target.tvRemainTimesDesc = Utils.findRequiredViewAsType(source, R.id.tv_remain_times_desc, "field 'tvRemainTimesDesc'", TextView.class);
    }

    /**
     * Clears the 26 fields the constructor set and then detaches the six listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that this.target can be nulled before the field writes.
        MemberActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's fields no longer lead to the views. That is why the
        // listener removal below goes through the private copies.
        target.rlHead = null;
        target.rlBack = null;
        target.tvQuestion = null;
        target.tvMemberInfo = null;
        target.tvRemainTimesNum = null;
        target.tvID = null;
        target.checkBox = null;
        target.tvOpenVip = null;
        target.tvOnePrice = null;
        target.linerOneMonthPrice = null;
        target.tvSixPrice = null;
        target.linerSixMonthPrice = null;
        target.tvTwelvePrice = null;
        target.linerTwelveMonthPrice = null;
        target.tvBuy = null;
        target.tvEffectiveTime = null;
        target.tvUserAgreement = null;
        target.rlRemainTimes = null;
        target.linearVip = null;
        target.tvOneMonth = null;
        target.tvOneDescribe = null;
        target.tvSixMonth = null;
        target.tvSixDescribe = null;
        target.tvTwelveMonth = null;
        target.tvTwelveDescribe = null;
        target.tvRemainTimesDesc = null;

        // The listeners hold target, so they are removed from the views.
        rlBackView.setOnClickListener(null);
        // Each private copy is nulled right after its listener is removed, so this binding object
        // holds no views either.
        rlBackView = null;
        tvQuestionView.setOnClickListener(null);
        tvQuestionView = null;
        linerOneMonthPriceView.setOnClickListener(null);
        linerOneMonthPriceView = null;
        linerSixMonthPriceView.setOnClickListener(null);
        linerSixMonthPriceView = null;
        linerTwelveMonthPriceView.setOnClickListener(null);
        linerTwelveMonthPriceView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
    }
}
