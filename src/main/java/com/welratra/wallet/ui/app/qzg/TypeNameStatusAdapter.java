/*
 * Binds each TypeNameStatusData item to a row that shows its display name and a visible next-arrow
 * icon; no status text is set here.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.ui.my.personalinfo.AuthTypeViewHolder;

import java.util.ArrayList;

public final class TypeNameStatusAdapter extends CertifyStatusAdapter {
    public TypeNameStatusAdapter(Context context, ArrayList<TypeNameStatusData> arrayList) {
        super(context, arrayList);
    }

    @Override
    public final void bindItem(AuthTypeViewHolder holder, int position) {
        TypeNameStatusData arrayList = items.get(position);
        holder.typeText.setText(arrayList.displayName);

        // Visibility is set on every bind, so a recycled row whose icon was hidden shows it again.
        holder.iconView.setVisibility(View.VISIBLE);
        holder.iconView.setImageResource(R.drawable.list_next);
    }
}
