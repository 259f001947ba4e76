/*
 * Holds the views of one home feed row for HomeFeedAdapter to fill. The constructor looks views up
 * by id according to viewType, from 0 to 11, and binds only the fields that type uses. Every other
 * field stays null, and a type outside that range binds none. viewType must match the layout the
 * row was inflated from, because an id the layout lacks gives null and a view of another class
 * fails the cast. Code that fills the row must touch only the fields its type binds.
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

final class FeedViewHolder {
    final HomeFeedAdapter owner;

    /**
     * Types 0, 6 and 11 bind the author picture and name, and only type 11 binds relationText.
     */
    UserPictureView avatar;
    TextView nameText;
    TextView relationText;

    /**
     * Only types 0 and 11 bind the text body and its container.
     */
    RelativeLayout contentLayout;
    TextView contentText;

    /**
     * The like view, the comment list and its container exist only for types 0 and 11.
     */
    LikeView likeView;
    SuperListView commentList;

    LinearLayout commentContainer;

    /**
     * Only types 0 and 11 bind the options icon.
     */
    ImageView moreIcon;

    /**
     * Every type from 0 to 11 binds the image, and titleText is bound by all of them but type 1.
     */
    SquareImageView imageView;
    TextView titleText;
    /**
     * Types 2, 5, 6, 7, 9 and 10 bind the price.
     */
    TextView priceText;
    /**
     * Types 2, 4, 9 and 10 bind the primary button.
     */
    Button primaryButton;

    /**
     * Only type 5 binds the rating bar.
     */
    RatingBar ratingBar;

    /**
     * Types 4 and 5 bind the description.
     */
    TextView descriptionText;

    /**
     * The secondary and tertiary buttons always come together and are bound by types 3, 5 and 8.
     */
    Button secondaryButton;
    Button tertiaryButton;

    /**
     * Only type 6 binds the user info block, the status and the date. dateText there reads the
     * feed_time id.
     */
    LinearLayout userInfoLayout;
    TextView statusText;
    TextView dateText;

    /**
     * The three dividers are bound only by types 0 and 11.
     */
    View divider;
    View actionDivider;
    View bottomDivider;

    /**
     * Only type 11 binds the header, the subtitle and the publish time.
     */
    TextView headerText;
    TextView subtitleText;
    TextView timeText;

    /**
     * Types 1 through 10 bind the thumb icon, but types 0 and 11 do not.
     */
    ImageView thumbIcon;
    /**
     * Only types 0 and 11 bind the like and comment counts.
     */
    TextView likeCountText;
    TextView commentCountText;

    public FeedViewHolder(HomeFeedAdapter owner, int viewType, View convertView) {
        this.owner = owner;

        switch (viewType) {
            // Type 0 is the full post row: author, content, like view, comments, options icon,
            // dividers, image, title and counts.
            case 0:
                avatar = (UserPictureView) convertView.findViewById(R.id.feed_author_avatar);
                nameText = (TextView) convertView.findViewById(R.id.feed_user_name);

                contentLayout = (RelativeLayout) convertView.findViewById(R.id.content_view);
                contentText = (TextView) convertView.findViewById(R.id.feed_content);
                divider = convertView.findViewById(R.id.feed_divide);

                likeView = (LikeView) convertView.findViewById(R.id.feed_like_view);
                commentList = (SuperListView) convertView.findViewById(R.id.feed_comment_list);
                commentContainer = (LinearLayout) convertView.findViewById(R.id.comment_container);
                actionDivider = convertView.findViewById(R.id.action_item_divider);

                moreIcon = (ImageView) convertView.findViewById(R.id.feed_more_icon);
                bottomDivider = convertView.findViewById(R.id.divide_line);

                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                likeCountText = (TextView) convertView.findViewById(R.id.feed_like_count);
                commentCountText = (TextView) convertView.findViewById(R.id.feed_comment_count);
                break;

            // Type 1 binds only the image and the thumb icon.
            case 1:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                // Every media type, 1 to 10, looks up feed_thumb_icon, so each of those layouts
                // needs that id.
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                break;

            // Type 2 adds a title, a price and a primary button, and types 9 and 10 bind exactly
            // the same set.
            case 2:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                priceText = (TextView) convertView.findViewById(R.id.feed_price);
                primaryButton = (Button) convertView.findViewById(R.id.feed_primary_button);
                break;

            // Type 3 has a title with the secondary and tertiary buttons, and type 8 binds the
            // same set.
            case 3:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                secondaryButton = (Button) convertView.findViewById(R.id.feed_secondary_button);
                tertiaryButton = (Button) convertView.findViewById(R.id.feed_tertiary_button);
                break;

            // Type 4 has a title, a description and a primary button, but no price.
            case 4:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                descriptionText = (TextView) convertView.findViewById(R.id.feed_description);
                primaryButton = (Button) convertView.findViewById(R.id.feed_primary_button);
                break;

            // Type 5 binds a rating, a title, a price, a description and both extra buttons, and
            // is the only type with a rating bar.
            case 5:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                ratingBar = (RatingBar) convertView.findViewById(R.id.feed_rating_bar);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                priceText = (TextView) convertView.findViewById(R.id.feed_price);
                descriptionText = (TextView) convertView.findViewById(R.id.feed_description);
                secondaryButton = (Button) convertView.findViewById(R.id.feed_secondary_button);
                tertiaryButton = (Button) convertView.findViewById(R.id.feed_tertiary_button);
                break;

            // Type 6 adds author info, a status, a title, a price and a date, and is the only
            // media type with an avatar.
            case 6:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                userInfoLayout = (LinearLayout) convertView.findViewById(R.id.user_info_layout);
                avatar = (UserPictureView) convertView.findViewById(R.id.feed_author_avatar);
                nameText = (TextView) convertView.findViewById(R.id.feed_user_name);
                statusText = (TextView) convertView.findViewById(R.id.feed_status);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                priceText = (TextView) convertView.findViewById(R.id.feed_price);
                dateText = (TextView) convertView.findViewById(R.id.feed_time);
                break;

            // Type 7 has a title and a price, but no button.
            case 7:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                priceText = (TextView) convertView.findViewById(R.id.feed_price);
                break;

            // Type 8 binds the same fields as type 3.
            case 8:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                secondaryButton = (Button) convertView.findViewById(R.id.feed_secondary_button);
                tertiaryButton = (Button) convertView.findViewById(R.id.feed_tertiary_button);
                break;

            // Type 9 binds the same fields as type 2.
            case 9:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                priceText = (TextView) convertView.findViewById(R.id.feed_price);
                primaryButton = (Button) convertView.findViewById(R.id.feed_primary_button);
                break;

            // Type 10 also binds the same fields as type 2.
            case 10:
                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                thumbIcon = (ImageView) convertView.findViewById(R.id.feed_thumb_icon);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                priceText = (TextView) convertView.findViewById(R.id.feed_price);
                primaryButton = (Button) convertView.findViewById(R.id.feed_primary_button);
                break;

            // Type 11 binds everything type 0 does, plus a header, a subtitle, relation text and a
            // publish time. Like type 0, it binds no thumb icon.
            case 11:
                headerText = (TextView) convertView.findViewById(R.id.feed_header);
                subtitleText = (TextView) convertView.findViewById(R.id.feed_subtitle);

                avatar = (UserPictureView) convertView.findViewById(R.id.feed_author_avatar);
                nameText = (TextView) convertView.findViewById(R.id.feed_user_name);
                relationText = (TextView) convertView.findViewById(R.id.relation_ship);
                timeText = (TextView) convertView.findViewById(R.id.feed_publish_time);

                contentLayout = (RelativeLayout) convertView.findViewById(R.id.content_view);
                contentText = (TextView) convertView.findViewById(R.id.feed_content);
                divider = convertView.findViewById(R.id.feed_divide);

                likeView = (LikeView) convertView.findViewById(R.id.feed_like_view);
                commentList = (SuperListView) convertView.findViewById(R.id.feed_comment_list);
                commentContainer = (LinearLayout) convertView.findViewById(R.id.comment_container);
                actionDivider = convertView.findViewById(R.id.action_item_divider);

                moreIcon = (ImageView) convertView.findViewById(R.id.feed_more_icon);
                bottomDivider = convertView.findViewById(R.id.divide_line);

                imageView = (SquareImageView) convertView.findViewById(R.id.feed_image);
                titleText = (TextView) convertView.findViewById(R.id.feed_title);
                likeCountText = (TextView) convertView.findViewById(R.id.feed_like_count);
                commentCountText = (TextView) convertView.findViewById(R.id.feed_comment_count);
                break;

            // An unknown type binds nothing, leaving every view field null.
            default:
                break;
        }
    }
}
