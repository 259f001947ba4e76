/*
 * Binds each User row of the common friends list. The first row also shows a header with the total
 * count, and every row shows the tag name, picture and an optional rating and opens the friend's
 * info screen on click.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.InflatingAdapter;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.widget.UserPictureView;

import java.util.List;

public final class FriendsAdapter extends InflatingAdapter {

  public FriendsAdapter(FriendsListFragment fragment, Context context, List<User> users) {
    super(context, R.layout.fm_item_friend, users);
    this.fragment = fragment;
  }
  final FriendsListFragment fragment;

  @Override
  public void bindItem(ViewHolder holder, Object item, int position) {
    final User user = (User) item;
    holder.view.setBackgroundResource(R.drawable.hyq_shape_bule);

    // Views are recycled, so the title must be hidden explicitly on other rows; otherwise a header
    // bound at row 0 could reappear.
    if (position == 0) {
      final String text = getContext().getString(R.string.hyq_friends_common_info, getCount());
      TextView title = (TextView) holder.findView(R.id.name);
      title.setVisibility(View.VISIBLE);
      title.setText(text);
      title.setOnClickListener(null);
    } else {
      TextView title = (TextView) holder.findView(R.id.name);
      title.setVisibility(View.GONE);
    }

    holder.setText(R.id.count, user.getTagName());
    UserPictureView userView = (UserPictureView) holder.findView(R.id.image);
    userView.setUser(user);

    RatingBar ratingBar = (RatingBar) holder.findView(R.id.ratings);
    // Only users with a positive id get a rating bar.
    if (user.getId() > 0) {
      ratingBar.setVisibility(View.VISIBLE);
      ratingBar.setMax(5);
      // The level is the truncated credit level divided by 20 in integer math, plus one: for
      // example, 45 gives 45/20 = 2 and then 3 stars, and 0 gives 1.
      int level = (int) (float) user.getCreditLevel() / 20 + 1;
      ratingBar.setRating((float) level);
    } else {
      ratingBar.setVisibility(View.GONE);
    }

    holder.view.setOnClickListener(new FriendClickListener(this, user));
  }
}
