/*
 * Shows the result sheet for a product order, built from a ProductDetailDraft passed as a
 * serialized argument. setupButtons adds a detail panel and picks texts, buttons and a button
 * listener from the draft's maxOrder and sortOrder. Share actions from those listeners come back
 * to onShareMediaSelected, which hands the draft to ShareHelper. Without a draft, only the base
 * sheet is set up.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.post.feedform.ShareSheetFragment;
import com.welratra.wallet.ui.qzg.data.ProductDetailDraft;
import com.welratra.wallet.ui.qzg.view.QzgDetailPanelView;
import com.welratra.wallet.ui.qzg.view.QzgProductDetailBinder;
import com.welratra.wallet.widget.ConfirmCancelView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class OrderResultFragment extends ShareSheetFragment {
	ProductDetailDraft args;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// The argument key is the simple class name of ProductDetailDraft. args stays null
			// when no arguments were passed.
			args = (ProductDetailDraft) getArguments().getSerializable(ProductDetailDraft.class.getSimpleName());
		}
	}

	@Override
	protected final void setupButtons(LinearLayout content, ConfirmCancelView buttonsBar) {
		super.setupButtons(content, buttonsBar);

		if (args != null) {
			// Default texts from the draft; the sortOrder 1 to 3 branches replace them.
			setTexts(args.detail, args.remark);
			setHint(args.extra);

			content.setBackgroundResource(R.drawable.order_info_frame_bg);
			Context context = content.getContext();
			QzgDetailPanelView detailPanelView = new QzgDetailPanelView(context);
			detailPanelView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			content.addView(detailPanelView);

			// maxOrder 4 gives the reject text and every other value the pending text; statusText
			// is only used in the 2 and 4 branch.
			int status = args.maxOrder;
			String statusText = status == 4 ? getStringSafely(R.string.qzg_order_stat_reject)
					: getStringSafely(R.string.qzg_order_stat_pending);

			// Status 2 or 4 picks buttons by sortOrder and binds the full detail. Status 3 binds
			// simple info with a single share button. Any other status leaves the panel unbound
			// and the buttons as the base class set them.
			switch (status) {
			case 2:
			case 4:
				switch (args.sortOrder) {
				// Hides the buttons and shows HTML text: the formatted status line, a line break,
				// then the reward line.
				case 1:
					buttonsBar.setVisibility(View.GONE);
					CharSequence text = Html.fromHtml(getFormattedStringSafely(R.string.qzg_create_order_result_desc,
							statusText) + "<br>" + getStringSafely(R.string.qzg_order_result_desc_reward));
					setTexts(text, getStringSafely(R.string.qzg_create_order_result_hint));
					break;
				// Shows only the right button, which shares by SMS through
				// OrderResultCancelListener.
				case 2:
					buttonsBar.setBtnRightText(getStringSafely(R.string.qzg_order_result_btn_cancel));
					buttonsBar.setBtnLeftText(null);
					buttonsBar.setSelectListener(new OrderResultCancelListener(this));
					setTexts(getFormattedStringSafely(R.string.qzg_create_order_result_desc, statusText),
							getStringSafely(R.string.qzg_order_result_hint2_cancel));
					break;
				// Left shares to QQ and right to WeChat through OrderResultShareListener; any
				// other sortOrder changes no buttons or texts but still binds the detail.
				case 3:
					buttonsBar.setBtnRightText(getStringSafely(R.string.qzg_order_result_btn_share));
					buttonsBar.setBtnLeftText(getStringSafely(R.string.qzg_order_result_btn_reward));
					buttonsBar.setSelectListener(new OrderResultShareListener(this));
					setTexts(getFormattedStringSafely(R.string.qzg_create_order_result_desc, statusText),
							getStringSafely(R.string.qzg_create_order_result_hint3));
					break;
				}

				QzgProductDetailBinder.bindDetailInfo(getHostActivity(), args, detailPanelView);
				break;
			// Clears the left button; the right one opens the share dialog through
			// OrderResultLeftListener.
			case 3:
				buttonsBar.setBtnLeftText(null);
				buttonsBar.setBtnRightText(getStringSafely(R.string.share_toFriends));
				QzgProductDetailBinder.bindSimpleInfo(detailPanelView.getContext(), args, detailPanelView);
				buttonsBar.setSelectListener(new OrderResultLeftListener(this));
				break;
			}
		}
	}

	@Override
	protected final String getTitle() {
		return super.getTitle();
	}

	@Override
	protected final void onShareMediaSelected(SHARE_MEDIA shareMedia) {
		ShareHelper.shareQzgItem(getActivity(), shareMedia, args);
	}

}
