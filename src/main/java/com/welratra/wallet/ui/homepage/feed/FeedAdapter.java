/*
 * Binds a list of Feed items to rows of an Android list, choosing one of twelve row layouts per
 * item and filling it according to the feed's type and, for system feeds, its template number.
 * getItemViewType maps each position to a view type. getView inflates the matching layout once,
 * caches a NotificationItemHolder in the view's tag, then switches on the feed type to fill text,
 * image, likes and comments. Images go through one ImageLoader that holds the same list object as
 * feeds, so replacing the feeds field would leave the loader on the old list. User feeds get click
 * handlers from bindListeners; system feeds use a shared tag-based listener plus a close listener.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.common.ImageLoader;
import com.welratra.wallet.ui.common.ListBaseAdapter;
import com.o.android.ui.pulltorefresh.library.ScreenHelper;

import java.util.ArrayList;
import java.util.List;
import com.welratra.wallet.ndata.model.Feed$Borrow;
import com.welratra.wallet.ndata.model.Feed$CrowdFunding;
import com.welratra.wallet.ndata.model.Feed$Lend;
import com.welratra.wallet.ndata.model.Feed$Message;
import com.welratra.wallet.ndata.model.Feed$Mshop;
import com.welratra.wallet.ndata.model.Feed$PublicBorrow;
import com.welratra.wallet.ndata.model.Feed$System;
import com.welratra.wallet.ndata.model.SystemFeedTemplate1Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate10Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate2Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate3Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate4Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate5Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate6Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate7Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate8Data;
import com.welratra.wallet.ndata.model.SystemFeedTemplate9Data;

public final class FeedAdapter extends ListBaseAdapter {

    /**
     * View type ids returned by getItemViewType and used in getView. Each must be unique and lie
     * in 0..viewTypeCount-1. The fallback id 11 is the largest, which is why the count is 12.
     */
    private final int viewTypeFallback = 11;
    private final int viewTypeMessage = 0;
    private final int viewTypeBorrowFeed = 1;

    private final int viewTypeLendFeed = 2;
    private final int viewTypeSystemTemplate3 = 3;
    private final int viewTypeCrowdFundingFeed = 4;
    private final int viewTypeMshopFeed = 5;

    private final int viewTypePublicBorrowFeed = 6;
    private final int viewTypeSystemTemplate7 = 7;
    private final int viewTypeSystemTemplate8 = 8;
    private final int viewTypeSystemTemplate9 = 9;
    private final int viewTypeSystemTemplate10 = 10;

    /**
     * Returned by getViewTypeCount. ListView's recycler keeps one pool per view type, so any id
     * equal to or above this count makes it fail. It must stay greater than the largest id, 11.
     */
    private int viewTypeCount = 12;
    /**
     * Created in the constructor and pointed at the same list object as feeds, so it sees items
     * added or cleared through that list.
     */
    private final ImageLoader imageLoader;

    /**
     * Backing list for every position lookup: getView, getItemViewType and bindListeners index it
     * directly, so callers must notify the adapter after changing it. Reassigning this field
     * leaves imageLoader.displayPositions on the previous list.
     */
    public ArrayList<Feed> feeds;

    FeedEventListener callback;
    /**
     * The constructor's context, used for string and dimension resources and for inflating quoted
     * comment rows.
     */
    Context activityContext;

    /**
     * The context must be an Activity, since it is cast for ScreenHelper.prepare; any other
     * Context throws ClassCastException here. The list is created before the loader so the loader
     * can be given it.
     */
    public FeedAdapter(Context context, FeedEventListener callback) {
        super(context);
        this.activityContext = context;
        this.callback = callback;
        ScreenHelper.prepare((Activity) context);
        feeds = new ArrayList<Feed>();
        imageLoader = new ImageLoader();
        // Plain reference assignment, so the loader and the adapter share one list.
        imageLoader.displayPositions = feeds;
    }

    /**
     * Works in two phases. First it creates or reuses the row for this position's view type, then
     * it binds the feed by feed.getType(). Types 0, 1, 2, 4, 5 and 6 fill the user-feed fields of
     * the holder. Type 3 is a system feed whose template decides which fields are set. Any other
     * type leaves a reused row as it was.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Computed first so a new row gets the layout for its type, e.g. a system feed with
        // template 7 gives 7 and inflates item_public_feed_7.
        int viewType = getItemViewType(position);
        NotificationItemHolder holder;
        // ListView only hands back a convertView that was created for the same view type, so the
        // cached holder matches the layout being bound.
        if (convertView == null) {
            // Each case passes the holder the same view type that picked its layout.
            switch(viewType) {
                case viewTypeMessage:
                    convertView = inflater.inflate(R.layout.item_home_money_story, null);
                    holder = new NotificationItemHolder(this, viewTypeMessage, convertView);
                    break;
                case viewTypeBorrowFeed:
                    convertView = inflater.inflate(R.layout.item_public_feed_1, null);
                    holder = new NotificationItemHolder(this, viewTypeBorrowFeed, convertView);
                    break;
                case viewTypeLendFeed:
                    convertView = inflater.inflate(R.layout.item_public_feed_2, null);
                    holder = new NotificationItemHolder(this, viewTypeLendFeed, convertView);
                    break;
                case viewTypeSystemTemplate3:
                    convertView = inflater.inflate(R.layout.item_public_feed_3, null);
                    holder = new NotificationItemHolder(this, viewTypeSystemTemplate3, convertView);
                    break;
                case viewTypeCrowdFundingFeed:
                    convertView = inflater.inflate(R.layout.item_public_feed_4, null);
                    holder = new NotificationItemHolder(this, viewTypeCrowdFundingFeed, convertView);
                    break;
                case viewTypeMshopFeed:
                    convertView = inflater.inflate(R.layout.item_public_feed_5, null);
                    holder = new NotificationItemHolder(this, viewTypeMshopFeed, convertView);
                    break;
                case viewTypePublicBorrowFeed:
                    convertView = inflater.inflate(R.layout.item_public_feed_6, null);
                    holder = new NotificationItemHolder(this, viewTypePublicBorrowFeed, convertView);
                    break;
                case viewTypeSystemTemplate7:
                    convertView = inflater.inflate(R.layout.item_public_feed_7, null);
                    holder = new NotificationItemHolder(this, viewTypeSystemTemplate7, convertView);
                    break;
                case viewTypeSystemTemplate8:
                    convertView = inflater.inflate(R.layout.item_public_feed_8, null);
                    holder = new NotificationItemHolder(this, viewTypeSystemTemplate8, convertView);
                    break;
                case viewTypeSystemTemplate9:
                    convertView = inflater.inflate(R.layout.item_public_feed_9, null);
                    holder = new NotificationItemHolder(this, viewTypeSystemTemplate9, convertView);
                    break;
                case viewTypeSystemTemplate10:
                    convertView = inflater.inflate(R.layout.item_public_feed_10, null);
                    holder = new NotificationItemHolder(this, viewTypeSystemTemplate10, convertView);
                    break;
                // Id 11 is the one row shape shared by user feeds of types 1, 2, 4, 5 and 6, built
                // from item_home_list.
                case viewTypeFallback:
                    convertView = inflater.inflate(R.layout.item_home_list, null);
                    holder = new NotificationItemHolder(this, viewTypeFallback, convertView);
                    break;
                default:
                    convertView = inflater.inflate(R.layout.item_public_feed_1, null);
                    holder = new NotificationItemHolder(this, viewTypeFallback, convertView);
                    break;
            }
            // The holder is stored in the tag so a reused row can recover it without building a
            // new one.
            convertView.setTag(holder);
        } else {
            holder = (NotificationItemHolder) convertView.getTag();
        }

        // The branch is chosen by feed.getType(), not by the view type, so the two must agree for
        // the holder to have the fields a branch sets.
        Feed feed = feeds.get(position);
        User user;
        switch (feed.getType()) {
            // Message feed: sender name, relative creation time, message image and text, then
            // likes and comments.
            case 0:
                user = feed.getFrom();
                holder.avatar.setUser(user);
                holder.nameText.setText(user.getProperRealName());
                holder.infoText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                Feed$Message message = (Feed$Message) feed.getContent();
                String image = message.getImageUrl();
                // The badge is shown only for images whose name does not contain "feed_bg".
                if (!message.getImage().contains("feed_bg"))
                    holder.badge.setVisibility(View.VISIBLE);
                else
                    holder.badge.setVisibility(View.GONE);

                bindImage(holder, position, image);
                holder.titleText.setText(message.getMessage());

                // Visibility is set in stages, and the order matters: likes decide actionBar and
                // footer, then any comments force the footer back on. The likes list must be
                // non-null. Example: 0 likes and 2 comments gives actionBar GONE, footer VISIBLE,
                // divider GONE, and spacing_6 padding on the comment list.
                if (feed.getLikes().size() == 0) {
                    holder.actionBar.setVisibility(View.GONE);
                    holder.footer.setVisibility(View.GONE);
                } else {
                    holder.actionBar.setVisibility(View.VISIBLE);
                    holder.footer.setVisibility(View.VISIBLE);
                }

                holder.likeView.setLikesViaUsers(feed.getLikes());


                if (feed.getComments() != null && feed.getComments().size() > 0)
                    holder.footer.setVisibility(View.VISIBLE);

                // The divider separates likes from comments, so it appears only when both are
                // present.
                if (feed.getLikes().size() > 0 && feed.getComments() != null && feed.getComments().size() > 0) {
                    holder.divider.setVisibility(View.VISIBLE);
                } else {
                    holder.divider.setVisibility(View.GONE);
                }

                if (feed.getComments().size() > 0) {
                    // getDimension returns pixels as a float, and the int cast truncates, e.g. 7.5
                    // becomes 7.
                    holder.commentList.setPadding(0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6), 0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6));
                } else {
                    holder.commentList.setPadding(0, 0, 0, 0);
                }
                holder.commentAdapter.setComments(feed.getComments());

                // The comment list comes with the recycled row, so without this refresh it would
                // keep drawing the previous feed's comments.
                holder.commentAdapter.notifyDataSetChanged();
                // Listeners are rebuilt on every bind so they capture this position's feed, not
                // the one the recycled row showed before.
                bindListeners(holder, position, convertView);

                break;
            // Borrow feed. When the sender is missing, all binding is skipped, and the reused row
            // keeps whatever it last showed.
            case 1:
                user = feed.getFrom();
                if (user != null) {
                    holder.avatar.setUser(user);

                    // ** 处理
                    String name = user.getProperRealName();
                    if (user.isRealNameAuthed() && !TextUtils.isEmpty(name)) {
                        // Authenticated names are cut to the first character plus two asterisks,
                        // e.g. "Abc" becomes "A**". Unauthenticated or empty names are shown as
                        // returned.
                        name = name.substring(0, 1) + "**";
                    }

                    holder.nameText.setText(name);
                    bindRelation(holder.contentText, user.getRelationShip());
                    holder.infoText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                    Feed$Borrow borrow = (Feed$Borrow) feed.getContent();
                    if (!borrow.getImage().contains("feed_bg"))
                        holder.badge.setVisibility(View.VISIBLE);
                    else
                        holder.badge.setVisibility(View.GONE);
                    bindImage(holder, position, borrow.getImageUrl());
                    holder.titleText.setText(borrow.getMessage());

                    // Set VISIBLE explicitly because view type 11 is shared with the Mshop branch,
                    // which hides this view.
                    holder.tagText.setVisibility(View.VISIBLE);
                    // Both lines come from format string resources. The tag shows the interest
                    // rate through formatSmartDecimal, and the time line shows the amount through
                    // formatShortDecimal.
                    holder.tagText.setText(activityContext.getString(2131231304, NumberFormatter.formatSmartDecimal(borrow.getInterestRate())));
                    holder.timeText.setText(activityContext.getString(2131231303, NumberFormatter.formatShortDecimal(borrow.getAmount())));

                    if (feed.getLikes().size() == 0) {
                        holder.actionBar.setVisibility(View.GONE);
                        holder.footer.setVisibility(View.GONE);
                    } else {
                        holder.actionBar.setVisibility(View.VISIBLE);
                        holder.footer.setVisibility(View.VISIBLE);
                    }

                    holder.likeView.setLikesViaUsers(feed.getLikes());

                    if (feed.getComments() != null && feed.getComments().size() > 0)
                        holder.footer.setVisibility(View.VISIBLE);

                    if (feed.getLikes().size() > 0 && feed.getComments() != null && feed.getComments().size() > 0) {
                        holder.divider.setVisibility(View.VISIBLE);
                    } else {
                        holder.divider.setVisibility(View.GONE);
                    }

                    if (feed.getComments().size() > 0) {
                        holder.commentList.setPadding(0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6), 0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6));
                    } else {
                        holder.commentList.setPadding(0, 0, 0, 0);
                    }
                    holder.commentAdapter.setComments(feed.getComments());
                    holder.commentAdapter.notifyDataSetChanged();
                }
                // Outside the null check, so a row whose sender is missing still gets listeners
                // bound to this feed.
                bindListeners(holder, position, convertView);
                break;
            // Lend feed: same fields as a borrow feed, but the name is never masked and the sender
            // is not null-checked, so getFrom() must return a user here.
            case 2:
                user = feed.getFrom();
                holder.avatar.setUser(user);
                holder.nameText.setText(user.getProperRealName());

                bindRelation(holder.contentText, user.getRelationShip());

                holder.infoText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                Feed$Lend lend = (Feed$Lend) feed.getContent();
                if (!lend.getImage().contains("feed_bg"))
                    holder.badge.setVisibility(View.VISIBLE);
                else
                    holder.badge.setVisibility(View.GONE);
                bindImage(holder, position, lend.getImageUrl());
                holder.titleText.setText(lend.getMessage());

                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText(activityContext.getString(2131231304, NumberFormatter.formatSmartDecimal(lend.getInterestRate())));
                // Uses a different amount string resource from the borrow branch, with the same
                // rate resource.
                holder.timeText.setText(activityContext.getString(2131231306, NumberFormatter.formatShortDecimal(lend.getAmount())));

                if (feed.getLikes().size() == 0) {
                    holder.actionBar.setVisibility(View.GONE);
                    holder.footer.setVisibility(View.GONE);
                } else {
                    holder.actionBar.setVisibility(View.VISIBLE);
                    holder.footer.setVisibility(View.VISIBLE);
                }

                holder.likeView.setLikesViaUsers(feed.getLikes());

                if (feed.getComments() != null && feed.getComments().size() > 0)
                    holder.footer.setVisibility(View.VISIBLE);

                if (feed.getLikes().size() > 0 && feed.getComments() != null && feed.getComments().size() > 0) {
                    holder.divider.setVisibility(View.VISIBLE);
                } else {
                    holder.divider.setVisibility(View.GONE);
                }

                if (feed.getComments().size() > 0) {
                    holder.commentList.setPadding(0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6), 0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6));
                } else {
                    holder.commentList.setPadding(0, 0, 0, 0);
                }
                holder.commentAdapter.setComments(feed.getComments());
                holder.commentAdapter.notifyDataSetChanged();

                bindListeners(holder, position, convertView);
                break;
            // Crowdfunding feed: shows a title instead of a message, getAmount in the tag and
            // getCrowdfundingAmount in the time line, both through formatShortDecimal.
            case 4:
                user = feed.getFrom();
                holder.avatar.setUser(user);
                holder.nameText.setText(user.getProperRealName());
                bindRelation(holder.contentText, user.getRelationShip());
                holder.infoText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                Feed$CrowdFunding cf = (Feed$CrowdFunding) feed.getContent();

                if (!cf.getImage().contains("feed_bg"))
                    holder.badge.setVisibility(View.VISIBLE);
                else
                    holder.badge.setVisibility(View.GONE);
                bindImage(holder, position, cf.getImageUrl());

                holder.titleText.setText(cf.getTitle());

                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText(activityContext.getString(2131231231, NumberFormatter.formatShortDecimal(cf.getAmount())));
                holder.timeText.setText(activityContext.getString(2131231224, NumberFormatter.formatShortDecimal(cf.getCrowdfundingAmount())));

                if (feed.getLikes().size() == 0) {
                    holder.actionBar.setVisibility(View.GONE);
                    holder.footer.setVisibility(View.GONE);
                } else {
                    holder.actionBar.setVisibility(View.VISIBLE);
                    holder.footer.setVisibility(View.VISIBLE);
                }

                holder.likeView.setLikesViaUsers(feed.getLikes());

                if (feed.getComments() != null && feed.getComments().size() > 0)
                    holder.footer.setVisibility(View.VISIBLE);

                if (feed.getLikes().size() > 0 && feed.getComments() != null && feed.getComments().size() > 0) {
                    holder.divider.setVisibility(View.VISIBLE);
                } else {
                    holder.divider.setVisibility(View.GONE);
                }

                if (feed.getComments().size() > 0) {
                    holder.commentList.setPadding(0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6), 0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6));
                } else {
                    holder.commentList.setPadding(0, 0, 0, 0);
                }
                holder.commentAdapter.setComments(feed.getComments());
                holder.commentAdapter.notifyDataSetChanged();

                bindListeners(holder, position, convertView);
                break;
            // Mshop feed: it has no numeric fields, so the tag is hidden and the time line shows
            // the message text instead of a formatted value.
            case 5:
                user = feed.getFrom();

                holder.avatar.setUser(user);
                holder.nameText.setText(user.getProperRealName());
                bindRelation(holder.contentText, user.getRelationShip());
                holder.infoText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));

                Feed$Mshop mshop = (Feed$Mshop) feed.getContent();

                String cpImage = mshop.getImageUrl();

                if (!mshop.getImage().contains("feed_bg"))
                    holder.badge.setVisibility(View.VISIBLE);
                else
                    holder.badge.setVisibility(View.GONE);

                bindImage(holder, position, cpImage);

                // Hidden explicitly because a row last used by a borrow, lend or crowdfunding feed
                // can come back here with its tag still visible.
                holder.tagText.setVisibility(View.GONE);
                holder.titleText.setText(mshop.getTitle());
                holder.timeText.setText(mshop.getMessage());


                if (feed.getLikes().size() == 0) {
                    holder.actionBar.setVisibility(View.GONE);
                    holder.footer.setVisibility(View.GONE);
                } else {
                    holder.actionBar.setVisibility(View.VISIBLE);
                    holder.footer.setVisibility(View.VISIBLE);
                }

                holder.likeView.setLikesViaUsers(feed.getLikes());

                if (feed.getComments() != null && feed.getComments().size() > 0)
                    holder.footer.setVisibility(View.VISIBLE);

                if (feed.getLikes().size() > 0 && feed.getComments() != null && feed.getComments().size() > 0) {
                    holder.divider.setVisibility(View.VISIBLE);
                } else {
                    holder.divider.setVisibility(View.GONE);
                }

                if (feed.getComments().size() > 0) {
                    holder.commentList.setPadding(0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6), 0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6));
                } else {
                    holder.commentList.setPadding(0, 0, 0, 0);
                }
                holder.commentAdapter.setComments(feed.getComments());
                holder.commentAdapter.notifyDataSetChanged();

                bindListeners(holder, position, convertView);

                break;
            // Public borrow feed: the name is masked as in the borrow branch. The lifetime goes
            // unformatted into its string resource, and the amount is formatted as in the borrow
            // branch.
            case 6:
                user = feed.getFrom();
                if (user != null) {
                    holder.avatar.setUser(user);
                    String name = user.getProperRealName();
                    if (user.isRealNameAuthed() && !TextUtils.isEmpty(name)) {
                        name = name.substring(0, 1) + "**";
                    }
                    holder.nameText.setText(name);
                    bindRelation(holder.contentText, user.getRelationShip());
                    holder.infoText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                    Feed$PublicBorrow pb = (Feed$PublicBorrow) feed.getContent();

                    if (!pb.getImage().contains("feed_bg"))
                        holder.badge.setVisibility(View.VISIBLE);
                    else
                        holder.badge.setVisibility(View.GONE);
                    bindImage(holder, position, pb.getImageUrl());
                    holder.titleText.setText(pb.getMessage());

                    holder.tagText.setVisibility(View.VISIBLE);
                    holder.tagText.setText(activityContext.getString(2131231305, pb.getLifetime()));
                    holder.timeText.setText(activityContext.getString(2131231303, NumberFormatter.formatShortDecimal(pb.getAmount())));

                    if (feed.getLikes().size() == 0) {
                        holder.actionBar.setVisibility(View.GONE);
                        holder.footer.setVisibility(View.GONE);
                    } else {
                        holder.actionBar.setVisibility(View.VISIBLE);
                        holder.footer.setVisibility(View.VISIBLE);
                    }

                    holder.likeView.setLikesViaUsers(feed.getLikes());

                    if (feed.getComments() != null && feed.getComments().size() > 0)
                        holder.footer.setVisibility(View.VISIBLE);

                    if (feed.getLikes().size() > 0 && feed.getComments() != null && feed.getComments().size() > 0) {
                        holder.divider.setVisibility(View.VISIBLE);
                    } else {
                        holder.divider.setVisibility(View.GONE);
                    }

                    if (feed.getComments().size() > 0) {
                        holder.commentList.setPadding(0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6), 0, (int) activityContext.getResources().getDimension(R.dimen.spacing_6));
                    } else {
                        holder.commentList.setPadding(0, 0, 0, 0);
                    }
                    holder.commentAdapter.setComments(feed.getComments());
                    holder.commentAdapter.notifyDataSetChanged();
                }
                // As in the borrow branch, listeners are bound even when the sender is null.
                bindListeners(holder, position, convertView);
                break;
            // System feed. Each template branch casts getData() to its own template class, so the
            // template number and data class must match or the cast throws. The image and close
            // button are handled after the switch.
            case 3:
                Feed$System system = (Feed$System) feed.getContent();
                // Stays null unless a template sets it; a null URL skips bindImage.
                String imageUrl = null;
                switch (system.getTemplate()) {
                    // Image-only card: the photo carries its link in the tag and gets the shared
                    // listener.
                    case 1:
                        SystemFeedTemplate1Data t1 = (SystemFeedTemplate1Data) system.getData();
                        imageUrl = t1.getImageUrl();
                        holder.photo.setTag(t1.getUrl());
                        holder.photo.setOnClickListener(clickListener);

                        break;
                    // Title, body and one button; the button's URL is kept in its tag so the
                    // shared listener can serve every button.
                    case 2:
                        SystemFeedTemplate2Data t2 = (SystemFeedTemplate2Data) system.getData();
                        imageUrl = t2.getImageUrl();
                        holder.titleText.setText(t2.getTitle());
                        holder.messageText.setText(t2.getContent());
                        holder.acceptButton.setText(t2.getButtonName());
                        holder.acceptButton.setTag(t2.getButtonUrl());
                        holder.acceptButton.setOnClickListener(clickListener);
                        break;
                    // Two-button card: the left and right URLs are tagged on their own buttons, so
                    // one listener instance handles both.
                    case 3:
                        SystemFeedTemplate3Data t3 = (SystemFeedTemplate3Data) system.getData();
                        imageUrl = t3.getImageUrl();
                        holder.titleText.setText(t3.getTitle());
                        holder.leftButton.setText(t3.getLeftButtonName());
                        holder.rightButton.setText(t3.getRightButtonName());
                        holder.leftButton.setTag(t3.getLeftButtonUrl());
                        holder.rightButton.setTag(t3.getRightButtonUrl());
                        holder.leftButton.setOnClickListener(clickListener);
                        holder.rightButton.setOnClickListener(clickListener);
                        holder.photo.setOnClickListener(clickListener);
                        break;
                    // Same as template 2, but with a value line in extraText instead of a body.
                    case 4:
                        SystemFeedTemplate4Data t4 = (SystemFeedTemplate4Data) system.getData();
                        imageUrl = t4.getImageUrl();
                        holder.titleText.setText(t4.getTitle());
                        holder.extraText.setText(t4.getValue());
                        holder.acceptButton.setText(t4.getButtonName());
                        holder.acceptButton.setTag(t4.getButtonUrl());
                        holder.acceptButton.setOnClickListener(clickListener);
                        break;
                    // Credit card: rating stars, a formatted title, a body and two tagged buttons.
                    case 5:
                        SystemFeedTemplate5Data t5 = (SystemFeedTemplate5Data) system.getData();
                        imageUrl = t5.getImageUrl();
                        // An empty credit leaves the rating bar as the reused row had it.
                        // Otherwise the string is parsed, truncated and mapped as credit / 20 + 1,
                        // e.g. "85.5" gives 85, so 4 + 1 = 5 stars; "19" gives 1; "100" gives 6. A
                        // non-numeric credit throws NumberFormatException.
                        if (!TextUtils.isEmpty(t5.getCredit())) {
                            float temp = Float.valueOf(t5.getCredit());
                            int credit = (int) temp;
                            int creditStar = credit / 20 + 1;
                            holder.ratingBar.setRating(creditStar);
                        }
                        // The title comes from a format string resource with the template's value
                        // as its argument.
                        holder.titleText.setText(activityContext.getResources().getString(2131231837, t5.getValue()));
                        holder.messageText.setText(t5.getContent());
                        holder.leftButton.setText(t5.getLeftButtonName());
                        holder.rightButton.setText(t5.getRightButtonName());
                        holder.leftButton.setTag(t5.getLeftButtonUrl());
                        holder.rightButton.setTag(t5.getRightButtonUrl());
                        holder.leftButton.setOnClickListener(clickListener);
                        holder.rightButton.setOnClickListener(clickListener);
                        break;
                    // Quoted post card: the picture and nickname come from the template's own from
                    // object, not from feed.getFrom(). Its comments are inflated by bindComments.
                    case 6:
                        SystemFeedTemplate6Data t6 = (SystemFeedTemplate6Data) system.getData();
                        imageUrl = t6.getImageUrl();
                        // The time string is shown as given, not passed through DateUtils like the
                        // user feeds' times.
                        holder.quoteText.setText(t6.getTime());
                        holder.avatar.setUserByImageUrl(t6.getFrom().picture);
                        holder.nameText.setText(t6.getFrom().nickname);
                        holder.quoteName.setText(t6.getTypeTitle());
                        holder.titleText.setText(t6.getTitle());
                        holder.messageText.setText(t6.getContent());
                        bindComments(holder, t6);
                        holder.photo.setTag(t6.getUrl());
                        holder.photo.setOnClickListener(clickListener);
                        break;
                    // Title and body, plus a tappable photo tagged with the link.
                    case 7:
                        SystemFeedTemplate7Data t7 = (SystemFeedTemplate7Data) system.getData();
                        imageUrl = t7.getImageUrl();
                        holder.titleText.setText(t7.getTitle());
                        holder.messageText.setText(t7.getContent());
                        holder.photo.setTag(t7.getUrl());
                        holder.photo.setOnClickListener(clickListener);
                        break;
                    // This card has no image: imageUrl stays null so bindImage is skipped, and the
                    // photo gets a solid background color instead.
                    case 8:
                        SystemFeedTemplate8Data t8 = (SystemFeedTemplate8Data) system.getData();
                        imageUrl = null;
                        holder.photo.setBackgroundColor(Color.parseColor("#262d3f"));
                        holder.titleText.setText(t8.getTitle());
                        holder.leftButton.setText(t8.getLeftButtonName());
                        holder.rightButton.setText(t8.getRightButtonName());
                        holder.leftButton.setTag(t8.getLeftButtonUrl());
                        holder.rightButton.setTag(t8.getRightButtonUrl());
                        holder.leftButton.setOnClickListener(clickListener);
                        holder.rightButton.setOnClickListener(clickListener);
                        break;
                    // Templates 9 and 10 bind the same fields as template 2.
                    case 9:
                        SystemFeedTemplate9Data t9 = (SystemFeedTemplate9Data) system.getData();
                        imageUrl = t9.getImageUrl();
                        holder.titleText.setText(t9.getTitle());
                        holder.messageText.setText(t9.getContent());
                        holder.acceptButton.setText(t9.getButtonName());
                        holder.acceptButton.setTag(t9.getButtonUrl());
                        holder.acceptButton.setOnClickListener(clickListener);
                        break;
                    case 10:
                        SystemFeedTemplate10Data t10 = (SystemFeedTemplate10Data) system.getData();
                        imageUrl = t10.getImageUrl();
                        holder.titleText.setText(t10.getTitle());
                        holder.messageText.setText(t10.getContent());
                        holder.acceptButton.setText(t10.getButtonName());
                        holder.acceptButton.setTag(t10.getButtonUrl());
                        holder.acceptButton.setOnClickListener(clickListener);
                        break;
                    // An unknown template sets no fields, so the reused row keeps its content and
                    // only the close button below is updated.
                    default:
                        break;
                }

                if (imageUrl != null)
                    bindImage(holder, position, imageUrl);

                // Only isClose == 1 shows the close button. Any other value uses INVISIBLE, which
                // keeps the button's space, so the card layout does not shift.
                if (system.getIsClose() == 1) {
                    holder.closeButton.setVisibility(View.VISIBLE);
                    // A new listener per bind holds this feed and its system content.
                    holder.closeButton.setOnClickListener(new CloseSystemFeedListener(this, feed ,system));
                } else
                    holder.closeButton.setVisibility(View.INVISIBLE);

                break;
        }
        return convertView;
    }


    /**
     * Single path to the shared loader; the row's position goes along with the view and URL.
     */
    private void bindImage(NotificationItemHolder holder, int position, String imageUrl) {
        imageLoader.display(holder.photo, imageUrl, position);
    }

    /**
     * Status 0 hides the label, and 1 and 2 show one of two string resources. Any other non-zero
     * value shows the label with empty text, so no old text from a reused row remains.
     */
    private void bindRelation(TextView relation, int status) {
        if (status == 0) {
            relation.setVisibility(View.GONE);
        } else {
            relation.setVisibility(View.VISIBLE);
            String contentText = "";
            if (status == 1) {
                contentText = activityContext.getString(2131231315);
            } else if (status == 2) {
                contentText = activityContext.getString(2131231355);
            }
            relation.setText(contentText);
        }
    }

    /**
     * Attaches click handlers for user feeds only; system feeds set their own in getView. Each
     * handler is a new object holding the feed at this position. The comment handler also gets the
     * holder, the row view and the item id.
     */
    private void bindListeners(NotificationItemHolder holder, int position, View convertView) {

        Feed feed = feeds.get(position);
        // getItemId returns a long, and the cast keeps only its low 32 bits.
        int itemId = (int) getItemId(position);
        // setOnClickListener replaces the previous listener, so no handler from an earlier bind
        // survives recycling.
        holder.photo.setOnClickListener(new ItemDeleteClickListener(this, feed));
        holder.container.setOnClickListener(new ItemSelectClickListener(this, feed));
        holder.avatar.setOnClickListener(new ItemAuthorClickListener(this, feed));
        holder.moreButton.setOnClickListener(new FeedMoreClickListener(this, holder, feed));
        holder.commentList.setOnItemClickListener(new CommentItemClickListener(this, holder, feed, convertView, itemId));
        // The like view's listener receives only the adapter, not the feed.
        holder.likeView.setItemClickListener(new LikeItemClickListener(this));
    }

    /**
     * Must cover every id getItemViewType can return, 0 through 11.
     */
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    /**
     * Maps a position to a view type. Message feeds get 0, types 1, 2, 4, 5 and 6 share 11, and
     * every other type is read as a system feed whose template n gives view type n for 1 to 10.
     * Constants are picked by value, so template 4 returns viewTypeCrowdFundingFeed (4) and
     * inflates item_public_feed_4.
     */
    public int getItemViewType(int position) {
        int feedType = feeds.get(position).getType();
        if (feedType == 0)
            return viewTypeMessage;
        else if (2 == feedType || 1 == feedType || 4 == feedType || 5 == feedType || 6 == feedType) {
            return viewTypeFallback;
        } else  {
            // Any feed type other than 0, 1, 2, 4, 5 and 6 lands here, so its content must be a
            // Feed$System or the cast throws.
            int template = ((Feed$System)feeds.get(position).getContent()).getTemplate();
            switch(template) {
                case 1:
                    return viewTypeBorrowFeed;
                case 2:
                    return viewTypeLendFeed;
                case 3:
                    return viewTypeSystemTemplate3;
                case 4:
                    return viewTypeCrowdFundingFeed;
                case 5:
                    return viewTypeMshopFeed;
                case 6:
                    return viewTypePublicBorrowFeed;
                case 7:
                    return viewTypeSystemTemplate7;
                case 8:
                    return viewTypeSystemTemplate8;
                case 9:
                    return viewTypeSystemTemplate9;
                case 10:
                    return viewTypeSystemTemplate10;
            }
            // Templates outside 1 to 10 fall back to view type 1, the item_public_feed_1 layout.
            return viewTypeBorrowFeed;
        }
    }

    /**
     * Rebuilds the quoted comment rows of a template 6 card, inflating one item_loan_comment per
     * comment. Each row shows the name in its own view and the full "name：message" string beside
     * it.
     */
    private void bindComments(NotificationItemHolder holder, SystemFeedTemplate6Data data) {
        // Clearing is required because the container comes with the recycled row; without it, rows
        // from earlier cards would pile up with the new ones.
        holder.quoteLayout.removeAllViews();
        List<MaoAPIBeans.Feed.System.Comment> comments = data.getComments();
        // An empty comment list leaves the container empty.
        for (int i = 0; i < comments.size(); ++i) {
            // Each row is inflated without a parent and then added to quoteLayout.
            View commentView = LayoutInflater.from(activityContext).inflate(R.layout.item_loan_comment, null);
            String name = data.getComments().get(i).name;
            // The separator is the full-width colon U+FF1A.
            String content = name + "：" + data.getComments().get(i).message;
            SpannableString spannableString = new SpannableString(content);
            // The transparent color hides the name prefix inside content. The name is shown on its
            // own in quoteName.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
            // The span covers 0 to name.length() with exclusive ends, so only the name is hidden
            // while the colon and message stay visible. Hidden text still takes its width, so
            // "Li：ok" draws "：ok" after a blank as wide as "Li".
            spannableString.setSpan(colorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView quoteName= (TextView) commentView.findViewById(R.id.comment_quote_name);
            TextView quoteContent = (TextView) commentView.findViewById(R.id.comment_quote_content);
            quoteName.setText(name);
            quoteContent.setText(spannableString);
            holder.quoteLayout.addView(commentView);
        }
    }

    /**
     * Field initializers run after super(context) and before the constructor body, so this
     * listener exists before any getView call. One instance serves every tagged view.
     */
    private View.OnClickListener clickListener = new TagOpenClickListener(this);

    /**
     * Clears in place, so imageLoader.displayPositions, which holds the same list, is emptied too.
     * A null list is skipped.
     */
    @Override
    public void clearItems() {
        if (feeds != null) {
            feeds.clear();
        }
    }

    @Override
    public int getCount() {
        // Returns 0 when feeds is null, which can only happen if the public field was set to null
        // after construction.
        return feeds != null ? feeds.size() : 0;
    }
}
