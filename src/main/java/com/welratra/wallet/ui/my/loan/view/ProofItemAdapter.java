/*
 * Binds ProofItem rows into AuthenticationView rows, keeping a ProofItemHolder in each view's tag
 * so that recycled views skip the child lookups. For each row it sets the title and status text,
 * then decides from the role and the info status whether the row is clickable. Clickable rows show
 * an arrow and get a ProofItemClickListener, visitor rows show an info icon, and other rows show
 * no icon.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.ListBaseAdapter;
import com.welratra.wallet.ui.my.personalinfo.AuthState;
import com.welratra.wallet.ui.my.personalinfo.AuthenticationView;

import java.util.List;

public final class ProofItemAdapter extends ListBaseAdapter {
    public ProofItemAdapter(Context context, List<ProofItem> data) {
        super(context, data);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ProofItemHolder holder;
        if(convertView == null) {
            // Made with empty texts and the NORMAL state; the real texts are set below on every
            // bind.
            convertView = AuthenticationView.create(context, "", "", AuthState.NORMAL, null);
            holder = new ProofItemHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProofItemHolder) convertView.getTag();
        }
        final ProofItem item = (ProofItem) getItem(position);
        holder.titleView.setText(item.title);
        // the status text is hidden for status 3, unless the viewer is neither borrower nor lender
        holder.statusView.setText((item.info != null && item.info.mStatus == 3 && item.role != OrderRole.VISITOR) ? "" : item.statusText);
        // For example, a borrower row with status 2 falls through to the last branch and is
        // clickable, while a row with status 0 or 1 is not.
        boolean canAction = false;
        if(item.role == OrderRole.LENDER) {
            //in lend view, any action are allowed.
            canAction = true;
        } else if(item.role == OrderRole.VISITOR){
            //not borrow or lend, no action allowed.
            canAction = false;
        } else if(item.info != null && (item.info.mStatus == 0 || item.info.mStatus == 1)) {
            //in borrow view, items with status 0 or 1 are not clickable.
            canAction = false;
        } else {
            canAction = true;
        }
        if(canAction) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(R.drawable.ic_arrow);
            // A new listener is set on each bind, so a recycled view acts on its current item.
            convertView.setOnClickListener(new ProofItemClickListener(this, item));
        } else {
            if(item.role == OrderRole.VISITOR) {
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageResource(R.drawable.ic_info_state);
                // Listeners are cleared on non-clickable rows so that a recycled view does not
                // keep the click of an earlier item.
                convertView.setOnClickListener(null);
            } else {
                holder.iconView.setImageDrawable(null);
                convertView.setOnClickListener(null);
            }
        }
        return convertView;
    }
}
