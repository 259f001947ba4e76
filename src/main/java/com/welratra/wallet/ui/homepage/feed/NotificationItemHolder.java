/*
 * Holds the child views of one feed card built for a FeedAdapter, so a reused row does not have to
 * search its layout again. The constructor takes a view type from 0 to 11 and looks up only the
 * views that type's layout is expected to contain. Types 0 and 11 are full cards with an author, a
 * like view, an action bar and an embedded comment list backed by its own CommentAdapter. Types 1
 * to 10 are smaller templates built around a picture and an icon, plus a close button. Fields a
 * type does not look up stay null, so code reading the holder must use only the fields set for
 * that row's type; any other type value sets nothing but host.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.LikeView;
import com.welratra.wallet.widget.SquareImageView;
import com.welratra.wallet.widget.SuperListView;
import com.welratra.wallet.widget.UserPictureView;

final class NotificationItemHolder {
    /**
     * Adapter that created this holder; its activityContext is the context the comment adapters
     * are built with.
     */
    final FeedAdapter host;

    UserPictureView avatar;

    /**
     * Each view field below is filled only for some types; the switch in the constructor shows
     * which.
     */
    TextView nameText;
    TextView timeText;
    LinearLayout actionBar;
    View footer;

    View divider;
    ImageView badge;
    TextView messageText;
    ImageView icon;
    TextView tagText;
    View closeButton;
    View moreButton;
    TextView dateText;
    Button acceptButton;
    Button leftButton;
    Button rightButton;
    RatingBar ratingBar;
    TextView quoteName;
    TextView quoteText;
    TextView extraText;
    LinearLayout quoteLayout;
    TextView titleText;
    TextView contentText;
    TextView infoText;
    LikeView likeView;
    SquareImageView photo;
    RelativeLayout container;
    View bottomLine;
    SuperListView commentList;
    /**
     * Created once per holder for types 0 and 11 and attached to commentList, so a card's comment
     * list and its adapter stay paired for as long as the holder lives.
     */
    CommentAdapter commentAdapter;

    /**
     * contentView must be the layout inflated for this same type, because findViewById returns
     * null for an id the layout lacks. For types 0 and 11, a missing card_comment_list makes the
     * setAdapter call throw NullPointerException.
     */
    public NotificationItemHolder(final FeedAdapter adapter, final int type, final View contentView) {
        // Assigned before the switch because types 0 and 11 read host.activityContext to build their
        // comment adapter.
        host = adapter;

        switch (type) {
            // Type 0 resolves the full card: everything type 11 resolves except tagText,
            // titleText, timeText and contentText.
            case 0:
                moreButton = contentView.findViewById(R.id.more);
                avatar = (UserPictureView) contentView.findViewById(R.id.base_user_avatar);
                nameText = (TextView) contentView.findViewById(R.id.base_user_name);
                container = (RelativeLayout) contentView.findViewById(R.id.base_card_layout);
                infoText = (TextView) contentView.findViewById(R.id.base_card_title);
                divider = contentView.findViewById(R.id.card_divider);
                likeView = (LikeView) contentView.findViewById(R.id.card_operation_likeview);
                commentList = (SuperListView) contentView.findViewById(R.id.card_comment_list);
                commentAdapter = new CommentAdapter(host.activityContext);
                commentList.setAdapter(commentAdapter);
                actionBar = (LinearLayout) contentView.findViewById(R.id.card_operation_layout);
                footer = contentView.findViewById(R.id.base_card_btn_footer);
                badge = (ImageView) contentView.findViewById(R.id.moment_badge);
                bottomLine = contentView.findViewById(R.id.card_align);

                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                break;

            // Type 1 is the smallest template, with only the picture and the icon, plus the close
            // button looked up after the switch.
            case 1:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                break;

            // Types 2, 9 and 10 resolve the same views: picture, icon, date, message and a single
            // accept button.
            case 2:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                messageText = (TextView) contentView.findViewById(R.id.base_card_msg);
                acceptButton = (Button) contentView.findViewById(R.id.base_card_accept_btn);
                break;

            // Types 3 and 8 share a two-button layout with a date but no message text.
            case 3:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                leftButton = (Button) contentView.findViewById(R.id.base_card_btn_1);
                rightButton = (Button) contentView.findViewById(R.id.base_card_btn_2);
                break;

            // Type 4 has a single accept button like type 2, but an extra text takes the place of
            // the message.
            case 4:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                extraText = (TextView) contentView.findViewById(R.id.base_card_extra);

                acceptButton = (Button) contentView.findViewById(R.id.base_card_accept_btn);
                break;

            // Type 5 is the only template with a rating bar, alongside a message, an extra text
            // and both buttons.
            case 5:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                ratingBar = (RatingBar) contentView.findViewById(R.id.base_evaluate_rating);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                messageText = (TextView) contentView.findViewById(R.id.base_card_msg);
                extraText = (TextView) contentView.findViewById(R.id.base_card_extra);

                leftButton = (Button) contentView.findViewById(R.id.base_card_btn_1);
                rightButton = (Button) contentView.findViewById(R.id.base_card_btn_2);
                break;

            // Type 6 is the only template with an author avatar and name and a quoted block made
            // of quoteLayout, quoteName and quoteText; it has no buttons.
            case 6:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                quoteLayout = (LinearLayout) contentView.findViewById(R.id.base_card_quote_layout);
                avatar = (UserPictureView) contentView.findViewById(R.id.base_user_avatar);
                nameText = (TextView) contentView.findViewById(R.id.base_user_name);
                quoteName = (TextView) contentView.findViewById(R.id.upvoted_author_name);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                messageText = (TextView) contentView.findViewById(R.id.base_card_msg);
                quoteText = (TextView) contentView.findViewById(R.id.base_card_quote);
                break;

            // Type 7 has a picture, an icon, a date and a message, with no buttons.
            case 7:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                messageText = (TextView) contentView.findViewById(R.id.base_card_msg);
                break;

            case 8:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                leftButton = (Button) contentView.findViewById(R.id.base_card_btn_1);
                rightButton = (Button) contentView.findViewById(R.id.base_card_btn_2);
                break;

            case 9:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                messageText = (TextView) contentView.findViewById(R.id.base_card_msg);
                acceptButton = (Button) contentView.findViewById(R.id.base_card_accept_btn);
                break;

            case 10:
                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                icon = (ImageView) contentView.findViewById(R.id.base_msg_icon);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                messageText = (TextView) contentView.findViewById(R.id.base_card_msg);
                acceptButton = (Button) contentView.findViewById(R.id.base_card_accept_btn);
                break;

            // Type 11 resolves every field type 0 does, plus tagText, titleText, timeText and
            // contentText, so code that serves both types can treat the shared fields alike.
            case 11:
                tagText = (TextView) contentView.findViewById(R.id.tv_interest_rate);
                moreButton = contentView.findViewById(R.id.more);
                titleText = (TextView) contentView.findViewById(R.id.maomoment_title);
                timeText = (TextView) contentView.findViewById(R.id.ago_date);
                avatar = (UserPictureView) contentView.findViewById(R.id.base_user_avatar);
                nameText = (TextView) contentView.findViewById(R.id.base_user_name);
                contentText = (TextView) contentView.findViewById(R.id.base_user_title);
                container = (RelativeLayout) contentView.findViewById(R.id.base_card_layout);
                infoText = (TextView) contentView.findViewById(R.id.base_card_title);
                divider = contentView.findViewById(R.id.card_divider);
                likeView = (LikeView) contentView.findViewById(R.id.card_operation_likeview);
                commentList = (SuperListView) contentView.findViewById(R.id.card_comment_list);
                commentAdapter = new CommentAdapter(host.activityContext);
                commentList.setAdapter(commentAdapter);
                actionBar = (LinearLayout) contentView.findViewById(R.id.card_operation_layout);
                footer = contentView.findViewById(R.id.base_card_btn_footer);
                badge = (ImageView) contentView.findViewById(R.id.moment_badge);
                bottomLine = contentView.findViewById(R.id.card_align);

                photo = (SquareImageView) contentView.findViewById(R.id.base_card_image);
                dateText = (TextView) contentView.findViewById(R.id.base_card_date);
                break;
        }
        // System templates (types 1 to 10) may be closed from their card.
        if (type >= 1 && type <= 10) {
            // The lookup sits after the switch so the ten template cases do not each repeat it;
            // types 0 and 11 leave closeButton null.
            closeButton = contentView.findViewById(R.id.close_mao_feed);
        }
    }
}
