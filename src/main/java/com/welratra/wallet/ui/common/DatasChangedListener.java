/*
 * Adapts data-change notifications by calling the owner's reloadEntries on every change, ignoring
 * which entry key and values changed.
 */
package com.welratra.wallet.ui.common;

import com.welratra.wallet.ndata.model.MDataProvider.DatasChangeListenter;

import java.util.List;

final class DatasChangedListener implements DatasChangeListenter {
    final AdapterState owner;

    DatasChangedListener(AdapterState owner) {
        this.owner = owner;
    }

    @Override
    public final void notfiyDatasChanged(int entryKey, List value) {
        this.owner.reloadEntries();
    }
}
