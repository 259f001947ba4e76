/*
 * Binds certification items into AuthTypeViewHolder rows by overriding bindItem from
 * AuthItemAdapter, which holds the item list and creates the holders. Each row shows the item's
 * display name, plus a status label and icon chosen from the item's status enum.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.ui.my.personalinfo.AuthItemAdapter;
import com.welratra.wallet.ui.my.personalinfo.AuthTypeViewHolder;

import java.util.ArrayList;

public class CertifyStatusAdapter extends AuthItemAdapter {
    public CertifyStatusAdapter(Context context, ArrayList<TypeNameStatusData> items) {
        super(context, items);
    }

    @Override
    public void bindItem(AuthTypeViewHolder holder, int position) {
        holder.typeText.setText(items.get(position).displayName);
        // AUDITING, SUCCESS and UPLOADING share one label and the auditing icon. EXPIRED,
        // NOT_CERTIFY and FAILED use the failed icon, and NOT_CERTIFY also clears the label. A
        // status value with no case here leaves the holder's text and icon as they were.
        switch (items.get(position).status) {
            case EXPIRED:
                holder.statusText.setText("已过期");
                holder.iconView.setImageResource(R.drawable.ic_auth_status_failed);
                break;
            case AUDITING:
                holder.statusText.setText("已提交");
                holder.iconView.setImageResource(R.drawable.ic_auth_status_auditing);
                break;
            case SUCCESS:
                holder.statusText.setText("已提交");
                holder.iconView.setImageResource(R.drawable.ic_auth_status_auditing);
                break;
            case NOT_CERTIFY:
                holder.statusText.setText("");
                holder.iconView.setImageResource(R.drawable.ic_auth_status_failed);
                break;
            case FAILED:
                holder.statusText.setText("认证失败");
                holder.iconView.setImageResource(R.drawable.ic_auth_status_failed);
                break;
            case UPLOADING:
                holder.statusText.setText("已提交");
                holder.iconView.setImageResource(R.drawable.ic_auth_status_auditing);
                break;
        }
    }
}
