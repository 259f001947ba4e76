/*
 * Turns a finished order or a newly posted feed into a ProductDetailDraft and opens
 * PostSuccessActivity with it. openOrderSuccess copies the borrower terms from a QzgOrder.
 * openFeedSuccess takes the terms from the request parameters and the encrypted id from the HTTP
 * result map. It builds the recipient records from the chosen friends or phone contacts.
 */
package com.welratra.wallet.ui.post.request;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.task.api.PostFeedParams;
import com.welratra.wallet.task.api.SendableApi;
import com.welratra.wallet.ui.friend.contactlist.FriendItem;
import com.welratra.wallet.ui.qzg.PostSuccessActivity;
import com.welratra.wallet.ui.qzg.data.LoanRecord;
import com.welratra.wallet.ui.qzg.data.ProductDetailDraft;
import com.welratra.wallet.ui.qzg.view.QzgKeyValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PostSuccessNavigator {

	public static void openOrderSuccess(Context context, QzgOrder order) {
		// Nothing opens if the context or order is null, or if the order has no borrower.
		if (context == null || order == null) {
			return;
		}

		ProductDetailDraft out = new ProductDetailDraft();
		out.detail = context.getString(
				R.string.qzg_confirmed_purchase_product_prompt,
				context.getString(R.string.qzg_borrow));
		out.remark = context.getString(R.string.qzg_order_success_remark);
		out.extra = context.getString(R.string.qzg_post_success_title,
				context.getString(R.string.qzg_banker),
				context.getString(R.string.qzg_lend),
				context.getString(R.string.qzg_post_success_hint),
				context.getString(R.string.qzg_borrow));
		out.createdTime = order.getCreatedTime();

		QzgBorrower borrow = order.getBorrower();
		if (borrow != null) {
			out.price = borrow.getAmount();
			out.description = borrow.getName();
			out.weight = borrow.getInterestRate();
			// Orders always use maxOrder 3; the feed path uses 4 for borrow and 2 for lend.
			out.maxOrder = 3;
			out.stock = borrow.getMonths();
			out.title = borrow.getContent();
			// The draft fields carry loan terms: price holds the amount, weight the rate, stock
			// the months and minOrder the repayment type.
			out.minOrder = borrow.getRepaymentType();
			out.code = order.getEncryptedId();
			Map<String, String> mapData = order.getBaseProofInfo();
			if (mapData != null) {
				Set<String> set = mapData.keySet();
				List<QzgKeyValue> specs = new ArrayList<QzgKeyValue>();
				// Each non-empty key gets the qzg_maker string appended. The map's iteration order
				// sets the order of the specs.
				for (String key : set) {
					if (!TextUtils.isEmpty(key)) {
						String value = mapData.get(key);
						key = key + context.getString(R.string.qzg_maker);
						specs.add(new QzgKeyValue(key, value));
					}
				}
				out.specs = specs;
			}
			PostSuccessActivity.startSuccess(context, out);
		}
	}

	public static void openFeedSuccess(FragmentActivity activity,
			PostFeedParams postParam, Object httpResult) {
		// Nothing opens if the activity, the parameters or the result is missing.
		if (activity == null || postParam == null || httpResult == null) {
			return;
		}
		String amountAct = "";
		String intentionAct = "";
		String extraAct = "";
		int maxOrder = 4;

		String code = null;
		// Earlier results on postParam are cleared, and this method never sets them again.
		postParam.resultId = null;
		postParam.resultList = null;

		// The encrypted id is read only for borrow or lend posts. It also requires a HashMap
		// result holding the matching bean, so in every other case code stays null.
		if (httpResult instanceof HashMap) {
			if (postParam.count == PostType.BORROW) {
				Object b = ((HashMap<?, ?>) httpResult)
						.get(SendableApi.sBorrow);
				if (b != null && b instanceof MaoAPIBeans.Borrow) {
					code = ((MaoAPIBeans.Borrow) b).encrypted_id;
				}
			}

			if (postParam.count == PostType.LEND) {
				Object l = ((HashMap<?, ?>) httpResult).get(SendableApi.sLend);
				if (l != null && l instanceof MaoAPIBeans.Lend) {
					code = ((MaoAPIBeans.Lend) l).encrypted_id;
				}
			}
		}

		// Any other post type keeps empty action strings and maxOrder 4.
		switch (postParam.count) {
		case PostType.BORROW:
			amountAct = activity.getString(R.string.qzg_borrow);
			intentionAct = activity.getString(R.string.qzg_lend);
			extraAct = activity.getString(R.string.qzg_borrow_detail);
			maxOrder = 4;
			break;

		case PostType.LEND:
			amountAct = activity.getString(R.string.qzg_lend_action);
			intentionAct = activity.getString(R.string.qzg_borrow_action);
			extraAct = activity.getString(R.string.qzg_lend_detail);
			maxOrder = 2;
			break;
		}

		ProductDetailDraft out = new ProductDetailDraft();
		out.detail = (activity.getString(
				R.string.qzg_confirmed_purchase_product_prompt, amountAct));
		out.remark = (activity.getString(R.string.qzg_order_success_remark));
		out.extra = (activity.getString(R.string.qzg_post_success_title,
				activity.getString(R.string.qzg_person_list), intentionAct,
				activity.getString(R.string.qzg_post_success_hint), extraAct));
		// The creation time is the device's current time in milliseconds.
		out.createdTime = new Date().getTime();

		// postParam.requestData must be non-null here.
		PostFeedReqParam reqParam = postParam.requestData;
		out.price = reqParam.amount;
		out.weight = reqParam.interest_rate;
		out.maxOrder = maxOrder;
		out.stock = reqParam.lifetime;
		out.title = reqParam.message;
		out.minOrder = reqParam.repayment_type;
		out.code = code;
		// sortOrder and images carry to_type and to from the request.
		out.sortOrder = reqParam.to_type;
		out.images = reqParam.to;

		int linkerType = postParam.kind;
		List<FriendItem> items = postParam.recipients;
		if (!CommonUtils.isEmpty(items)) {
			ArrayList<LoanRecord> statuses = new ArrayList<LoanRecord>();
			// kind selects how recipients are read: 1 means friends and 2 means phone contacts.
			// The first item's value must be of the matching type, or no records are built.
			switch (linkerType) {
			case 1:
				Object t = items.get(0).getValue();
				if (t == null) {
					break;
				}
				if (t instanceof Friend) {
					// Each friend record takes its id from the item, and its name and phone from
					// the cached user profile. If the profile is missing, title and content stay
					// null.
					for (FriendItem item : items) {
						if (item == null) {
							continue;
						}
						LoanRecord contact = new LoanRecord();
						User userProfile = UserSet.getInstance().get(
								item.getId());
						contact.setTimestamp(item.getId());
						if (userProfile != null) {
							contact.title = userProfile.getProperRealName();
							contact.content = userProfile.getPhone();
						}
						statuses.add(contact);
					}
				}
				break;

			case 2:
				Object t1 = items.get(0).getValue();
				if (t1 == null) {
					break;
				}
				if (t1 instanceof Contact) {
					for (FriendItem item : items) {
						Contact contact = (Contact) item.getValue();
						// Items with a null value are skipped.
						if (contact == null) {
							continue;
						}
						LoanRecord lc = new LoanRecord();
						lc.content = contact.getPhone();
						lc.title = contact.getContact_name();
						lc.setTimestamp(contact.getId());
						statuses.add(lc);
					}
				}
				break;

			default:
				break;
			}
			// tags stays unset when no record was built.
			if (!CommonUtils.isEmpty(statuses)) {
				out.tags = statuses;
			}
		}

		// enabled ends up false in every case. A missing account or name leaves description unset
		// and does not stop the screen from opening.
		try {
			out.enabled = false;
			out.description = AccountSet.getInstance().getCurrentAccount()
					.getRealname();
		} catch (Exception e) {
		}

		PostSuccessActivity.startSuccess(activity, out);
	}
}
