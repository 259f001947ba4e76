package com.welratra.wallet.ui.qzg.adapter;

import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;

/**
 * Receives edit, delete and shelve requests that ProductAdapter routes from editable product rows.
 */
public interface ProductEditCallback {
    void onEdit(QzgProductEditable product);

    void onDelete(QzgProductEditable product);

    void onShelve(QzgProductEditable product);
}
