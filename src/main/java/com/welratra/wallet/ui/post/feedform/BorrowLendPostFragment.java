/*
 * Shows the confirmation and quick-share screen after a borrow or lend post is published. The base
 * class builds the detail list through createExtraView and then calls bindContent. bindContent
 * reads request to fill rows for amount, term, monthly rate, repayment type, platform and expiry,
 * then sets the hint, titles, button labels and an analytics event. request.count chooses the
 * borrow or lend wording throughout, and getPostTypeName supplies the shared type label. When a
 * share target is picked, onShareMediaSelected takes the published entity out of the extra map and
 * passes it to ShareHelper.
 */
package com.welratra.wallet.ui.post.feedform;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.task.api.PostFeedParams;
import com.welratra.wallet.task.api.SendableApi;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.widget.ConfirmCancelView;
import com.welratra.wallet.widget.DetailItem;
import com.welratra.wallet.widget.DetailListLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 生成标后，快速分享界面
 *
 */
public final class BorrowLendPostFragment extends PostConfirmBaseFragment {
    /**
     * Must be set before binding; without it or its requestData the activity finishes.
     */
    PostFeedParams request;

    @Override
    public DetailListLayout createExtraView() {
        DetailListLayout detailListLayout = new DetailListLayout(getActivity());
        detailListLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return detailListLayout;
    }

