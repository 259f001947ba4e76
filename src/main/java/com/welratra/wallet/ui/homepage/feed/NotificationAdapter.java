/*
 * Supplies the rows for a list of feed notifications, drawing from a copy of FeedNotificationSet
 * taken once, when the adapter is built. getView reuses recycled rows through a
 * NotificationViewHolder kept as the row's tag. It then fills in the time, picture, author and
 * text according to the notification's type. It also stores the feed's id, type, object id and
 * encrypted object id as keyed tags on the row view. getCount and clearItems both work on the same
 * public list, so adding or removing entries there changes what the list reports.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.FeedNotification;
import com.welratra.wallet.ndata.model.FeedNotificationHandler;
import com.welratra.wallet.ndata.model.FeedNotificationSet;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.common.ListBaseAdapter;
import com.welratra.wallet.widget.UserPictureView;

import java.util.ArrayList;

public final class NotificationAdapter extends ListBaseAdapter {
    /**
     * Holder of the row bound most recently; it is reassigned on every getView call, so it only
     * refers to the current row inside that call.
     */
    private NotificationViewHolder holder;

    /**
     * The constructor is the only place in this adapter that fills this list, so entries added to
     * FeedNotificationSet later appear only if someone copies them in here.
     */
    public ArrayList<FeedNotification> notifications = new ArrayList<FeedNotification>();

    public NotificationAdapter(final Context context) {
        super(context);

        // Entries are copied by index into a separate list, so clearing this list leaves
        // FeedNotificationSet's own contents untouched.
        for (int i = 0; i < FeedNotificationSet.getInstance().size(); i++) {
            notifications.add(FeedNotificationSet.getInstance().get(i));
        }
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        // A null convertView means there is no recycled row, so one is inflated and each child is
        // looked up once into a holder stored with setTag(Object). A recycled row gets that same
        // holder back from getTag().
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_feed_notification_item_view, null);
            holder = new NotificationViewHolder(this, (byte) 0);

            holder.avatar = ((UserPictureView) convertView
                    .findViewById(R.id.base_user_avatar));
            holder.nameText = ((TextView) convertView
                    .findViewById(R.id.notification_user_name));
            holder.messageText = ((TextView) convertView
                    .findViewById(R.id.base_card_date));
            holder.timeText = ((TextView) convertView
                    .findViewById(R.id.notification_time));
            holder.photo = ((ImageView) convertView
                    .findViewById(R.id.notification_pic));
            holder.likeIcon = ((ImageView) convertView
                    .findViewById(R.id.base_evaluate_rating));
            convertView.setTag(holder);

        } else {
            holder = (NotificationViewHolder) convertView.getTag();
        }
        // The time is set before the type switch, so it is filled in even for a type that matches
        // neither case.
        holder.timeText.setText(DateUtils.formatSmartTime(notifications.get(position).getCreate_time()));
        // Type 132 carries a FeedLike message and type 133 a FeedComment; the casts below rely on
        // that pairing and throw ClassCastException if it does not hold.
        switch (notifications.get(position).getType()) {
            case 132:
                FeedNotificationHandler.FeedLike like = (FeedNotificationHandler.FeedLike)notifications.get(position).getMessage();
                // Keyed setTag calls live beside the holder set with setTag(Object) and do not
                // replace it, so a recycled row keeps its holder while these four values are
                // overwritten for the new position.
                convertView.setTag(R.id.notification_like_or_comment, like.feed.id);
                convertView.setTag(R.id.notify_feed_type, like.feed.type);
                convertView.setTag(R.id.notification_object_id, like.feed.object_id);
                convertView.setTag(R.id.notification_id, like.feed.encrypted_object_id);
                ImageLoader.display(holder.photo, SystemConfig.getInstance().getImageUrl(like.feed.image, SystemConfig.getInstance().getDisplayMetrics().widthPixels, 0, SystemConfig.MeasurementUnit.PIXEL), null, null);
                // The liker's fields are copied into a UserMini so that UserSet can supply the
                // User that feeds both the avatar and the displayed name.
                MaoAPIBeans.UserMini userMini = new MaoAPIBeans.UserMini();
                userMini.id = like.user.id;
                userMini.nickname = like.user.nickname;
                userMini.picture = like.user.picture;
                userMini.real_name_authed = like.user.real_name_authed;
                User user = UserSet.getInstance().get(userMini);
                holder.avatar.setUser(user);
                String name;
                // A user with real-name authentication is shown by real name; any other user is
                // shown by nickname.
                if (user.isRealNameAuthed())
                    name = user.getRealName();
                else
                    name = user.getNickname();
                holder.nameText.setText(name);
                // A like hides the message text and shows the like icon. INVISIBLE, unlike GONE,
                // keeps the view's space in the layout.
                holder.messageText.setVisibility(View.INVISIBLE);
                holder.likeIcon.setVisibility(View.VISIBLE);
                break;
            case 133:
                FeedNotificationHandler.FeedComment comment = (FeedNotificationHandler.FeedComment)notifications.get(position).getMessage();
                convertView.setTag(R.id.notification_like_or_comment, comment.feed.id);
                convertView.setTag(R.id.notify_feed_type, comment.feed.type);
                convertView.setTag(R.id.notification_object_id, comment.feed.object_id);
                convertView.setTag(R.id.notification_id, comment.feed.encrypted_object_id);
                ImageLoader.display(holder.photo, SystemConfig.getInstance().getImageUrl(comment.feed.image, SystemConfig.getInstance().getDisplayMetrics().widthPixels, 0, SystemConfig.MeasurementUnit.PIXEL), null, null);
                MaoAPIBeans.UserMini userMini2 = new MaoAPIBeans.UserMini();
                // The person shown for a comment is the comment's author, comment.comment.from.
                userMini2.id = comment.comment.from.id;
                userMini2.nickname = comment.comment.from.nickname;
                userMini2.picture = comment.comment.from.picture;
                userMini2.real_name_authed = comment.comment.from.real_name_authed;
                User user2 = UserSet.getInstance().get(userMini2);

                holder.avatar.setUser(user2);
                String name2;
                if (user2.isRealNameAuthed())
                    name2 = user2.getRealName();
                else
                    name2 = user2.getNickname();
                holder.nameText.setText(name2);
                // The visibilities are the reverse of the like case. They are set on every bind
                // because a recycled row may last have shown a like.
                holder.messageText.setVisibility(View.VISIBLE);
                holder.likeIcon.setVisibility(View.INVISIBLE);
                holder.messageText.setText(comment.comment.message);
                break;
        }
        return convertView;
    }

    @Override
    public final int getCount() {
        // This counts the adapter's copied list, not FeedNotificationSet.
        return notifications.size();
    }

    @Override
    public final void clearItems() {
        if (notifications != null) {
            notifications.clear();
        }
    }
}
