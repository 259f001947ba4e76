package com.welratra.wallet.ui.qzg.adapter;

import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.ui.qzg.view.QzgProductActionListener;

/**
 * Maps the item view's actions onto ProductEditCallback: quit (an edit not approved) goes to onShelve,
 * which reverts the edit, edit again to onEdit, and delete (an approved product) to onDelete.
 */
final class ProductEditListener implements QzgProductActionListener {
    final QzgProductEditable editable;
    final ProductAdapter adapter;
    final int position;

    ProductEditListener(ProductAdapter adapter, int position, QzgProductEditable editable) {
        this.adapter = adapter;
        this.position = position;
        this.editable = editable;
    }

    @Override
    public void onQuit() {
        // editCallback is read at click time, so a callback set after binding still receives the
        // action.
        if (adapter.editCallback != null) {
            adapter.editCallback.onShelve(editable);
        }
    }

    @Override
    public void onEditAgain() {
        if (adapter.editCallback != null) {
            adapter.editCallback.onEdit(editable);
        }
    }

    @Override
    public void onDelete() {
        if (adapter.editCallback != null) {
            adapter.editCallback.onDelete(editable);
        }
    }
}
