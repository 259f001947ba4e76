/*
 * Assembles the title, body, link and image for sharing loans, lends, messages, invitations,
 * crowdfunding projects, shops, profiles and items, then passes them either to ShareManager.share
 * or to a link-shortening request. Most public methods run the same sequence: fill the static
 * name, title, content, URL and image fields from a model, log an event through trackShareEvent,
 * then switch on the SHARE_MEDIA value to rewrite the body for SINA or the title for
 * WEIXIN_CIRCLE. EMAIL and SMS build their own bodies and go to shareWithShortUrl, which sends a
 * ShortUrlApi request and leaves the rest to its response listener; the item SMS path uses
 * shareToRecipients with phone numbers instead. Displayed names pass through maskName, become the
 * anonymous label or stay as given, depending on the method. The static fields and the event map
 * are shared by every call.
 */
package com.welratra.wallet.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.Feed$Borrow;
import com.welratra.wallet.ndata.model.Feed$CrowdFunding;
import com.welratra.wallet.ndata.model.Feed$Lend;
import com.welratra.wallet.ndata.model.Feed$Mshop;
import com.welratra.wallet.ndata.model.Feed$PublicBorrow;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ndata.model.qzg.QzgShop;
import com.welratra.wallet.net.account.ShortUrlApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.net.model.LoanBody;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.account.share.ShareManager;
import com.welratra.wallet.ui.qzg.data.LoanRecord;
import com.welratra.wallet.ui.qzg.data.ProductDraft;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享内容的自动填充，以帮助完成分享内容的拼装，以及区分内容中的用户名称
 */

public final class ShareHelper {

    /**
     * Captured once when the class is first loaded, from the application object rather than from
     * any Activity, so the static helpers can read text without a caller context. It must stay
     * above anonymousName: static fields initialise in textual order, and anonymousName reads its
     * string through appContext.
     */
    private static Context appContext = OApplication.getApplication().getApplicationContext();
    /**
     * Shared scratch state for the share methods. Each method that uses these fields overwrites
     * every one it reads before calling share or shareWithShortUrl, so nothing here is meant to
     * carry over between calls. The profile, QzgShop and QzgItem methods use locals instead and
     * leave these fields untouched.
     */
    private static String shareTitle;
    /**
     * Holds the body text. Most SINA cases append the URL to it, WEIXIN_CIRCLE cases leave it
     * alone and rewrite the title instead, and EMAIL and SMS cases swap in their own templates
     * before shortening.
     */
    private static String shareContent;
    /**
     * Full, unshortened link built from MaoApiConstants.SHARE_SERVER plus a page path. Only the
     * EMAIL and SMS paths send it for shortening; every other platform receives it as built.
     */
    private static String shareUrl;
    /**
     * Picture attached only on the ShareManager.share path. shareWithShortUrl takes no image
     * parameter, so EMAIL and SMS shares carry no image from here.
     */
    private static UMImage shareImage;
    /**
     * Name shown in titles and bodies after each method's choice between the anonymous label,
     * maskName and the unmasked name.
     */
    private static String senderName;
    /**
     * Resolved once at class load, so it keeps the text of whatever language was active then.
     * Later locale changes in the same process do not update it.
     */
    private final static String anonymousName=appContext.getString(R.string.qzg_anonymous);
    //用于友盟统计
    private static HashMap<String, String> eventParams=new HashMap<>();

    /**
     * 打开系统短信界面，收件人以分号分隔
     */
    static void shareLink(Activity activity, List<String> phones, String content) {
        // Does nothing at all when activity is null. Otherwise the phones are joined with
        // semicolons into an smsto URI: for example [a, b] first builds a;b; and the trailing
        // semicolon is then removed, giving smsto:a;b. A list that CommonUtils.isEmpty reports as
        // empty still opens the composer, just with no recipients.
        if (activity != null) {
            StringBuilder builder = new StringBuilder();
            if (!CommonUtils.isEmpty(phones)) {
                for (String phone : phones) {
                    builder.append(phone).append(";");
                }
                // Each appended phone leaves a trailing separator, so this is true exactly when at
                // least one phone was added. On an empty builder it is false and nothing is
                // deleted.
                if (builder.toString().endsWith(";")) {
                    builder.deleteCharAt(builder.length() - 1);
                }
            }
            // The literal action is the platform's ACTION_SENDTO, and the sms_body extra pre-fills
            // the message text that the chosen SMS app shows.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("smsto:" + builder));
            intent.putExtra("sms_body", content);
            // No resolveActivity check is made beforehand, so if no installed app accepts SENDTO,
            // the platform's ActivityNotFoundException reaches the caller.
            activity.startActivity(intent);
        }
    }

    /**
     * 显示分享Fragment的对话框
     */
    public static ShareDialog showAccountDialog(FragmentManager fragmentManager, String tag) {
        // A new ShareDialog is built on every call, with no lookup of an existing fragment under
        // the same tag. It is shown through the given manager and then returned to the caller.
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(fragmentManager, tag);
        return shareDialog;
    }