    @Override
    public void bindContent(DetailListLayout extraView, final ConfirmCancelView buttonsView) {
        // The right label is replaced further down once request passes the null check, so the
        // share text remains only on the path that finishes the activity.
        buttonsView.setBtnLeftText(null);
        buttonsView.setBtnRightText(getStringSafely(R.string.wallet_str_millet_detail_share));

        // Without request or its requestData there is nothing to show, so an attached activity is
        // closed and binding stops before any field is read.
        if (request == null || request.requestData == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        // Borrow posts get the open title when requestData.visibility is 0 and the private title
        // for any other value; every non-borrow post gets the public title regardless of
        // visibility.
        buttonsView.setBtnRightText(
                request.count == (PostType.BORROW)
                        ? request.requestData.visibility == 0 ? getStringSafely(R.string.wallet_trunk_money_open_title)
                        : getStringSafely(R.string.wallet_trunk_money_private_title)
                        : getStringSafely(R.string.wallet_trunk_public_title)
        );

        // 刷新视图
        List<DetailItem> infoList = new ArrayList<>();

        // 金额
        DetailItem amountItem = new DetailItem();
        if (request.count == (PostType.BORROW)) {
            amountItem.title = getStringSafely(R.string.wallet_str_post_borrow_sum_amount);
        } else {
            amountItem.title = getStringSafely(R.string.wallet_str_post_lend_sum_amount);
        }

        // The pattern keeps at most two decimals and drops trailing zeros: 1200.0 shows as 1200,
        // 1500.5 as 1500.5, and 1200.456 rounds to 1200.46.
        DecimalFormat formatter = new DecimalFormat("##.##");
        amountItem.value = formatter.format((request.requestData.amount)) + getStringSafely(R.string.wallet_personal_post_summary_item_yuan);
        infoList.add(amountItem);

        // 期限
        DetailItem lifetimeItem = new DetailItem();
        lifetimeItem.title = getStringSafely(R.string.wallet_str_post_summary_lifetime);
        lifetimeItem.value = String.valueOf(request.requestData.lifetime) + getStringSafely(R.string.wallet_personal_post_summary_item_months);
        infoList.add(lifetimeItem);

        // 利率
        DetailItem rateItem = new DetailItem();
        rateItem.title = getStringSafely(R.string.wallet_str_profit_per_month);
        // interest_rate is a fraction shown as a whole percent, rounded half-even by
        // DecimalFormat: 0.02 becomes 2, and 0.125 becomes 12.5, shown as 12.
        rateItem.value = new DecimalFormat("##").format((request.requestData.interest_rate * 100d)) +
                getStringSafely(R.string.wallet_personal_post_summary_item_percent);
        infoList.add(rateItem);

        // 计息方式
        DetailItem repaymentItem = new DetailItem();
        repaymentItem.title = getStringSafely(R.string.wallet_str_post_summary_repayment_type);
        // Only repayment_type 1 gets the first label; 0, 2 or any other value falls through to the
        // second.
        if (request.requestData.repayment_type == 1) {
            repaymentItem.value = getStringSafely(R.string.wallet_str_post_summary_repayment_type_1);
        } else {
            repaymentItem.value = getStringSafely(R.string.wallet_str_post_summary_repayment_type_2);
        }
        infoList.add(repaymentItem);

        // 平台
        DetailItem platformItem = new DetailItem();
        // Borrow and lend use different title and value strings, but in both cases loan_type 1
        // picks the wallet wording and any other value the third-party wording.
        if (request.count == (PostType.BORROW)) {
            platformItem.title = getStringSafely(R.string.wallet_borrow_platform_head_title);

            if (request.requestData.loan_type == 1) {
                platformItem.value = getStringSafely(R.string.wallet_borrow_platform_wallet);
            } else {
                platformItem.value = getStringSafely(R.string.wallet_borrow_platform_third_party);
            }
        } else {
            platformItem.title = getStringSafely(R.string.wallet_post_lend_platform_title);

            if (this.request.requestData.loan_type == 1) {
                platformItem.value = getStringSafely(R.string.wallet_wallet_lend_loan_title);
            } else {
                platformItem.value = getStringSafely(R.string.wallet_wallet_third_party_lend_loan_title);
            }
        }
        infoList.add(platformItem);

        // 有效期
        DetailItem expiryItem = new DetailItem();
        // The row title is a format string with the post type name inserted, for example the
        // borrow platform label when count is BORROW.
        expiryItem.title = getFormattedStringSafely(R.string.wallet_str_post_summary_expire_date, getPostTypeName());
        // Borrow and lend hints differ only in the second argument; getPostTypeName fills both the row
        // title and the last argument.
        setHint(request.count == (PostType.BORROW) ?
                getFormattedStringSafely(R.string.wallet_fmt_post_summary_expire_date_hint,
                        getStringSafely(R.string.wallet_borrow_post_summary_issue_date),
                        getStringSafely(R.string.wallet_post_lend_summary_expire_date_hint_1),
                        getStringSafely(R.string.wallet_lend_post_summary_expire_date_hint_0),
                        getPostTypeName()) :
                getFormattedStringSafely(R.string.wallet_fmt_post_summary_expire_date_hint,
                        getStringSafely(R.string.wallet_borrow_post_summary_issue_date),
                        getStringSafely(R.string.wallet_post_summary_expire_date_hint_1),
                        getStringSafely(R.string.wallet_lend_post_summary_expire_date_hint_0),
                        getPostTypeName())
        );
        // The expiry row shows the free-text message from requestData, not a computed date.
        expiryItem.value = request.requestData.message;
        infoList.add(expiryItem);

        extraView.setItems((ArrayList<DetailItem>) infoList);
        // One analytics event is sent per bind; any count other than BORROW is logged as a lend.
        if (request.count == PostType.BORROW) {
            MobclickAgent.onEvent(getContext(), "issue_borrow");
        } else {
            MobclickAgent.onEvent(getContext(), "issue_lend");
        }
        buttonsView.setSelectListener(new BorrowLendSelectListener(this));
        // The title reuses the crowdfunding success format with the borrow or lend name filled in.
        setTexts(getString(R.string.wallet_fmt_issue_crowdfunding_success_title,
                getPostTypeName()), getStringSafely(R.string.wallet_str_return_to_list));
    }

    @Override
    protected String getPostTypeName() {

        // Falls back to the lend label both when request is unset and when count is anything other
        // than BORROW, so it can be called before request is assigned.
        if (this.request != null) {
            if (request.count == PostType.BORROW) {
                return getStringSafely(R.string.wallet_borrow_put_plat);
            }
        }
        return getStringSafely(R.string.wallet_lend_put_plat);
    }

    @Override
    protected void onShareMediaSelected(SHARE_MEDIA platform) {
        FragmentActivity activity = getActivity();
        // Sharing needs an attached activity and an extra that is a HashMap, as passed to setExtra
        // with the publish result; anything else shares nothing.
        if (activity == null || (this.extra == null) || !(this.extra instanceof HashMap)) {
            return;
        }
        // 首先进行借款有关
        if (request.count == PostType.BORROW) {
            // The value is type-checked before the cast, so a missing key or an object of another
            // type skips sharing.
            Object entity = ((HashMap<String, ? extends Object>) extra).get(SendableApi.sBorrow);

            if (entity != null && entity instanceof MaoAPIBeans.Borrow) {
                ShareHelper.shareBorrow((MaoAPIBeans.Borrow) entity, platform, activity);
            }
        }

        // 然后进行出借有关
        if (request.count == PostType.LEND) {
            // The lend branch reads the sLend key; because the two checks are separate, a count
            // that is neither BORROW nor LEND shares nothing.
            Object entity = ((HashMap<String, ? extends Object>) extra).get(SendableApi.sLend);

            if (entity != null && entity instanceof MaoAPIBeans.Lend) {
                ShareHelper.shareLend((MaoAPIBeans.Lend) entity, platform, activity);
            }
        }
    }

}
