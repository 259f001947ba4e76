/*
 * Bridges an MDataProvider's change notifications to an EventActionHandler. On every change it
 * ignores the notification's type and list, sets the handler's pending count to the provider's
 * total size and notifies the handler's listeners.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.MDataProvider;

import java.util.List;

final class DataChangeListener implements MDataProvider.DatasChangeListenter {

    final EventActionHandler fragment;
    final MDataProvider provider;

    DataChangeListener(EventActionHandler fragment, MDataProvider provider) {
        this.fragment = fragment;
        this.provider = provider;
    }

    @Override
    public final void notfiyDatasChanged(int type, List msgs) {
        // 通知 未阅读通知 变化
        fragment.pendingCount = provider.totalSize();
        fragment.notifyListeners();
    }
}
