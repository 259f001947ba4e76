package com.welratra.wallet.device;

import android.app.Activity;
import android.text.Html;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.account.share.ShareManager;
import com.welratra.wallet.ui.my.credit.common.CreditLoader;
import com.welratra.wallet.ui.my.credit.common.CreditSummary;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a link, or the current user's credit (rank among the credit orders, or the credit score)
 * with a link to the user's page, on the chosen platform through ShareManager.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * The title is also the text of the share.
     */
    public static void shareLink(SHARE_MEDIA media, Activity activity, String url, String title) {
        ShareManager.getInstance().share(activity, media, title, title, null, url);
    }

    /**
     * Shares the number of credit orders and the user's rank from the last loaded credit summary.
     */
    public static void shareCreditOrders(SHARE_MEDIA media, Activity activity) {
        CreditSummary summary = new CreditLoader().summary;
        String text = Html.fromHtml(activity.getString(R.string.des_credit_order_summary,
                summary.orderCount, summary.rank)).toString();
        shareCredit(media, activity, text);
    }

    /**
     * Shares the user's credit score from the last loaded credit summary.
     */
    public static void shareCreditSummary(SHARE_MEDIA media, Activity activity) {
        CreditSummary summary = new CreditLoader().summary;
        shareCredit(media, activity, activity.getString(R.string.credit_order_string, summary.userCredit));
    }

    /**
     * Nothing is shared without a current account, since the link leads to its page.
     */
    private static void shareCredit(SHARE_MEDIA media, Activity activity, String text) {
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            String url = MaoApiConstants.SHARE_SERVER
                    + activity.getString(R.string.share_url_user_profile, account.getId());
            ShareManager.getInstance().share(activity, media,
                    activity.getString(R.string.credit_order_share), text, null, url);
        }
    }
}
