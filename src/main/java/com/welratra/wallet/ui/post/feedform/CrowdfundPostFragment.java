/*
 * Shows the success and quick-share screen after a crowdfunding project is created. bindContent
 * reads the project from the extra map under PostCrowdFundTask.PROJECT_KEY and fills three rows:
 * total amount, duration and contribution range. It also restyles the hint with the project title
 * and message and adds a divider below it. onShareMediaSelected repeats the same map lookup to
 * share the project once a platform is picked, so extra must be set before the base class calls
 * bindContent.
 */
package com.welratra.wallet.ui.post.feedform;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.task.api.PostCrowdFundTask;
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
 * 发起众筹后，快速分享
 *
 */
public final class CrowdfundPostFragment extends PostConfirmBaseFragment {

    /**
     * A shared format with up to two decimals and no trailing zeros, used by the amount and range
     * rows: 5000.0 prints as 5000, and 99.999 as 100.
     */
    private DecimalFormat formatter = new DecimalFormat("#.##");

    @Override
    public DetailListLayout createExtraView() {
        DetailListLayout detailListLayout = new DetailListLayout(getActivity());
        detailListLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return detailListLayout;
    }

    @Override
    public void bindContent(DetailListLayout extraView, ConfirmCancelView buttonsView) {
        // The base bindContent has no body, so this call changes nothing before the project is
        // read.
        super.bindContent(extraView, buttonsView);
        // Only a missing or non-HashMap extra closes the activity; a map without a CFProject under
        // PROJECT_KEY leaves the screen open with no rows, title or button setup.
        if (this.extra != null && this.extra instanceof HashMap) {
            HashMap<String, ? extends Object> map = (HashMap<String, ? extends Object>) this.extra;
            Object entity = map.get(PostCrowdFundTask.PROJECT_KEY);
            if (entity != null && entity instanceof MaoAPIBeans.CFProject) {
                // 众筹项目
                MaoAPIBeans.CFProject project = (MaoAPIBeans.CFProject) entity;
                // 刷新视图
                List<DetailItem> infoList = new ArrayList<>();
                // 总金额
                DetailItem totalAmountItem = new DetailItem();
                totalAmountItem.title = getStringSafely(R.string.wallet_str_issue_crowdfunding_total_money_title);
                totalAmountItem.value = formatter.format(project.amount) + getStringSafely(R.string.wallet_personal_post_summary_item_yuan);
                infoList.add(totalAmountItem);

                // 众筹期限
                DetailItem periodItem = new DetailItem();
                periodItem.title = getStringSafely(R.string.wallet_str_issue_crowdfunding_validity_title);
                // The duration is the span from creation to expiry, handed to
                // DateUtils.formatTimeSpan, not the raw expire time.
                periodItem.value = DateUtils.formatTimeSpan(getActivity(), project.expire_time - project.created_time);
                infoList.add(periodItem);

                // 投资限制
                DetailItem contributionRangeItem = new DetailItem();
                contributionRangeItem.title = getStringSafely(R.string.wallet_str_issue_crowdfunding_interval_title);
                // Min and max share one row joined by a hyphen: 100 and 5000.5 give 100-5000.5
                // followed by the yuan suffix.
                contributionRangeItem.value = formatter.format(project.min_contribution) + "-" +
                        formatter.format(project.max_contribution) +
                        getStringSafely(R.string.wallet_personal_post_summary_item_yuan);
                infoList.add(contributionRangeItem);
                extraView.setItems((ArrayList<DetailItem>) infoList);


                // 设置文案提示
                TextView hintView = this.hintView;
                hintView.setTextColor(getResources().getColor(R.color.wallet_text_black_normal));
                hintView.setGravity(Gravity.LEFT);
                // The format string takes the feed title and message in that order, and the result
                // is parsed as HTML, so any markup in it is rendered.
                hintView.setText(Html.fromHtml(String.format(getStringSafely(R.string.wallet_str_issue_crowdfunding_crowdfunding_text),
                        project.feed_title, project.feed_message)));
                hintView.setVisibility(View.VISIBLE);

                // The divider is added only when the hint sits directly in a LinearLayout. It is
                // full width and 1 px high, has a 20 dp top margin, and is appended after the
                // hint's siblings.
                ViewParent parent = hintView.getParent();
                if (parent instanceof LinearLayout) {
                    LinearLayout tipsView = (LinearLayout) parent;
                    View splitter = new View(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.setMargins(0, DensityUtil.dpToPx(getContext(), 20.0F), 0, 0);
                    splitter.setBackgroundResource(R.color.wallet_split_line);
                    tipsView.addView(splitter, params);
                }

                // 设置标题
                setTexts(getString(R.string.wallet_fmt_issue_crowdfunding_success_title,
                        getStringSafely(R.string.wallet_public_crowd)), getStringSafely(R.string.wallet_str_return_to_list));
                buttonsView.setSelectListener(new CrowdfundSelectListener(this));
                // Button labels are set only in the project branch, leaving the share label on the
                // right and clearing the left.
                buttonsView.setBtnLeftText(null);
                buttonsView.setBtnRightText(getStringSafely(R.string.wallet_str_millet_detail_share));

                MobclickAgent.onEvent(getContext(), "issue_crowd");
            }
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected String getPostTypeName() {
        return getStringSafely(R.string.wallet_public_crowd);
    }

    @Override
    protected void onShareMediaSelected(SHARE_MEDIA platform) {
        // The base share handling runs first; the project is then looked up again from extra
        // because it is not kept in a field.
        super.onShareMediaSelected(platform);
        if (this.extra != null && this.extra instanceof HashMap) {
            Object entity = ((HashMap<String, ? extends Object>) extra).get(PostCrowdFundTask.PROJECT_KEY);
            if (entity != null && entity instanceof MaoAPIBeans.CFProject) {
                MaoAPIBeans.CFProject project = (MaoAPIBeans.CFProject) entity;
                ShareHelper.shareCrowdfundingProjectBean(getActivity(), platform, project);
            }
        }
    }

}
