/*
 * Adapts the flat InfoItem list of the deal-record detail screen to a RecyclerView with four row
 * kinds. Each item's type serves as its view type, so onCreateViewHolder picks the layout and
 * holder from it, and onBindViewHolder casts both the holder and the item's data to the matching
 * classes. The list is kept by reference as given to the constructor, and InfoResponseListener
 * builds a new adapter each time the record is reloaded.
 */
package com.welratra.wallet.ui.my.record;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.DealRecord;
import com.welratra.wallet.ndata.model.UserSet;

import java.util.List;

final class InfoAdapter extends RecyclerView.Adapter {

    final MyDealRecordInfoActivity activity;

    protected Context context;
    protected List<InfoItem> items;

    public InfoAdapter(final MyDealRecordInfoActivity activity, final Context context, final List<InfoItem> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Types 1 to 4 map to the record, title, key-value and space rows; any other type leaves
        // the holder null.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 1: {
                holder = new RecordViewHolder(this.activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.account_deal_record_info_item, parent, false));
            } break;
            case 2: {
                holder = new TitleViewHolder(this.activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.account_deal_record_info_title, parent, false));
            } break;
            case 3: {
                holder = new KeyValueViewHolder(this.activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.account_deal_record_info_key_value, parent, false));
            } break;
            case 4: {
                holder = new SpaceViewHolder(this.activity, LayoutInflater.from(parent.getContext()).inflate(R.layout.account_deal_record_info_space, parent, false));
            } break;
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int location) {
        switch (getItemViewType(location)) {
            case 1: {
                final DealRecord record = (DealRecord) items.get(location).data;

                // A user on the record takes precedence over misc data: the avatar comes from
                // UserSet with the user's id, name, picture and authentication flag, and misc is
                // used only when user is null.
                if (record.user != null) {
                    ((RecordViewHolder) holder).avatar.setUser(UserSet.getInstance().get(record.user.id, record.user.name, record.user.picture, record.user.real_name_authed));
                    ((RecordViewHolder) holder).titleText.setText(record.user.name);
                } else if (record.misc != null) {
                    ((RecordViewHolder) holder).avatar.setUserByImageUrl(record.misc.icon);
                    ((RecordViewHolder) holder).titleText.setText(record.misc.title);
                }

                // The status is parsed as HTML and is left untouched when absent. The amount after
                // it gets a plus sign only when positive: 12 shows "+12", while -3 and 0 show as
                // they are.
                if (record.status_name != null) {
                    ((RecordViewHolder) holder).statusText.setText(Html.fromHtml(record.status_name));
                }

                ((RecordViewHolder) holder).amountText.setText((record.amount > 0 ? "+" : "") + record.amount);
            } break;

            case 2: {
                String title = (String) items.get(location).data;
                // A null or empty title hides the text view, and a non-empty one makes it visible
                // again, because holders are reused across rows.
                if (title == null || title.isEmpty()) {
                    ((TitleViewHolder) holder).textView.setVisibility(View.GONE);
                } else {
                    ((TitleViewHolder) holder).textView.setText(title);
                    ((TitleViewHolder) holder).textView.setVisibility(View.VISIBLE);
                }
            } break;
            case 3: {
                final DealRecord.Ex ex = (DealRecord.Ex) items.get(location).data;

                ((KeyValueViewHolder) holder).keyText.setText(ex.key);
                ((KeyValueViewHolder) holder).valueText.setText(ex.value);
            } break;
            // Space rows hide both their text and their divider.
            case 4: {
                ((SpaceViewHolder) holder).textView.setVisibility(View.GONE);
                ((SpaceViewHolder) holder).divider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // The count is read from the constructor's list each time, so it follows that list's
        // current size.
        return items.size();
    }

    @Override
    public final int getItemViewType(final int location) {
        // The view type is the InfoItem's type code, which is why the switches in both methods use
        // cases 1 to 4.
        return this.items.get(location).type;
    }
}
