/*
 * Relays a photo grid change to its PhotoFormItem by calling that item's notifyChanged.
 */
package com.welratra.wallet.widget.form;

/**
 * 图片变化
 */

final class PhotoChangeForwarder implements ChangeListener {
    final PhotoFormItem owner;

    PhotoChangeForwarder(PhotoFormItem owner) {
        this.owner = owner;

    }

    @Override
    public void onChange() {
        owner.notifyChanged();
    }
}