    /**
     * 分享借款信息
     */
    public static void shareBorrowFeed(Feed feedData, SHARE_MEDIA media, Activity activity) {
        // feedData must carry a Feed$Borrow as its content. Any other content type makes this cast
        // throw ClassCastException before anything is shared or logged, and a null feed fails here
        // too.
        Feed$Borrow data = (Feed$Borrow) feedData.getContent();
        // The anonymous flag wins over masking. Otherwise the real name passes through maskName,
        // so a sender named Lee is shown as L**, and an empty or null name as **.
        senderName = data.mAynonymous ? anonymousName : maskName(feedData.getFrom().getRealName());
        shareTitle = appContext.getString(R.string.share_title_borrow, senderName);
        // Default body for WEIXIN, QQ, QZONE and any unlisted platform. It takes the formatted
        // amount, the interest rate, then the lifetime, in that argument order.
        shareContent = appContext.getString(R.string.share_content_borrow,
                NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate()), data.getLifetime());
        // The borrows path segment and the encrypted object id fill the page_borrow template. The
        // lend methods reuse the same template with lends instead.
        shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "borrows", feedData.getEncryptedObjectId());
        shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_default));
        //统计
        trackShareEvent("share_",media);

        // No default branch, so every media not listed keeps the default texts and is shared
        // through share below.
        switch (media) {
            // SINA gets the shorter private_2d text, filled with name, amount and rate but not
            // lifetime, and the full link is appended to the body itself.
            case SINA:
                shareContent = String.format(appContext.getString(R.string.share_content_borrow_private_2d), senderName, NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate())) + shareUrl;
                break;
            // For WEIXIN_CIRCLE the same short text becomes the title while the default body
            // stays. The result is then passed to share.
            case WEIXIN_CIRCLE:
                shareTitle = String.format(appContext.getString(R.string.share_content_borrow_private_2d),senderName, NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate()));
                break;
            // EMAIL and SMS use their own templates, which add the lifetime back and keep the
            // default title. Each returns straight after handing off to shareWithShortUrl, so
            // ShareManager.share is never reached for them.
            case EMAIL:
                shareContent = appContext.getString(R.string.share_content_borrow_private_email,senderName, NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate()), data.getLifetime());
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_borrow_private_sms,senderName, NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate()), data.getLifetime());
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
        }

        // EMAIL and SMS have already returned above. Every other media reaches share here.
        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
        ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);
    }

    /**
     * 分享借款信息
     */
    public static void shareBorrow(MaoAPIBeans.Borrow borrow, SHARE_MEDIA media, Activity activity) {
        // A null borrow does nothing, not even the analytics event. When is_anonymous is true the
        // ternary never reads borrow.from, so only non-anonymous borrows depend on from being
        // present.
        if (borrow != null) {
            if (borrow.loan_type == 0)//loan_type为0时对姓名脱敏
                senderName = borrow.is_anonymous ? anonymousName : maskName(borrow.from.real_name);
            else//其他类型不做脱敏处理
                senderName = borrow.is_anonymous ? anonymousName : borrow.from.real_name;
            // From here on the method matches shareBorrowFeed, except that the data comes from the
            // public fields of the API bean rather than from getters.
            shareTitle = appContext.getString(R.string.share_title_borrow, senderName);
            shareContent = appContext.getString(R.string.share_content_borrow,
                    NumberFormatter.formatShortDecimal(borrow.amount), NumberFormatter.formatSmartDecimal(borrow.interest_rate), borrow.lifetime);
            shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "borrows", borrow.encrypted_id);
            shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_default));
            //统计
            trackShareEvent("share_",media);
            // Unlike shareBorrowFeed, only the listed cases can be shared, and the default returns
            // silently. trackShareEvent has already run by then, so an unlisted platform still
            // logs a share_ event, with an empty parameter map.
            switch (media) {
                case WEIXIN:
                case QZONE:
                case QQ:
                    break;
                case SINA:
                    shareContent = appContext.getString(R.string.share_content_borrow_private_2d, senderName, NumberFormatter.formatShortDecimal(borrow.amount), NumberFormatter.formatSmartDecimal(borrow.interest_rate)) + shareUrl;
                    break;
                case WEIXIN_CIRCLE:
                    shareTitle = appContext.getString(R.string.share_content_borrow_private_2d,senderName, NumberFormatter.formatShortDecimal(borrow.amount), NumberFormatter.formatSmartDecimal(borrow.interest_rate));
                    break;
                case EMAIL:
                    shareContent = appContext.getString(R.string.share_content_borrow_private_email,senderName, NumberFormatter.formatShortDecimal(borrow.amount), NumberFormatter.formatSmartDecimal(borrow.interest_rate), borrow.lifetime);
                    shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                    return;
                case SMS:
                    shareContent = appContext.getString(R.string.share_content_borrow_private_sms,senderName, NumberFormatter.formatShortDecimal(borrow.amount), NumberFormatter.formatSmartDecimal(borrow.interest_rate), borrow.lifetime);
                    shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                    return;
                default:
                    return;
            }
            // Only WEIXIN, QZONE, QQ, SINA and WEIXIN_CIRCLE reach this point, so the condition
            // holds for each of them.
            if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
                ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

        }
    }

    /**
     * 分享借款信息
     */
    public static void shareBorrowOrder(BorrowOrder order, SHARE_MEDIA media, Activity activity) {
        // Mirrors shareBorrow for the BorrowOrder model. A null order is ignored, loan type 0
        // masks the name, other types show it in full, and the anonymous flag overrides both.
        // Example: loan type 2 with name Lee gives Lee, while loan type 0 gives L**.
        if (order != null) {
            if (order.getLoanType() == 0)//loan_type为0时对姓名脱敏
                senderName = order.isAnonymous() ? anonymousName : maskName(order.getFrom().getRealName());
            else//其他类型不做脱敏处理
                senderName = order.isAnonymous() ? anonymousName : order.getFrom().getRealName();
            shareTitle = appContext.getString(R.string.share_title_borrow, senderName);
            shareContent = appContext.getString(R.string.share_content_borrow,
                    NumberFormatter.formatShortDecimal(order.getAmount()), NumberFormatter.formatSmartDecimal(order.getInterestRate()), order.getLifetime());
            // The encrypted order id, not a plain id, fills the page path, as in the other borrow
            // methods.
            shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "borrows", order.getEncryptedId());
            shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_default));
            //统计
            trackShareEvent("share_",media);
            // The set of media that share is closed here. Anything outside the listed cases
            // returns without calling share.
            switch (media) {
                case WEIXIN:
                case QZONE:
                case QQ:
                    break;
                case SINA:
                    shareContent = appContext.getString(R.string.share_content_borrow_private_2d, senderName, NumberFormatter.formatShortDecimal(order.getAmount()), NumberFormatter.formatSmartDecimal(order.getInterestRate())) + shareUrl;
                    break;
                case WEIXIN_CIRCLE:
                    shareTitle = appContext.getString(R.string.share_content_borrow_private_2d,senderName, NumberFormatter.formatShortDecimal(order.getAmount()), NumberFormatter.formatSmartDecimal(order.getInterestRate()));
                    break;
                // The EMAIL body takes name, amount, rate and lifetime, one more argument than the
                // SINA text above.
                case EMAIL:
                    shareContent = appContext.getString(R.string.share_content_borrow_private_email,senderName, NumberFormatter.formatShortDecimal(order.getAmount()), NumberFormatter.formatSmartDecimal(order.getInterestRate()), order.getLifetime());
                    shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                    return;
                case SMS:
                    shareContent = appContext.getString(R.string.share_content_borrow_private_sms,senderName, NumberFormatter.formatShortDecimal(order.getAmount()), NumberFormatter.formatSmartDecimal(order.getInterestRate()), order.getLifetime());
                    shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                    return;
                default:
                    return;
            }
            if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
                ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

        }
    }

    /**
     * 分享投标信息
     */
    public static void shareLendFeed(Feed feedData, SHARE_MEDIA media, Activity activity) {
        // Requires a Feed$Lend content object, just as the borrow feed requires Feed$Borrow. The
        // default lend body takes amount, lifetime, then rate, whereas the borrow body puts rate
        // before lifetime. Keep that order when editing, or values land in the wrong template
        // slots.
        Feed$Lend data = (Feed$Lend) feedData.getContent();
        senderName = data.mAynonymous ? anonymousName : maskName(feedData.getFrom().getRealName());
        shareTitle = appContext.getString(R.string.share_title_lend, senderName);
        shareContent = appContext.getString(R.string.share_content_lend,
                NumberFormatter.formatShortDecimal(data.getAmount()), data.getLifetime(), NumberFormatter.formatSmartDecimal(data.getInterestRate()));
        // Same page_borrow template as the borrow feeds, with lends as the path segment.
        shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "lends", feedData.getEncryptedObjectId());
        // Lend shares use share_img_lend instead of the default image.
        shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_lend));
        //统计
        trackShareEvent("share_",media);
        // No default case: WEIXIN, QQ, QZONE and any other platform keep the default texts and
        // continue to share.
        switch (media) {
            case SINA:
                // The lend private_2d text takes only the name and the amount. Lifetime and rate
                // are left out of SINA and WEIXIN_CIRCLE posts.
                shareContent = appContext.getString(R.string.share_content_lend_private_2d, senderName, NumberFormatter.formatShortDecimal(data.getAmount()))+ shareUrl;
                break;
            case WEIXIN_CIRCLE:
                shareTitle = appContext.getString(R.string.share_content_lend_private_2d,senderName, NumberFormatter.formatShortDecimal(data.getAmount()));
                break;
            case EMAIL:
                // The EMAIL and SMS lend templates take name, amount, lifetime and rate, in that
                // order.
                shareContent = appContext.getString(R.string.share_content_lend_private_email, senderName, NumberFormatter.formatShortDecimal(data.getAmount()), data.getLifetime(), NumberFormatter.formatSmartDecimal(data.getInterestRate()));
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_lend_private_sms,senderName, NumberFormatter.formatShortDecimal(data.getAmount()), data.getLifetime(), NumberFormatter.formatSmartDecimal(data.getInterestRate()));
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
        }
        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

    }

    /**
     * 分享投标信息
     */
    public static void shareLend(MaoAPIBeans.Lend lend, SHARE_MEDIA media, Activity activity) {
        // Same masking rule as shareBorrow: loan type 0 is masked, other types are unmasked, and
        // anonymity overrides both. A null lend does nothing.
        if (lend != null) {
            if (lend.loan_type == 0)//loan_type为0时对姓名脱敏
                senderName = lend.is_anonymous ? anonymousName : maskName(lend.from.real_name);
            else//其他类型不做脱敏处理
                senderName = lend.is_anonymous ? anonymousName : lend.from.real_name;
            shareTitle = appContext.getString(R.string.share_title_lend, senderName);
            shareContent = appContext.getString(R.string.share_content_lend,
                    NumberFormatter.formatShortDecimal(lend.amount), lend.lifetime, NumberFormatter.formatSmartDecimal(lend.interest_rate));
            shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "lends", lend.encrypted_id);
            shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_lend));
            //统计
            trackShareEvent("share_",media);
            // Closed set again. Only the listed platforms are shared; an unlisted one is logged
            // and then dropped by the default.
            switch (media) {
                case WEIXIN:
                case QZONE:
                case QQ:
                    break;
                case SINA:
                    shareContent = appContext.getString(R.string.share_content_lend_private_2d, senderName, NumberFormatter.formatShortDecimal(lend.amount))+ shareUrl;
                    break;
                case WEIXIN_CIRCLE:
                    shareTitle = appContext.getString(R.string.share_content_lend_private_2d,senderName, NumberFormatter.formatShortDecimal(lend.amount));
                    break;
                case EMAIL:
                    shareContent = appContext.getString(R.string.share_content_lend_private_email, senderName, NumberFormatter.formatShortDecimal(lend.amount), lend.lifetime, NumberFormatter.formatSmartDecimal(lend.interest_rate));
                    shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                    return;
                case SMS:
                    shareContent = appContext.getString(R.string.share_content_lend_private_sms, senderName, NumberFormatter.formatShortDecimal(lend.amount), lend.lifetime, NumberFormatter.formatSmartDecimal(lend.interest_rate));
                    shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                    return;
                default:
                    return;
            }
            if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
                ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

        }
    }

    /**
     * 分享投标信息
     */
    public static void shareLendOrder(LendOrder order, SHARE_MEDIA media, Activity activity) {
        // LendOrder counterpart of shareLend, reading through getters. Each platform behaves the
        // same way as in shareLend.
        if (order != null) {
            if (order.getLoanType() == 0)//loan_type为0时对姓名脱敏
                senderName = order.isAnonymous() ? anonymousName : maskName(order.getFrom().getRealName());
            else//其他类型不做脱敏处理
                senderName = order.isAnonymous() ? anonymousName : order.getFrom().getRealName();
            shareTitle = appContext.getString(R.string.share_title_lend, senderName);
            shareContent = appContext.getString(R.string.share_content_lend,
                    NumberFormatter.formatShortDecimal(order.getAmount()), order.getLifetime(), NumberFormatter.formatSmartDecimal(order.getInterestRate()));
            shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "lends", order.getEncryptedId());
            shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_lend));
            //统计
            trackShareEvent("share_",media);
            switch (media) {
                case WEIXIN:
                case QZONE:
                case QQ:
                    break;
                case SINA:
                    shareContent = appContext.getString(R.string.share_content_lend_private_2d, senderName, NumberFormatter.formatShortDecimal(order.getAmount()))+ shareUrl;
                    break;
                case WEIXIN_CIRCLE:
                    shareTitle = appContext.getString(R.string.share_content_lend_private_2d,senderName, NumberFormatter.formatShortDecimal(order.getAmount()));
                    break;
                case EMAIL:
                    shareContent = appContext.getString(R.string.share_content_lend_private_email, senderName, NumberFormatter.formatShortDecimal(order.getAmount()), order.getLifetime(), NumberFormatter.formatSmartDecimal(order.getInterestRate()));
                    shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                    return;
                case SMS:
                    shareContent = appContext.getString(R.string.share_content_lend_private_sms, senderName, NumberFormatter.formatShortDecimal(order.getAmount()), order.getLifetime(), NumberFormatter.formatSmartDecimal(order.getInterestRate()));
                    shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                    return;
                default:
                    return;
            }
            if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
                ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

        }
    }

    /**
     * 分享消息
     */
    public static void shareMessageFeed(Feed feedData, SHARE_MEDIA media, Activity activity){
        // Messages show the nickname unmasked and have no anonymous option. A null result from
        // getFrom would fail here.
        senderName=feedData.getFrom().getNickname();
        shareTitle=appContext.getString(R.string.share_title_message,senderName);
        // The default message body has no placeholders; only the platform variants below mention
        // the sender.
        shareContent=appContext.getString(R.string.share_content_message);
        // Uses the plain feed id under the messages segment, where the borrow and lend feeds use
        // the encrypted object id.
        shareUrl=MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "messages", feedData.getId());
        shareImage=new UMImage(appContext,appContext.getString(R.string.share_img_message));
        //统计
        trackShareEvent("share_",media);
        // No default case, so unlisted platforms are shared with the default title and body.
        switch (media) {
            case SINA:
                shareContent = appContext.getString(R.string.share_content_message_2d, senderName) + shareUrl;
                break;
            case WEIXIN_CIRCLE:
                shareTitle = appContext.getString(R.string.share_content_message_2d,senderName);
                break;
            case EMAIL:
                // The EMAIL and SMS bodies carry only the sender name. The long URL travels
                // separately as an argument to shareWithShortUrl.
                shareContent = appContext.getString(R.string.share_content_message_email,senderName);
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_message_sms,senderName);
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
        }
        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);
    }

    /**
     * 分享邀请好友
     */
    public static void shareInviteFriend(SHARE_MEDIA media, Activity activity) {
        // Invitations carry no user data, so every text is fixed. Only SINA folds the URL into its
        // body.
        shareTitle = appContext.getString(R.string.share_title_invite);
        shareContent = appContext.getString(R.string.share_content_invite);
        shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_invite));
        // The invite link is SHARE_SERVER followed by the fixed invite_url path;
        // shareInviteFriendWithUrl takes the link from the caller instead. The event id logged
        // next is invite_friend rather than share_, so invitations are counted apart from content
        // shares.
        shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.invite_url);
        //统计
        trackShareEvent("invite_friend",media);
        // Closed set: platforms outside the seven cases are logged and then dropped without
        // sharing.
        switch (media) {
            case WEIXIN:
            case QZONE:
            case QQ:
                break;
            case SINA:
                shareContent = appContext.getString(R.string.share_content_invite_sina) + shareUrl;
                break;
            case WEIXIN_CIRCLE:
                shareTitle = appContext.getString(R.string.share_content_invite_sina);
                break;
            case EMAIL:
                shareContent = appContext.getString(R.string.share_content_invite_email);
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_invite_sms);
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            default:
                return;
        }
        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

    }


    /**
    *对友盟数据进行统计
     */
    private static void trackShareEvent(String prefixEvent,SHARE_MEDIA media){
        // Clearing first matters because the map is a single static instance. Without it, keys
        // from an earlier call with a different prefix would be sent again. The map ends up with
        // one entry keyed by the event id itself; for example, share_ with QQ gives {share_=qq}.
        eventParams.clear();
        // Platforms without a case leave the map empty, yet the event below is still sent, so it
        // counts under the event id with no platform value.
        switch (media){
            case WEIXIN:
                eventParams.put(prefixEvent,"weixin");
                break;
            case WEIXIN_CIRCLE:
                eventParams.put(prefixEvent,"weixin_circle");
                break;
            case QQ:
                eventParams.put(prefixEvent,"qq");
                break;
            case QZONE:
                eventParams.put(prefixEvent,"qzone");
                break;
            case SINA:
                eventParams.put(prefixEvent,"sina");
                break;
            case EMAIL:
                eventParams.put(prefixEvent,"email");
                break;
            case SMS:
                eventParams.put(prefixEvent,"sms");
                break;

        }
        // The event id also serves as the parameter key. Callers in this class pass either share_
        // or invite_friend.
        MobclickAgent.onEvent(appContext,prefixEvent,eventParams);
    }

    /**
     * 分享邀请好友
     */
    public static void shareInviteFriendWithUrl(final SHARE_MEDIA media, final Activity activity, String url) {
        // Same as shareInviteFriend, except that the link is url exactly as given, without
        // SHARE_SERVER. A null url is not rejected: SINA would append the text null, and EMAIL and
        // SMS would send null as the long URL.
        shareTitle = appContext.getString(R.string.share_title_invite);
        shareContent = appContext.getString(R.string.share_content_invite);
        shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_invite));
        shareUrl = url;

        //友盟统计
        trackShareEvent("invite_friend",media);

        // Same closed set of platforms as the fixed-link invitation.
        switch (media) {
            case WEIXIN:
            case QZONE:
            case QQ:
                break;
            case SINA:
                shareContent = appContext.getString(R.string.share_content_invite_sina) + shareUrl;
                break;
            case WEIXIN_CIRCLE:
                shareTitle = appContext.getString(R.string.share_content_invite_sina);
                break;
            case EMAIL:
                shareContent = appContext.getString(R.string.share_content_invite_email);
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_invite_sms);
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            default:
                return;
        }

        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
        ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

    }

    /**
     * 分享用户详情
     */
    public static void shareUserProfile(SHARE_MEDIA media, Activity activity) {
        // Works only with a signed-in account; without one, nothing is shared or logged. The
        // profile link is built from the current account's id, so this method shares the user's
        // own profile.
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            // String.format with no arguments still runs the template through the formatter, so a
            // literal percent sign in it would have to be written twice.
            String title = String.format(appContext.getString(R.string.share_title_user_profile));
            String content = appContext.getString(R.string.share_content_user_profile);
            UMImage image = new UMImage(appContext, appContext.getString(R.string.share_img_user_profile));
            String url = MaoApiConstants.SHARE_SERVER + String.format(appContext.getString(R.string.share_url_user_profile), account.getId());

            //统计
            trackShareEvent("share_",media);

            // SINA adds the link to its own body text, and WEIXIN_CIRCLE uses that same sina text
            // as its title.
            switch (media) {
                case WEIXIN:
                case QZONE:
                case QQ:
                    break;
                case SINA:
                    content = appContext.getString(R.string.share_content_user_profile_sina) + url;
                    break;
                case WEIXIN_CIRCLE:
                    title = appContext.getString(R.string.share_content_user_profile_sina);
                    break;
                case EMAIL:
                    content = appContext.getString(R.string.share_content_user_profile_email);
                    shareWithShortUrl(activity,media,title,content,url);
                    return;
                case SMS:
                    content = appContext.getString(R.string.share_content_user_profile_sms);
                    shareWithShortUrl(activity,media,title,content,url);
                    return;
                default:
                    return;
            }
            if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, title, content, image, url);

        }
    }

    /**
     * 分享用户详情
     *
     * @param realName 标题中显示的姓名，为空时使用当前账号的昵称
     */
    public static void shareUserProfileWithName(SHARE_MEDIA media, Activity activity, String realName, String oid) {
        // The account must exist even when a name is passed, since a missing account returns
        // before anything else. An empty or null realName falls back to the current account's
        // nickname; otherwise realName is shown unmasked. The link is built from oid, not the
        // account id, so it can point to another user's page.
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            String displayName = TextUtils.isEmpty(realName) ? account.getNickname() : realName;
            String title = String.format(appContext.getString(R.string.share_title_user_profile_2d), displayName);
            String content = appContext.getString(R.string.share_content_user_profile_self);
            UMImage image = new UMImage(appContext, appContext.getString(R.string.share_img_user_profile_self));
            String url = MaoApiConstants.SHARE_SERVER + String.format(appContext.getString(R.string.share_url_user_profile_self), oid);
            trackShareEvent("share_",media);

            // This method uses the self variant of every template, where shareUserProfile uses the
            // plain profile ones.
            switch (media) {
                case WEIXIN:
                case QZONE:
                case QQ:
                    break;
                case SINA:
                    content = appContext.getString(R.string.share_content_user_profile_self_sina) + url;
                    break;
                case WEIXIN_CIRCLE:
                    title = appContext.getString(R.string.share_content_user_profile_self_sina);
                    break;
                case EMAIL:
                    content = appContext.getString(R.string.share_content_user_profile_self_email);
                    shareWithShortUrl(activity,media,title,content,url);
                    return;
                case SMS:
                    content = appContext.getString(R.string.share_content_user_profile_self_sms);
                    shareWithShortUrl(activity,media,title,content,url);
                    return;
                default:
                    return;
            }
            if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, title, content, image, url);

        }
    }

    /**
     * 用户分享到邮箱或短信时，需要对url进行短链接转换
     * @param media 在这里只有EMAIL和SMS两种情况
     */
    private static void shareWithShortUrl(final Activity activity, final SHARE_MEDIA media, final String title,final String content,final String shareUrl){
        // Every caller in this class reaches it from an EMAIL or SMS case. The request carries
        // only the long URL. Title, content, platform and activity are handed to ShareUrlCallback
        // along with the original URL, and sharing is left to that listener. Because the values
        // arrive as arguments, a later share call that overwrites the static fields does not
        // change what this pending request uses.
        ShortUrlApi.Parameter param=new ShortUrlApi.Parameter();
        param.long_url=shareUrl;

        ShortUrlApi api=new ShortUrlApi();
        api.setParameter(param);

        MaoAPIRequest request=new MaoAPIRequest();
        request.setResponseListener(new ShareUrlCallback(api,activity,media,title,content,shareUrl));
        request.addAPI(api);
        // Nothing is returned and no state is set here, so the request's outcome is visible only
        // to ShareUrlCallback.
        request.send();
    }

    /**
     * 将长链接转化为短链接
     * @param longUrl 长链接地址
     * @param callback 处理返回的短链接地址的回调
     */
    public static void shortenUrl(final String longUrl,final StringResultCallback callback){
        // Public variant of the same request for callers that only need the short link. The long
        // URL and the caller's StringResultCallback go to ShortUrlCallback, and this class does
        // nothing further with the result.
        ShortUrlApi.Parameter param=new ShortUrlApi.Parameter();
        param.long_url=longUrl;

        ShortUrlApi api=new ShortUrlApi();
        api.setParameter(param);

        MaoAPIRequest request=new MaoAPIRequest();
        request.setResponseListener(new ShortUrlCallback(api,callback,longUrl));
        request.addAPI(api);
        request.send();
    }

    /**
     * 分享众筹项目
     */
    public static void shareCrowdfundingProject(CFProject data, SHARE_MEDIA media, Activity activity) {
        // Project shares show the owner's real name unmasked, with no anonymous option. The
        // remaining amount is clamped at zero: with a target of 10000 and 2500 funded the text
        // shows 7500, and with 12000 funded it shows 0 rather than -2000.
        senderName=data.getFrom().getRealName();
        shareTitle = appContext.getString(R.string.share_title_crowdfunding, senderName);
        shareContent = appContext.getString(R.string.share_content_crowdfunding,
                data.getFeedTitle(),
                NumberFormatter.formatShortDecimal(data.getAmountFunded()),
                NumberFormatter.formatShortDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()));
        // The project link uses the encrypted id through the page_crowdfunding template.
        shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_crowdfunding, data.getEncryptedId());
        shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_crowdfunding));
        //统计
        trackShareEvent("share_",media);
        // Closed set: WEIXIN, QZONE and QQ keep the default texts, and unlisted platforms are
        // logged and dropped.
        switch (media) {
            case WEIXIN:
            case QZONE:
            case QQ:
                break;
            // WEIXIN_CIRCLE has its own circle template with the title, funded and remaining
            // amounts, but no owner name.
            case WEIXIN_CIRCLE:
                shareTitle = appContext.getString(R.string.share_content_crowdfunding_circle,
                        data.getFeedTitle(),
                        NumberFormatter.formatShortDecimal(data.getAmountFunded()),
                        NumberFormatter.formatShortDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()));
                break;
            // The SINA text puts the owner name in front of the same three values and appends the
            // link.
            case SINA:
                shareContent = appContext.getString(R.string.share_content_crowdfunding_sina, senderName, data.getFeedTitle(), NumberFormatter.formatShortDecimal(data.getAmountFunded()), NumberFormatter.formatShortDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded())) + shareUrl;
                break;
            // EMAIL reuses the SINA template without the link; only SMS has a dedicated template.
            case EMAIL:
                shareContent = appContext.getString(R.string.share_content_crowdfunding_sina, senderName, data.getFeedTitle(), NumberFormatter.formatShortDecimal(data.getAmountFunded()), NumberFormatter.formatShortDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()));
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_crowdfunding_sms, senderName, data.getFeedTitle(), NumberFormatter.formatShortDecimal(data.getAmountFunded()), NumberFormatter.formatShortDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()));
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            default:
                return;
        }
        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

    }

    /**
     * Feed counterpart of shareCrowdfundingProject. The content must be a Feed$CrowdFunding, and
     * getCrowdfundingAmount takes the place of the funded amount. The remainder has the same zero
     * clamp: a target of 8000 with 8000 raised gives 0 by plain subtraction, and 9000 raised gives
     * 0 through the guard.
     */
    public static void shareCrowdfundingFeed(Feed feedData, SHARE_MEDIA media, Activity activity) {
        Feed$CrowdFunding data = (Feed$CrowdFunding) feedData.getContent();
        senderName=feedData.getFrom().getRealName();
        shareTitle = appContext.getString(R.string.share_title_crowdfunding, senderName);
        shareContent = appContext.getString(R.string.share_content_crowdfunding,
                data.getTitle(),
                NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()),
                NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()>data.getAmount()?0:data.getAmount() - data.getCrowdfundingAmount()));
        // The link uses the feed's encrypted object id in the same page_crowdfunding template.
        shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_crowdfunding, feedData.getEncryptedObjectId());
        shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_crowdfunding));
        //统计
        trackShareEvent("share_",media);
        switch (media) {
            case WEIXIN:
            case QZONE:
            case QQ:
                break;
            case WEIXIN_CIRCLE:
                shareTitle = appContext.getString(R.string.share_content_crowdfunding_circle,
                        data.getTitle(),
                        NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()),
                        NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()>data.getAmount()?0:data.getAmount() - data.getCrowdfundingAmount()));
                break;
            case SINA:
                shareContent = appContext.getString(R.string.share_content_crowdfunding_sina, senderName, data.getTitle(), NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()), NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()>data.getAmount()?0:data.getAmount() - data.getCrowdfundingAmount())) + shareUrl;
                break;
            case EMAIL:
                shareContent = appContext.getString(R.string.share_content_crowdfunding_sina, senderName, data.getTitle(), NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()), NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()>data.getAmount()?0:data.getAmount() - data.getCrowdfundingAmount()));
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_crowdfunding_sms, senderName, data.getTitle(), NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()), NumberFormatter.formatShortDecimal(data.getCrowdfundingAmount()>data.getAmount()?0:data.getAmount() - data.getCrowdfundingAmount()));
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            default:
                return;
        }
        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

    }

    // 分享众筹项目详情
    public static void shareCrowdfundingProjectBean(Activity activity,SHARE_MEDIA media, MaoAPIBeans.CFProject data) {
        // Converts the API bean through CFProject.valueOf and delegates. The parameter order here
        // is activity, media, data, the reverse of the method it calls.
        ShareHelper.shareCrowdfundingProject(CFProject.valueOf(data), media, activity);
    }


    /**
     * 分享众筹投资消息，项目是否已足额认购时使用不同的文案
     */
    public static void shareCrowdfundingInvest(CFProject data, SHARE_MEDIA media, Activity activity,double amount) {
        // senderName is the project owner, and realName below is the current user making the
        // investment; both go into the title. Without a signed-in account, nothing is shared or
        // logged.
        senderName=data.getFrom().getRealName();
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            String realName = account.getRealname();
            //若众筹项目尚未足额认购
            if(data.getAmount()>data.getAmountFunded()+amount) {
                // The branch counts this investment. With a target of 10000, 6000 already funded
                // and 3000 invested, 10000 > 9000 keeps the project open and the remainder shown
                // is 1000. Investing 4000 instead makes the two sides equal and selects the fully
                // subscribed texts below.
                shareTitle = appContext.getString(R.string.share_title_crowdfunding_invest, realName, senderName);
                // Inside this branch, funded plus the new amount stays below the target, so the
                // remainder is positive whenever amount is not negative. The funded-over-target
                // guard yields 0 only when funded alone already exceeds the target.
                shareContent = appContext.getString(R.string.share_content_crowdfunding_invest,
                        senderName, NumberFormatter.formatShortDecimal(amount), NumberFormatter.formatSmartDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()-amount));
                shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_crowdfunding, data.getEncryptedId());
                shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_crowdfunding_invest));
                //统计
                trackShareEvent("share_",media);
                // No default case in this branch: WEIXIN, QQ, QZONE and unlisted platforms break
                // out and reach the share call after the if-else.
                switch (media) {
                    case WEIXIN_CIRCLE:
                        shareTitle = appContext.getString(R.string.share_content_crowdfunding_invest_circle,
                                senderName, NumberFormatter.formatShortDecimal(amount), NumberFormatter.formatSmartDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()-amount));
                        break;
                    case SINA:
                        shareContent = appContext.getString(R.string.share_content_crowdfunding_invest_sina, senderName, NumberFormatter.formatShortDecimal(amount), NumberFormatter.formatSmartDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()-amount)) + shareUrl;
                        break;
                    // EMAIL and SMS both reuse the SINA text without a link and return after
                    // handing off, so the share call after the if-else is skipped for them.
                    case EMAIL:
                        shareContent = appContext.getString(R.string.share_content_crowdfunding_invest_sina, senderName, NumberFormatter.formatShortDecimal(amount), NumberFormatter.formatSmartDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()-amount));
                        shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                        return;
                    case SMS:
                        shareContent = appContext.getString(R.string.share_content_crowdfunding_invest_sina, senderName, NumberFormatter.formatShortDecimal(amount), NumberFormatter.formatSmartDecimal(data.getAmountFunded()>data.getAmount()?0:data.getAmount() - data.getAmountFunded()-amount));
                        shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                        return;
                }
            }else{//足额认购的分享标题
                // The fully subscribed texts mention only the owner and the invested amount; no
                // remainder is shown.
                shareTitle=appContext.getString(R.string.share_title_crowdfunding_invest_over,realName,senderName);
                shareContent=appContext.getString(R.string.share_content_crowdfunding_invest_over,senderName,NumberFormatter.formatShortDecimal(amount));
                shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_crowdfunding, data.getEncryptedId());
                shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_crowdfunding_invest));

                //统计
                trackShareEvent("share_",media);
                // Also no default case, so WEIXIN, QQ, QZONE and other platforms share with the
                // over texts.
                switch (media) {
                    case WEIXIN_CIRCLE:
                        shareTitle = appContext.getString(R.string.share_title_crowdfunding_invest_circle_over,
                                senderName, NumberFormatter.formatShortDecimal(amount));
                        break;
                    case SINA:
                        shareContent = appContext.getString(R.string.share_content_crowdfunding_invest_sina_over, senderName, NumberFormatter.formatShortDecimal(amount)) + shareUrl;
                        break;
                    // Unlike the other branch, EMAIL and SMS break here instead of returning. The
                    // guard below is what keeps share from also running for them.
                    case EMAIL:
                        shareContent = appContext.getString(R.string.share_content_crowdfunding_invest_sina_over, senderName, NumberFormatter.formatShortDecimal(amount));
                        shareWithShortUrl(activity, media, shareTitle, shareContent, shareUrl);
                        break;
                    case SMS:
                        shareContent = appContext.getString(R.string.share_content_crowdfunding_invest_sina_over, senderName, NumberFormatter.formatShortDecimal(amount));
                        shareWithShortUrl(activity, media, shareTitle, shareContent, shareUrl);
                        break;

                }
            }
            // Reached by the social platforms of both branches and, from the over branch, by EMAIL
            // and SMS, which this condition filters out.
            if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
                ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);
        }
    }

    /**
     * 分享旗舰店信息
     */
    public static void shareMshopFeed(Feed feedData, SHARE_MEDIA media, Activity activity) {
        // Shop shares reuse the lend title template with the owner's real name, unmasked, and a
        // fixed shop body. The content must be a Feed$Mshop, whose shop id fills the page_mshop
        // link.
        senderName=feedData.getFrom().getRealName();
        shareTitle=appContext.getString(R.string.share_title_lend,senderName);
        shareContent=appContext.getString(R.string.share_content_mshop);
        shareUrl= MaoApiConstants.SHARE_SERVER+appContext.getString(R.string.page_mshop,((Feed$Mshop)feedData.getContent()).getShopId());
        shareImage=new UMImage(appContext,appContext.getString(R.string.share_img_lend));
        //统计
        trackShareEvent("share_",media);
        // No platform gets rewritten texts here. All five social platforms share the same title
        // and body, and SINA does not get the link appended as it does in the other methods.
        switch (media){
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QQ:
            case QZONE:
            case SINA:
                break;
            // EMAIL and SMS send the unchanged body to shortening; unlisted platforms return after
            // being logged.
            case EMAIL:
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            default:
                return;
        }

        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);
    }

    /**
     * 分享公开借款信息
     */
    public static void sharePublicBorrowFeed(Feed feedData, SHARE_MEDIA media, Activity activity) {
        // Public borrow feeds mask the name like private ones. The default body takes only amount
        // and lifetime, while the SINA, WEIXIN_CIRCLE, EMAIL and SMS variants below still include
        // the interest rate. The content must be a Feed$PublicBorrow.
        Feed$PublicBorrow data = (Feed$PublicBorrow) feedData.getContent();
        senderName = data.mAynonymous ? anonymousName : maskName(feedData.getFrom().getRealName());
        shareTitle = appContext.getString(R.string.share_title_borrow, senderName);
        shareContent = appContext.getString(R.string.share_content_public_borrow,
                NumberFormatter.formatShortDecimal(data.getAmount()), data.getLifetime());
        // The link uses page_form_loan with the plain object id, not the encrypted id used by the
        // private borrow feeds.
        shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_form_loan,feedData.getObjectId());
        shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_default));
        //统计
        trackShareEvent("share_",media);
        // No default case, so unlisted platforms share the default texts.
        switch (media) {
            case SINA:
                shareContent = String.format(appContext.getString(R.string.share_content_borrow_private_2d), senderName, NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate())) + shareUrl;
                break;
            case WEIXIN_CIRCLE:
                shareTitle = String.format(appContext.getString(R.string.share_content_borrow_private_2d),senderName, NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate()));
                break;
            case EMAIL:
                shareContent = appContext.getString(R.string.share_content_borrow_private_email,senderName, NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate()), data.getLifetime());
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_borrow_private_sms,senderName, NumberFormatter.formatShortDecimal(data.getAmount()), NumberFormatter.formatSmartDecimal(data.getInterestRate()), data.getLifetime());
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
        }
        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
        ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);
    }

    /**
     * Borrower names are always masked here, with no anonymous check, and the borrower's months
     * fill the lifetime slots of the borrow templates. Example: borrower Lee becomes L**. A null
     * order or borrower fails on these first reads.
     */
    public static void shareQzgOrder(QzgOrder order, SHARE_MEDIA media, Activity activity){
        QzgBorrower borrower=order.getBorrower();
        senderName = maskName(borrower.getName());
        shareTitle = appContext.getString(R.string.share_title_borrow, senderName);
        shareContent = appContext.getString(R.string.share_content_public_borrow,
                NumberFormatter.formatShortDecimal(borrower.getAmount()), borrower.getMonths());
        // The order id fills the same page_form_loan template as the public borrow feeds.
        shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_form_loan,order.getId());
        shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_default));
        //统计
        trackShareEvent("share_",media);
        // No default case: platforms other than the four listed share the defaults.
        switch (media) {
            case SINA:
                shareContent = String.format(appContext.getString(R.string.share_content_borrow_private_2d), senderName, NumberFormatter.formatShortDecimal(borrower.getAmount()), NumberFormatter.formatSmartDecimal(borrower.getInterestRate())) + shareUrl;
                break;
            case WEIXIN_CIRCLE:
                shareTitle = String.format(appContext.getString(R.string.share_content_borrow_private_2d),senderName, NumberFormatter.formatShortDecimal(borrower.getAmount()), NumberFormatter.formatSmartDecimal(borrower.getInterestRate()));
                break;
            case EMAIL:
                shareContent = appContext.getString(R.string.share_content_borrow_private_email,senderName, NumberFormatter.formatShortDecimal(borrower.getAmount()), NumberFormatter.formatSmartDecimal(borrower.getInterestRate()), borrower.getMonths());
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
            case SMS:
                shareContent = appContext.getString(R.string.share_content_borrow_private_sms,senderName, NumberFormatter.formatShortDecimal(borrower.getAmount()), NumberFormatter.formatSmartDecimal(borrower.getInterestRate()), borrower.getMonths());
                shareWithShortUrl(activity,media,shareTitle,shareContent,shareUrl);
                return;
        }
        if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
            ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);

    }
    /**
     * 分享新p2p借款
     */
    public static void shareLoanBody(LoanBody body, SHARE_MEDIA media, Activity activity,double amount) {
        // The sender name is not masked here, only replaced when the body is anonymous. The
        // investor's own real name comes from the current account; without an account, nothing is
        // shared or logged.
        senderName = body.isAnonymous() ? anonymousName : body.getFrom().getRealName();
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            String realName = account.getRealname();
            // Remainder after this investment, with no clamp at zero. A target of 50000 with 20000
            // filled and 5000 invested gives 25000, while investing 40000 would give -10000, and
            // that value would be formatted into the texts.
            double left=body.getAmount()-body.getFilled()-amount;
                // The title names the investor first and the borrower second, reusing the
                // crowdfunding invest title for loans.
                shareTitle = appContext.getString(R.string.share_title_crowdfunding_invest_new, realName, senderName);
            // The default body takes name, invested amount, lifetime and remainder.
            shareContent=appContext.getString(R.string.share_content_borrow_new,senderName,NumberFormatter.formatShortDecimal(amount),body.getLifetime(),NumberFormatter.formatShortDecimal(left));
            shareUrl = MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "borrows", body.getEncryptedId());
            shareImage = new UMImage(appContext, appContext.getString(R.string.share_img_default));
                //统计
                trackShareEvent("share_",media);
                // No default branch: WEIXIN, QQ, QZONE and other media keep the default texts and
                // go through share.
                switch (media) {
                    // The circle title drops the invested amount and keeps name, lifetime and
                    // remainder. SINA uses the same text with the link appended.
                    case WEIXIN_CIRCLE:
                        shareTitle = String.format(appContext.getString(R.string.share_content_borrow_new2),
                                senderName, body.getLifetime(), NumberFormatter.formatShortDecimal(left));
                        break;
                    case SINA:
                        shareContent = String.format(appContext.getString(R.string.share_content_borrow_new2), senderName, body.getLifetime(),  NumberFormatter.formatShortDecimal(left)) + shareUrl;
                        break;
                    // EMAIL and SMS break rather than return. The guard below stops share from
                    // also running for them.
                    case EMAIL:
                        shareContent = appContext.getString(R.string.share_content_borrow_new_email,senderName,NumberFormatter.formatShortDecimal(amount),body.getLifetime(),NumberFormatter.formatShortDecimal(left));
                        shareWithShortUrl(activity, media, shareTitle, shareContent, shareUrl);
                        break;
                    case SMS:
                        shareContent = appContext.getString(R.string.share_content_borrow_new_sms,senderName,NumberFormatter.formatShortDecimal(amount),body.getLifetime(),NumberFormatter.formatShortDecimal(left));
                        shareWithShortUrl(activity, media, shareTitle, shareContent, shareUrl);
                        break;
                }
            if(!media.equals(SHARE_MEDIA.EMAIL)&&!media.equals(SHARE_MEDIA.SMS))
                ShareManager.getInstance().share(activity, media, shareTitle, shareContent, shareImage, shareUrl);
        }
    }

    /**
     * Does nothing when the shop, the activity or the shop user is missing. Local variables named
     * shareTitle and shareContent shadow the static fields, so nothing written here reaches those
     * fields. The title shows the company name when one is set and otherwise the user's proper
     * real name, unmasked.
     */
    public static void shareQzgShop(Activity activity, final SHARE_MEDIA platform, QzgShop shop) {
        if (shop != null&&activity!=null&&shop.getUser()!=null) {
            String shareTitle = activity.getString(R.string.share_title_lend,
                    TextUtils.isEmpty(shop.getCompanyName()) ?
                            shop.getUser().getProperRealName() : shop.getCompanyName());
            String shareContent = activity.getString(R.string.share_content_mshop);
            String url = MaoApiConstants.SHARE_SERVER + activity.getString(R.string.page_mshop, shop.getObjectId());
            // The image and all texts are built from the Activity rather than from appContext.
            UMImage image = new UMImage(activity, activity.getString(R.string.share_img_lend));
            //统计
            trackShareEvent("share_",platform);
            // Java matches case labels regardless of their order, so the default listed first
            // still covers only platforms other than EMAIL and SMS. Inside it, the EMAIL and SMS
            // test therefore always passes.
            switch (platform) {
                default:
                    if(!platform.equals(SHARE_MEDIA.EMAIL)&&!platform.equals(SHARE_MEDIA.SMS))
                        ShareManager.getInstance().share(activity, platform, shareTitle, shareContent, image, url);
                    break;
                case EMAIL:
                    // EMAIL and SMS pass the constant rather than platform; on each of these paths
                    // the two are the same value.
                    shareWithShortUrl(activity,SHARE_MEDIA.EMAIL,shareTitle,shareContent,url);
                    return;
                case SMS:
                    shareWithShortUrl(activity,SHARE_MEDIA.SMS,shareTitle,shareContent,url);
                    return;
            }
        }
    }

    /**
     * A null activity or item returns before logging. maxOrder picks the texts: 1 and 2 build
     * lend-style texts, 3 public-borrow texts and 4 borrow texts. For any other value the title
     * and image stay null and the body and link stay empty, and they are passed on like that.
     */
    public static void shareQzgItem(Activity activity,final  SHARE_MEDIA platform, ProductDraft item){
        if(activity==null||item==null)
            return;
        String shareTitle=null;
        String shareContent="";
        String shareUrl="";
        UMImage image=null;
        int maxOrder=item.maxOrder;
        // description is used as the displayed name, and enabled chooses the anonymous label
        // instead of the masked name. Each numbered case applies that rule, so description Lee
        // gives L** unless enabled is true.
        String senderName=item.description;
        boolean anon=item.enabled;
        double sharePrice=item.price;
        double shareWeight=item.weight;
        int quantity=item.stock;
        String objectId=item.code;
        switch (maxOrder){
            case 1:
            case 2:
                senderName=anon?anonymousName:maskName(senderName);
                shareTitle=activity.getString(R.string.share_title_lend,senderName);
                // share_content_lend_private_sms takes the name, then price, stock and weight.
                shareContent=activity.getString(R.string.share_content_lend_private_sms,
                        senderName,
                        NumberFormatter.formatShortDecimal(sharePrice),
                        quantity,
                        NumberFormatter.formatSmartDecimal(shareWeight));
                // Cases 1 and 2 link through page_borrow with lends and the item code.
                shareUrl=MaoApiConstants.SHARE_SERVER+activity.getString(R.string.page_borrow,"lends",objectId);
                image=new UMImage(activity,activity.getString(R.string.share_img_lend));
                break;
            case 3:
                senderName=anon?anonymousName:maskName(senderName);
                shareTitle=activity.getString(R.string.share_title_borrow,senderName);
                // share_content_public_borrow2 receives name, price and stock.
                shareContent=activity.getString(R.string.share_content_public_borrow2,
                        senderName,
                        NumberFormatter.formatShortDecimal(sharePrice),
                        quantity);
                // Case 3 links through page_form_loan with the item code.
                shareUrl=MaoApiConstants.SHARE_SERVER+activity.getString(R.string.page_form_loan,objectId);
                image=new UMImage(activity,activity.getString(R.string.share_img_default));
                break;
            case 4:
                senderName=anon?anonymousName:maskName(senderName);
                shareTitle=activity.getString(R.string.share_title_borrow,senderName);
                // share_content_borrow receives price, weight and stock in the slots that the
                // borrow methods fill with amount, rate and lifetime.
                shareContent=activity.getString(R.string.share_content_borrow,
                        NumberFormatter.formatShortDecimal(sharePrice),
                        NumberFormatter.formatSmartDecimal(shareWeight),
                        quantity);
                // Case 4 resolves its link template through appContext rather than the activity
                // used by the other cases.
                shareUrl=MaoApiConstants.SHARE_SERVER + appContext.getString(R.string.page_borrow, "borrows", objectId);
                image=new UMImage(activity,activity.getString(R.string.share_img_default));
                break;

        }
        // Logging happens after the texts are built, so an unmatched maxOrder is still counted.
        trackShareEvent("share_",platform);
        // As in shareQzgShop, the default is listed first but catches only platforms other than
        // EMAIL and SMS, so its inner test always passes.
        switch (platform) {
            default:
                if(!platform.equals(SHARE_MEDIA.EMAIL)&&!platform.equals(SHARE_MEDIA.SMS))
                    ShareManager.getInstance().share(activity, platform, shareTitle, shareContent, image, shareUrl);
                break;
            case EMAIL:
                // EMAIL gets a body built here from name, price, weight and stock, whatever
                // template maxOrder chose, while the title still comes from the chosen case.
                String emailContent=activity.getString(R.string.share_content_borrow_private_email,
                        senderName,
                        NumberFormatter.formatShortDecimal(sharePrice),
                        NumberFormatter.formatSmartDecimal(shareWeight),
                        quantity);
                shareWithShortUrl(activity,SHARE_MEDIA.EMAIL,shareTitle,emailContent,shareUrl);
                return;
            case SMS:
                String smsContent=activity.getString(R.string.share_content_borrow_private_sms,
                        senderName,
                        NumberFormatter.formatShortDecimal(sharePrice),
                        NumberFormatter.formatSmartDecimal(shareWeight),
                        quantity);
                // SMS skips shareWithShortUrl and goes to shareToRecipients with item.tags as the
                // recipient records. With the empty link left by an unmatched maxOrder, that
                // method returns at once, so nothing is sent after the event was logged.
                shareToRecipients(activity,item.tags,smsContent,shareUrl);
                return;
        }
    }

    private static void shareToRecipients(final Activity activity, final List<LoanRecord> recipients,final String smsContent, final String shareUrl){
        // A null activity or an empty link ends the call before any request is made.
        if(activity==null||TextUtils.isEmpty(shareUrl))
            return;
        ShortUrlApi.Parameter param=new ShortUrlApi.Parameter();
        param.long_url=shareUrl;

        // Phone numbers come from each record's content, and records with empty content are
        // skipped, so contents a, empty, b give [a, b]. Recipients that CommonUtils.isEmpty
        // reports as empty leave the list empty, and the request is still sent.
        final List<String> selectedPhones= new ArrayList<>();
        if(!CommonUtils.isEmpty(recipients)) {
            for (LoanRecord record : recipients) {
                if(!TextUtils.isEmpty(record.content))
                    selectedPhones.add(record.content);
            }
        }
        ShortUrlApi api=new ShortUrlApi();
        api.setParameter(param);

        MaoAPIRequest request=new MaoAPIRequest();
        // Unlike ShareUrlCallback, this listener gets the phone list and no platform value, along
        // with the SMS body and the long URL.
        request.setResponseListener(new ShareFallbackCallback(api,activity,selectedPhones,smsContent,shareUrl));
        request.addAPI(api);
        request.send();
    }


    /**
     * 仅分享图片
     */
    public static void shareImageOnly(Activity activity, SHARE_MEDIA media, UMImage image){
        // Sends only the image: empty title and body, a null link, no analytics event and no
        // platform filtering, so EMAIL and SMS also go straight to ShareManager here.
        ShareManager.getInstance().share(activity,media,"",
                "",image,null
                    );
    }

    private static String maskName(String name) {
        // Keeps the first character and replaces the rest with two asterisks, whatever the length:
        // Lee gives L**, a single letter A gives A**, and null or empty gives **.
        return TextUtils.isEmpty(name) ? "**" : name.charAt(0) + "**";
    }
}
