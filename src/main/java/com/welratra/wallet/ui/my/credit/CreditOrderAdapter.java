/*
 * Feeds a list view with ranked credit orders. Each row shows a rank number, an avatar, a name
 * with its credit figure, and a rating bar scaled from the credit. getView reuses rows through a
 * CreditOrderViewHolder kept in the view's tag. It looks each order's id up in the shared
 * FriendSet, UserSet and current account to pick the displayed name and picture, and the first row
 * gets its own rank styling.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.ui.my.credit.model.CreditOrder;
import com.welratra.wallet.widget.UserPictureView;

import java.util.List;

public final class CreditOrderAdapter extends BaseAdapter {

    protected Context context;

    protected LayoutInflater inflater;

    protected List<CreditOrder> orders;

    protected FriendSet friendSet;

    /**
     * Stays 0 when no account is signed in at construction; a row whose id equals it shows the
     * localized "me" string instead of a name.
     */
    protected long currentUserId;

    @Override
    public final Object getItem(int position) {
        // Returns null for a null list or for a position at or beyond its size.
        return orders != null && position < orders.size() ? orders.get(position) : null;
    }

    public CreditOrderAdapter(Context context, List<CreditOrder> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        orders = list;
        friendSet = FriendSet.getInstance();

        if (AccountSet.getInstance().getCurrentAccount() != null) {
            currentUserId = AccountSet.getInstance().getCurrentAccount().getId();
        }
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CreditOrderViewHolder holder;
        // Inflates and caches the four child views only for a new row; a recycled row already
        // carries its holder in its tag.
        if (convertView == null) {
            holder = new CreditOrderViewHolder(this);
            convertView = inflater.inflate(R.layout.item_credit_orders, null);
            holder.nameView = (TextView)convertView.findViewById(R.id.nick_name);
            holder.avatar = (UserPictureView)convertView.findViewById(R.id.avatar);
            holder.ratingBar = (RatingBar)convertView.findViewById(R.id.ratingbar);
            holder.rankView = (TextView)convertView.findViewById(R.id.rank_view);
            convertView.setTag(holder);
        } else {
            holder = (CreditOrderViewHolder) convertView.getTag();
        }

        CreditOrder order = orders.get(position);

        // When the id belongs to a friend, the friend's tag replaces the order's name on the order
        // object itself, so later reads of that order see it too.
        if (friendSet.get(order.getId()) != null) {
            order.setName(friendSet.get(order.getId()).getTag());
        }

        String creditString = currentUserId != order.getId()
                ? order.getName() : context.getResources().getString(R.string.credit_me);
        String string = creditString + " " + String.format(context.getResources()
                .getString(R.string.credit_order_string), order.getCredit());
        // The combined text is parsed as HTML, so markup in the name or the format string shows as
        // styling.
        Spanned spanned = Html.fromHtml(string);
        holder.nameView.setText(spanned);
        // one step per 20 credit points, starting at 1
        holder.ratingBar.setRating(order.getCredit() / 20 + 1);

        // Both branches set the background and the color because a recycled row may still carry
        // the first row's styling.
        if (position == 0) {
            holder.rankView.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.ic_minenormalsharerank));
            holder.rankView.setTextColor(
                    context.getResources().getColor(R.color.text_credit_order_first));
        } else {
            holder.rankView.setBackgroundDrawable(null);
            holder.rankView.setTextColor(
                    context.getResources().getColor(R.color.text_credit_order_left));
        }

        // Ranks are shown one-based: position 0 reads 1.
        holder.rankView.setText(Integer.toString(position + 1));
        holder.avatar.setUser(UserSet.getInstance().get(order.getId()));

        return convertView;
    }
}
