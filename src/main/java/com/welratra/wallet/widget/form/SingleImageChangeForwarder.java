/*
 * Relays a change from the single-image picker to its SingleImageItem by calling that item's
 * notifyChanged.
 */
package com.welratra.wallet.widget.form;

/**
 * 单张图片变化
 */

final class SingleImageChangeForwarder implements ChangeListener {
    final SingleImageItem owner;

    SingleImageChangeForwarder(SingleImageItem owner) {
        this.owner = owner;

    }

    @Override
    public void onChange() {
        owner.notifyChanged();
    }
}
