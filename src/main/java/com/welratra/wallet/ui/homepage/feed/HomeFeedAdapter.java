/*
 * Binds a list of Feed entries to home-page rows for an Android list view, with one layout per
 * view type. getItemViewType maps each feed to one of twelve types: messages get 0, the borrow,
 * lend, crowdfunding, shop and public-borrow feeds share card type 11, and system feeds get 1 to
 * 10 from their template number. getView inflates the layout for that type only when no recycled
 * view is given and keeps a FeedViewHolder in the view's tag. It then fills the holder from the
 * feed's content and attaches click listeners. The feeds list is shared by reference with the
 * ImageLoader, so it has to be changed in place rather than replaced.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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

public final class HomeFeedAdapter
        extends ListBaseAdapter
{
    /**
     * Public, and mutated in place by clearItems and by callers; the constructor hands this same
     * object to imageLoader, so assigning a new list here would leave the loader reading the old
     * one.
     */
    public ArrayList<Feed> feeds;
    /**
     * Used for string resources and inflation, and passed on to CloseMaoFeedApi by
     * CloseFeedClickListener; the constructor requires it to be an Activity.
     */
    Context activityContext;
    /**
     * Package-visible, so the click listener classes in this package, which are built with this
     * adapter, can reach it.
     */
    FeedActionCallback listener;
    /**
     * Must exceed every value getItemViewType can return; the types run from 0 to 11, so the count
     * is 12, and Android list views need each view type to be below this count.
     */
    private int viewTypeCount = 12;
    /**
     * Shared by feed types 1, 2, 4, 5 and 6, all of which inflate the same item_home_list layout.
     */
    private final int typeFeedCard = 11;
    private final int typeMessage = 0;
    /**
     * System view types equal their template numbers 1 to 10, so the template switch in
     * getItemViewType maps each template to the number it already has.
     */
    private final int typeSystem1 = 1;
    private final int typeSystem2 = 2;
    private final int typeSystem3 = 3;
    private final int typeSystem4 = 4;
    private final int typeSystem5 = 5;
    private final int typeSystem6 = 6;
    private final int typeSystem7 = 7;
    private final int typeSystem8 = 8;
    private final int typeSystem9 = 9;
    private final int typeSystem10 = 10;
    /**
     * This one instance is attached to every system-template button or image that carries a link;
     * each bind first stores that template's URL in the view's tag.
     */
    private View.OnClickListener itemClickListener = new ExternalTagClickListener(this);
    /**
     * Every row image is requested through this loader, together with the row position.
     */
    private final ImageLoader imageLoader;

    /**
     * The context must be an Activity, because it is cast for ScreenHelper.prepare; any other
     * Context type throws ClassCastException here.
     */
    public HomeFeedAdapter(Context context, FeedActionCallback listener)
    {
        super(context);
        activityContext = context;
        this.listener = listener;
        com.o.android.ui.pulltorefresh.library.ScreenHelper.prepare((Activity) activityContext);
        // Created before the loader, because the loader is given this very list below.
        feeds = new ArrayList();
        imageLoader = new ImageLoader();
        // This assigns a reference, not a copy, so the loader sees every in-place change to feeds,
        // including clearItems.
        imageLoader.displayPositions = feeds;
    }

    /**
     * Every person-posted case (types 0, 1, 2, 4, 5 and 6) calls this on each bind, so these parts
     * stay hidden even on a recycled row, whichever feed it showed before.
     */
    private static void hideOptionalViews(FeedViewHolder holder)
    {
        holder.divider.setVisibility(View.GONE);
        holder.likeView.setVisibility(View.GONE);
        holder.commentList.setVisibility(View.GONE);
        holder.commentContainer.setVisibility(View.GONE);
        holder.actionDivider.setVisibility(View.GONE);
        holder.bottomDivider.setVisibility(View.GONE);
    }

    /**
     * Returns zero when feeds is null; getView and getItemViewType index feeds without such a
     * check.
     */
    @Override
    public int getCount()
    {
        return feeds != null ? feeds.size() : 0;
    }

    /**
     * Works in two stages: first it creates or reuses the row view with its FeedViewHolder, then
     * it fills that view according to feed.getType(). The list view hands back a convertView only
     * for the same view type, so a reused holder matches the layout the second stage expects.
     * Anything set for one feed stays on a recycled row until a later bind overwrites it, which is
     * why each case sets visibility, text and listeners again.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        FeedViewHolder holder = null;
        // With no view to reuse, inflate the layout for this position's view type and build the
        // holder, passing the same type number to it.
        if (view == null)
        {
            int type = getItemViewType(position);
            switch (type)
            {
                case 1:
                    // Inflating with a null root means the layout's own root LayoutParams are not
                    // applied.
                    view = inflater.inflate(R.layout.feed_system_listitem_1, null);
                    holder = new FeedViewHolder(this, 1, view);
                    break;
                case 2:
                    view = inflater.inflate(R.layout.feed_system_listitem_2, null);
                    holder = new FeedViewHolder(this, 2, view);
                    break;
                case 3:
                    view = inflater.inflate(R.layout.feed_system_listitem_3, null);
                    holder = new FeedViewHolder(this, 3, view);
                    break;
                case 4:
                    view = inflater.inflate(R.layout.feed_system_listitem_4, null);
                    holder = new FeedViewHolder(this, 4, view);
                    break;
                case 5:
                    view = inflater.inflate(R.layout.feed_system_listitem_5, null);
                    holder = new FeedViewHolder(this, 5, view);
                    break;
                case 6:
                    view = inflater.inflate(R.layout.feed_system_listitem_6, null);
                    holder = new FeedViewHolder(this, 6, view);
                    break;
                case 7:
                    view = inflater.inflate(R.layout.feed_system_listitem_7, null);
                    holder = new FeedViewHolder(this, 7, view);
                    break;
                case 8:
                    view = inflater.inflate(R.layout.feed_system_listitem_8, null);
                    holder = new FeedViewHolder(this, 8, view);
                    break;
                case 9:
                    view = inflater.inflate(R.layout.feed_system_listitem_9, null);
                    holder = new FeedViewHolder(this, 9, view);
                    break;
                case 10:
                    view = inflater.inflate(R.layout.feed_system_listitem_10, null);
                    holder = new FeedViewHolder(this, 10, view);
                    break;
                case 11:
                    view = inflater.inflate(R.layout.item_home_list, null);
                    holder = new FeedViewHolder(this, 11, view);
                    break;
                case 0:
                    view = inflater.inflate(R.layout.feed_message_listitem, null);
                    holder = new FeedViewHolder(this, 0, view);
                    break;
                // Falls back to the card layout and type 11.
                default:
                    view = inflater.inflate(R.layout.item_home_list, null);
                    holder = new FeedViewHolder(this, 11, view);
            }
            // Keeping the holder in the tag lets a recycled view skip building a new holder on
            // later calls.
            view.setTag(holder);
        }
        else
        {
            holder = (FeedViewHolder) view.getTag();
        }
        // The fill stage switches on the raw feed type, separately from the view type used above,
        // so this switch and getItemViewType must stay in step.
        Feed feed = feeds.get(position);
        switch (feed.getType())
        {
            // Message feed: author, time, message text and image; the like and comment count views
            // are reused to show the feed's address and distance.
            case 0:

                // getFrom is dereferenced without a check, so every person-posted feed needs an
                // author.
                User from = feed.getFrom();
                holder.avatar.setUser(from);
                holder.nameText.setText(from.getProperRealName());
                holder.timeText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                Feed$Message message = (Feed$Message) feed.getContent();
                String url = message.getImageUrl();
                // An image whose name contains feed_bg hides the more icon, and any other image
                // shows it; both branches set visibility, so a recycled row never keeps the state
                // of the previous feed.
                if (message.getImage().contains("feed_bg"))
                {
                    holder.moreIcon.setVisibility(View.GONE);
                }
                else
                {
                    holder.moreIcon.setVisibility(View.VISIBLE);
                }
                loadImage(holder, position, url);
                holder.titleText.setText(message.getMessage());
                holder.likeCountText.setVisibility(View.VISIBLE);
                holder.commentCountText.setVisibility(View.VISIBLE);
                holder.likeCountText.setText(feed.getAddress());
                holder.commentCountText.setText(feed.getDistance());
                hideOptionalViews(holder);
                // Fresh listeners are attached for this feed, replacing those of the feed this row
                // showed before.
                bindActions(holder, position);
                break;
            // Borrow feed: the header shows the interest rate and the subtitle the amount, each
            // formatted into a string resource.
            case 1:
                User from2 = feed.getFrom();
                holder.avatar.setUser(from2);
                holder.nameText.setText(from2.getProperRealName());
                holder.timeText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                // The cast relies on type-1 content being a Feed$Borrow; any other content class
                // throws ClassCastException.
                Feed$Borrow borrow = (Feed$Borrow) feed.getContent();
                if (borrow.getImage().contains("feed_bg"))
                {
                    holder.moreIcon.setVisibility(View.GONE);
                }
                else
                {
                    holder.moreIcon.setVisibility(View.VISIBLE);
                }
                loadImage(holder, position, borrow.getImageUrl());
                // The shop case hides headerText on the same shared card layout, so it is made
                // visible again here; the lend, crowdfunding and public-borrow cases do the same.
                holder.headerText.setVisibility(View.VISIBLE);
                holder.titleText.setText(borrow.getMessage());
                holder.headerText.setText(activityContext.getString(R.string.borrow_label_interest_rate_with_space, new Object[]
                                                             {
                                                                      NumberFormatter.formatSmartDecimal(borrow
                                                                                                                 .getInterestRate())
                                                             }));
                holder.subtitleText.setText(activityContext.getString(R.string.borrow_label_amount, new Object[]
{
                        NumberFormatter.formatShortDecimal(borrow.getAmount())
}));
                holder.likeCountText.setVisibility(View.VISIBLE);
                holder.commentCountText.setVisibility(View.VISIBLE);
                holder.likeCountText.setText(feed.getAddress());
                holder.commentCountText.setText(feed.getDistance());
                hideOptionalViews(holder);
                bindActions(holder, position);
                break;
            // Lend feed: the same card as borrow, with the interest rate in the header, the
            // lend-amount string in the subtitle and the relation text hidden.
            case 2:
                User from3 = feed.getFrom();
                holder.avatar.setUser(from3);
                holder.nameText.setText(from3.getProperRealName());
                from3.getRelationShip();
                holder.relationText.setVisibility(View.GONE);
                holder.timeText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                Feed$Lend lend = (Feed$Lend) feed.getContent();
                if (lend.getImage().contains("feed_bg"))
                {
                    holder.moreIcon.setVisibility(View.GONE);
                }
                else
                {
                    holder.moreIcon.setVisibility(View.VISIBLE);
                }
                loadImage(holder, position, lend.getImageUrl());
                holder.headerText.setVisibility(View.VISIBLE);
                holder.titleText.setText(lend.getMessage());
                holder.headerText.setText(activityContext.getString(R.string.borrow_label_interest_rate_with_space, new Object[]
                                                             {
                                                                     NumberFormatter.formatSmartDecimal(lend
                                                                                                                .getInterestRate())
                                                             }));
                holder.subtitleText.setText(activityContext.getString(R.string.borrow_label_lend_amount, new Object[]
{
                        NumberFormatter.formatShortDecimal(lend.getAmount())
}));
                holder.likeCountText.setVisibility(View.VISIBLE);
                holder.commentCountText.setVisibility(View.VISIBLE);
                holder.likeCountText.setText(feed.getAddress());
                holder.commentCountText.setText(feed.getDistance());
                hideOptionalViews(holder);
                bindActions(holder, position);
                break;
            // System feed: the template number 1 to 10 picks which holder views are filled from
            // that template's own data class; each image URL is collected in url2 and loaded once
            // after the switch.
            case 3:
                // Stays null for template 8 and for templates outside 1 to 10, so no image request
                // is made for them.
                String url2 = null;
                Feed$System system2 = (Feed$System) feed.getContent();
                switch (system2.getTemplate())
                {
                    case 1:
                        // Template 1 shows only an image, with its link URL in the image's tag for
                        // the shared listener.
                        SystemFeedTemplate1Data data1 = (SystemFeedTemplate1Data) system2
                                                                              .getData();
                        url2 = data1.getImageUrl();
                        holder.imageView.setTag(data1.getUrl());
                        holder.imageView.setOnClickListener(itemClickListener);
                        break;
                    case 2:
                        // Template 2: title, content text in priceText, and one button holding its
                        // URL in its tag.
                        SystemFeedTemplate2Data data2 = (SystemFeedTemplate2Data) system2
                                                                              .getData();
                        url2 = data2.getImageUrl();
                        holder.titleText.setText(data2.getTitle());
                        holder.priceText.setText(data2.getContent());
                        holder.primaryButton.setText(data2.getButtonName());
                        holder.primaryButton.setTag(data2.getButtonUrl());
                        holder.primaryButton.setOnClickListener(itemClickListener);
                        break;
                    case 3:
                        // Template 3: two buttons, each with its own URL tag; the image gets the
                        // shared listener too, but its tag is not set in this case.
                        SystemFeedTemplate3Data data3 = (SystemFeedTemplate3Data) system2
                                                                              .getData();
                        url2 = data3.getImageUrl();
                        holder.titleText.setText(data3.getTitle());
                        holder.secondaryButton.setText(data3.getLeftButtonName());
                        holder.tertiaryButton.setText(data3.getRightButtonName());
                        holder.secondaryButton.setTag(data3.getLeftButtonUrl());
                        holder.tertiaryButton.setTag(data3.getRightButtonUrl());
                        holder.secondaryButton.setOnClickListener(itemClickListener);
                        holder.tertiaryButton.setOnClickListener(itemClickListener);
                        holder.imageView.setOnClickListener(itemClickListener);
                        break;
                    case 4:
                        // Template 4: title, value text in descriptionText, and one button holding
                        // its URL.
                        SystemFeedTemplate4Data data4 = (SystemFeedTemplate4Data) system2
                                                                              .getData();
                        url2 = data4.getImageUrl();
                        holder.titleText.setText(data4.getTitle());
                        holder.descriptionText.setText(data4.getValue());
                        holder.primaryButton.setText(data4.getButtonName());
                        holder.primaryButton.setTag(data4.getButtonUrl());
                        holder.primaryButton.setOnClickListener(itemClickListener);
                        break;
                    case 5:
                        // Template 5: a rating from the credit value, a formatted title, content
                        // text and a two-button footer.
                        SystemFeedTemplate5Data data5 = (SystemFeedTemplate5Data) system2
                                                                              .getData();
                        url2 = data5.getImageUrl();
                        // TextUtils.isEmpty covers both null and empty text; in that case the
                        // rating bar keeps whatever rating the row had before.
                        if (!TextUtils.isEmpty(data5.getCredit()))
                        {
                            // Float.valueOf throws NumberFormatException for text that is not a
                            // number.
                            float f = Float.valueOf(data5.getCredit())
                                                   .floatValue();
                            // The cast applies before the division, so this is integer division: a
                            // credit of 85.5 gives 85 / 20 = 4, so the rating is 5; a credit of 0
                            // gives 1, and a credit of 100 gives 6.
                            holder.ratingBar.setRating(1 + (int) f / 20);
                        }
                        // The title comes from a string resource looked up by its numeric id and
                        // formatted with the template's value.
                        holder.titleText.setText(activityContext.getResources().getString(2131231837,
                                                                                              new Object[]
                                                                                   {
                                                                                           data5
                                                                                                   .getValue()
                                                                                   }));
                        holder.priceText.setText(data5.getContent());
                        holder.secondaryButton.setText(data5.getLeftButtonName());
                        holder.tertiaryButton.setText(data5.getRightButtonName());
                        holder.secondaryButton.setTag(data5.getLeftButtonUrl());
                        holder.tertiaryButton.setTag(data5.getRightButtonUrl());
                        holder.secondaryButton.setOnClickListener(itemClickListener);
                        holder.tertiaryButton.setOnClickListener(itemClickListener);
                        break;
                    case 6:
                        // Template 6: date, avatar and name from the template's own from object,
                        // status title, title, content, and a list of comment rows built as child
                        // views.
                        SystemFeedTemplate6Data data6 = (SystemFeedTemplate6Data) system2
                                                                              .getData();
                        url2 = data6.getImageUrl();
                        holder.dateText.setText(data6.getTime());
                        holder.avatar.setUserByImageUrl(data6.getFrom().picture);
                        holder.nameText.setText(data6.getFrom().nickname);
                        holder.statusText.setText(data6.getTypeTitle());
                        holder.titleText.setText(data6.getTitle());
                        holder.priceText.setText(data6.getContent());
                        // Cleared first because a recycled row still holds the comment views of
                        // the feed it showed before; without this they would pile up.
                        holder.userInfoLayout.removeAllViews();
                        List<MaoAPIBeans.Feed.System.Comment> comments = data6
                                                                                  .getComments();
                        // Builds one layout_business_comments view per comment; getComments must
                        // not return null, and an empty list leaves the container empty.
                        for (int commentSize = 0; commentSize < comments.size(); commentSize++)
                        {
                            View inflate = LayoutInflater.from(activityContext)
                                                         .inflate(R.layout.layout_business_comments, null);
                            String userName = (data6.getComments().get(commentSize)).name;
                            SpannableString comment_user_name = new SpannableString(
                                                                                           userName + "：" + (data6
                                                                                                                 .getComments()
                                                                                                                 .get(commentSize)).message);
                            // The name is drawn transparent. The span covers only the name: for
                            // the name "ab" and the message "hi", the text is "ab：hi" and the span
                            // covers 0 to 2, while the name is also shown in its own view.
                            comment_user_name.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((TextView) inflate.findViewById(R.id.comment_user_name)).setText(userName);
                            ((TextView) inflate.findViewById(R.id.comment_detail)).setText(comment_user_name);
                            holder.userInfoLayout.addView(inflate);
                        }
                        holder.imageView.setTag(data6.getUrl());
                        holder.imageView.setOnClickListener(itemClickListener);
                        break;
                    case 7:
                        // Template 7: title, content, and an image that holds its URL in its tag
                        // with the shared listener.
                        SystemFeedTemplate7Data data7 = (SystemFeedTemplate7Data) system2
                                                                              .getData();
                        url2 = data7.getImageUrl();
                        holder.titleText.setText(data7.getTitle());
                        holder.priceText.setText(data7.getContent());
                        holder.imageView.setTag(data7.getUrl());
                        holder.imageView.setOnClickListener(itemClickListener);
                        break;
                    case 8:
                        // Template 8 has no image URL: the image view gets a fixed background
                        // color and url2 stays null.
                        SystemFeedTemplate8Data data8 = (SystemFeedTemplate8Data) system2
                                                                              .getData();
                        holder.imageView.setBackgroundColor(Color.parseColor("#262d3f"));
                        holder.titleText.setText(data8.getTitle());
                        holder.secondaryButton.setText(data8.getLeftButtonName());
                        holder.tertiaryButton.setText(data8.getRightButtonName());
                        holder.secondaryButton.setTag(data8.getLeftButtonUrl());
                        holder.tertiaryButton.setTag(data8.getRightButtonUrl());
                        holder.secondaryButton.setOnClickListener(itemClickListener);
                        holder.tertiaryButton.setOnClickListener(itemClickListener);
                        break;
                    case 9:
                        // Template 9 fills the same views as template 2, from its own data class.
                        SystemFeedTemplate9Data data9 = (SystemFeedTemplate9Data) system2
                                                                              .getData();
                        url2 = data9.getImageUrl();
                        holder.titleText.setText(data9.getTitle());
                        holder.priceText.setText(data9.getContent());
                        holder.primaryButton.setText(data9.getButtonName());
                        holder.primaryButton.setTag(data9.getButtonUrl());
                        holder.primaryButton.setOnClickListener(itemClickListener);
                        break;
                    case 10:
                        // Template 10 likewise fills the same views as template 2.
                        SystemFeedTemplate10Data data10 = (SystemFeedTemplate10Data) system2
                                                                                 .getData();
                        url2 = data10.getImageUrl();
                        holder.titleText.setText(data10.getTitle());
                        holder.priceText.setText(data10.getContent());
                        holder.primaryButton.setText(data10.getButtonName());
                        holder.primaryButton.setTag(data10.getButtonUrl());
                        holder.primaryButton.setOnClickListener(itemClickListener);
                        break;
                }
                // loadImage is also skipped when a template's getImageUrl returns null.
                if (url2 != null)
                {
                    loadImage(holder, position, url2);
                }
                // A getIsClose() of 1 shows the close icon, wired to a CloseFeedClickListener for
                // this feed; any other value hides the icon.
                if (system2.getIsClose() == 1)
                {
                    holder.thumbIcon.setVisibility(View.VISIBLE);
                    holder.thumbIcon.setOnClickListener(new CloseFeedClickListener(this, feed, system2));
                }
                else
                {
                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift between closable and fixed feeds.
                    holder.thumbIcon.setVisibility(View.INVISIBLE);
                }
                break;
            // Crowdfunding feed: the header shows the needed amount and the subtitle the amount
            // raised, both through formatShortDecimal.
            case 4:
                User from4 = feed.getFrom();
                holder.avatar.setUser(from4);
                holder.nameText.setText(from4.getProperRealName());
                from4.getRelationShip();
                holder.relationText.setVisibility(View.GONE);
                holder.timeText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                Feed$CrowdFunding fund = (Feed$CrowdFunding) feed.getContent();
                if (fund.getImage().contains("feed_bg"))
                {
                    holder.moreIcon.setVisibility(View.GONE);
                }
                else
                {
                    holder.moreIcon.setVisibility(View.VISIBLE);
                }
                loadImage(holder, position, fund.getImageUrl());
                holder.headerText.setVisibility(View.VISIBLE);
                holder.titleText.setText(fund.getTitle());
                holder.headerText.setText(activityContext.getString(R.string.borrow_label_needed_count, new Object[]
                                                             {
                                                             NumberFormatter.formatShortDecimal(fund.getAmount())
                                                             }));
                holder.subtitleText.setText(activityContext.getString(R.string.borrow_label_has_get, new Object[]
{
                        NumberFormatter.formatShortDecimal(fund.getCrowdfundingAmount())
}));
                holder.likeCountText.setVisibility(View.VISIBLE);
                holder.commentCountText.setVisibility(View.VISIBLE);
                holder.likeCountText.setText(feed.getAddress());
                holder.commentCountText.setText(feed.getDistance());
                hideOptionalViews(holder);
                bindActions(holder, position);
                break;
            // Shop feed: title and message text only.
            case 5:
                User from5 = feed.getFrom();
                holder.avatar.setUser(from5);
                holder.nameText.setText(from5.getProperRealName());
                from5.getRelationShip();
                holder.relationText.setVisibility(View.GONE);
                holder.timeText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                Feed$Mshop mshop = (Feed$Mshop) feed.getContent();
                String url5 = mshop.getImageUrl();
                if (mshop.getImage().contains("feed_bg"))
                {
                    holder.moreIcon.setVisibility(View.GONE);
                }
                else
                {
                    holder.moreIcon.setVisibility(View.VISIBLE);
                }
                loadImage(holder, position, url5);
                // Hidden here, so the other card cases have to make headerText visible again when
                // they reuse this row.
                holder.headerText.setVisibility(View.GONE);
                holder.titleText.setText(mshop.getTitle());
                holder.subtitleText.setText(mshop.getMessage());
                holder.likeCountText.setVisibility(View.VISIBLE);
                holder.commentCountText.setVisibility(View.VISIBLE);
                holder.likeCountText.setText(feed.getAddress());
                holder.commentCountText.setText(feed.getDistance());
                hideOptionalViews(holder);
                bindActions(holder, position);
                break;
            // Public borrow feed: the header shows the lifetime as an integer in the demands
            // string, and the subtitle shows the amount.
            case 6:
                User from6 = feed.getFrom();
                holder.avatar.setUser(from6);
                holder.nameText.setText(from6.getProperRealName());
                from6.getRelationShip();
                holder.relationText.setVisibility(View.GONE);
                holder.timeText.setText(DateUtils.formatSmartTime(feed.getCreatedTime()));
                Feed$PublicBorrow pborrow = (Feed$PublicBorrow) feed.getContent();
                if (pborrow.getImage().contains("feed_bg"))
                {
                    holder.moreIcon.setVisibility(View.GONE);
                }
                else
                {
                    holder.moreIcon.setVisibility(View.VISIBLE);
                }
                loadImage(holder, position, pborrow.getImageUrl());
                holder.headerText.setVisibility(View.VISIBLE);
                holder.titleText.setText(pborrow.getMessage());
                holder.headerText.setText(activityContext.getString(R.string.borrow_label_demands_count, new Object[]
                                                             {
                                                                     Integer.valueOf(pborrow
                                                                                             .getLifetime())
                                                             }));
                holder.subtitleText.setText(activityContext.getString(R.string.borrow_label_amount, new Object[]
{
                        NumberFormatter.formatShortDecimal(pborrow.getAmount())
}));
                holder.likeCountText.setVisibility(View.VISIBLE);
                holder.commentCountText.setVisibility(View.VISIBLE);
                holder.likeCountText.setText(feed.getAddress());
                holder.commentCountText.setText(feed.getDistance());
                hideOptionalViews(holder);
                bindActions(holder, position);
                break;
        }
        // A feed type outside 0 to 6 matches no case, so the returned row keeps either its fresh
        // layout or what the last bind left on it.
        return (view);
    }

    /**
     * Every row image in the adapter goes through here, with the row position passed along with
     * the target view and URL.
     */
    private void loadImage(FeedViewHolder holder, int position, String url)
    {
        imageLoader.display(holder.imageView, url, position);
    }

    /**
     * Empties the list in place instead of replacing it, so imageLoader's reference still points
     * at the live list.
     */
    @Override
    public void clearItems()
    {
        if (feeds != null)
        {
            feeds.clear();
        }
    }

    /**
     * Called by every person-posted case (0, 1, 2, 4, 5 and 6). New listeners are built on each
     * bind because each one holds the feed at this position; keeping the old ones would act on
     * whatever feed the recycled row showed earlier.
     */
    private void bindActions(FeedViewHolder holder, int position)
    {
        Feed feed = feeds.get(position);
        getItemId(position);
        holder.imageView.setOnClickListener(new FeedDeleteClickListener(this, feed));
        holder.contentLayout.setOnClickListener(new FeedSelectClickListener(this, feed));
        holder.avatar.setOnClickListener(new FeedAuthorClickListener(this, feed));
    }

    @Override
    public int getViewTypeCount()
    {
        return viewTypeCount;
    }

    /**
     * Must return a value from 0 to viewTypeCount - 1 that agrees with the fill switch in getView.
     * For example, a type-1 borrow feed returns 11, and a type-3 system feed with template 7
     * returns 7.
     */
    @Override
    public int getItemViewType(int position)
    {
        int type = feeds.get(position).getType();
        if (type == 0)
        {
            return typeMessage;
        }
        else
        {
            // Types 1, 2, 4, 5 and 6 share the card layout.
            if ((2 == type) || (1 == type) || (4 == type) || (5 == type) || (6 == type))
            {
                return typeFeedCard;
            }
            else
            {
                // Any other type reaches here and has its content cast to Feed$System; type 3 is
                // the one getView fills as a system feed.
                Feed$System system = (Feed$System) feeds
                                                           .get(position).getContent();
                switch (system.getTemplate())
                {
                    case 1:
                        return typeSystem1;
                    case 2:
                        return typeSystem2;
                    case 3:
                        return typeSystem3;
                    case 4:
                        return typeSystem4;
                    case 5:
                        return typeSystem5;
                    case 6:
                        return typeSystem6;
                    case 7:
                        return typeSystem7;
                    case 8:
                        return typeSystem8;
                    case 9:
                        return typeSystem9;
                    case 10:
                        return typeSystem10;
                    // An unknown template gets the template-1 layout, and getView then fills
                    // nothing from its data, because its template switch has no matching case.
                    default:
                        return typeSystem1;
                }
            }
        }
    }
}
