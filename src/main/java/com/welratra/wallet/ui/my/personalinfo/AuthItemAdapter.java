/*
 * Backs a list in which each entry is either a title row or an authentication status row, chosen
 * by its isTitle flag. When no recycled view is available, getView inflates the layout for the
 * entry's type and stores an AuthTypeViewHolder as the view's tag. It then fills the holder: title
 * rows get only their name, and status rows go through bindItem. bindItem turns the entry's status
 * into a label and an arrow icon.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;

import java.util.ArrayList;

public class AuthItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public and read directly by every adapter method, so a null list makes getCount throw.
     */
    public ArrayList<TypeNameStatusData> items;

    public AuthItemAdapter(Context context, ArrayList<TypeNameStatusData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AuthTypeViewHolder viewHolder = null;
        // A holder is created only for a fresh view. Because getViewTypeCount is 2, the list
        // recycles header views and status views separately, so the tag cast below gets the right
        // layout.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.list_item_simple_header, null);
                    viewHolder = new AuthTypeViewHolder(0, convertView);
                    break;
                case 1:
                    // Status rows start blank in the NORMAL state; the real text is filled in
                    // later by bindItem.
                    convertView = AuthenticationView.create(context, "", "", AuthState.NORMAL, null);
                    viewHolder = new AuthTypeViewHolder(1, convertView);
                    break;
                default:
                    break;
            }
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries the holder set when it was created, so its fields
            // are reused as they are.
            viewHolder = (AuthTypeViewHolder) convertView.getTag();
        }

        switch (getItemViewType(position)) {
            case 0:
                viewHolder.titleText.setText(items.get(position).displayName);
                break;
            case 1:
                bindItem(viewHolder, position);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Sets the name, then picks a fixed Chinese label by status. The arrow shows for NOT_CERTIFY,
     * FAILED, SUCCESS and EXPIRED and is hidden for AUDITING and UPLOADING. Each listed state sets
     * visibility itself, so a recycled row never keeps the previous row's icon.
     */
    public void bindItem(AuthTypeViewHolder viewHolder, int position) {
        viewHolder.typeText.setText(items.get(position).displayName);
        TypeNameStatusData data = items.get(position);
        switch (data.status) {
            case NOT_CERTIFY:
                viewHolder.statusText.setText("未认证");
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setImageResource(R.drawable.icon_jiantou);
                break;
            case AUDITING:
                viewHolder.statusText.setText("审核中");
                viewHolder.iconView.setVisibility(View.GONE);
                break;
            case FAILED:
                viewHolder.statusText.setText("认证失败");
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setImageResource(R.drawable.icon_jiantou);
                break;
            case UPLOADING:
                viewHolder.statusText.setText("上传中");
                viewHolder.iconView.setVisibility(View.GONE);
                break;
            case SUCCESS:
                viewHolder.statusText.setText("已认证");
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setImageResource(R.drawable.icon_jiantou);
                break;
            case EXPIRED:
                viewHolder.statusText.setText("已过期");
                viewHolder.iconView.setVisibility(View.VISIBLE);
                viewHolder.iconView.setImageResource(R.drawable.icon_jiantou);
                break;
            default:
                break;
        }

    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Title entries map to type 0, the header layout, and all others to 1; any new type must
        // stay below getViewTypeCount.
        return items.get(position).isTitle ? 0 : 1;
    }
}
