/*
 * Adapter for the expanded upload list in ProofUploadingView: each row shows an item's label, and
 * its close and retry buttons call back into the owning view.
 */
package com.welratra.wallet.ui.common.hint;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.InflatingAdapter;
import com.welratra.wallet.ui.common.ViewHolder;

import java.util.List;

public final class ProofUploadAdapter extends InflatingAdapter {
    final ProofUploadingView owner;
    /**
     * Loaded once and reused for every bound row.
     */
    private final Animation fadeInAnimation;

    public ProofUploadAdapter(ProofUploadingView owner, Context context, List<UploadItem> items) {
        super(context, R.layout.list_item_proof_upload, items);
        this.owner = owner;
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
    }

    @Override
    public final void bindItem(ViewHolder holder, Object obj, int pos) {
        UploadItem item = (UploadItem) obj;
        holder.view.setAnimation(fadeInAnimation);
        holder.setText(R.id.tv_summary, item.label);
        // Listeners are made per bind, since a recycled row must act on the item now bound to it.
        holder.findView(R.id.button_close).setOnClickListener(new CloseItemClickListener(this, item));
        holder.findView(R.id.button_retry).setOnClickListener(new RetryItemClickListener(this, item));
    }
}
