/*
 * Holds a MultiDataAdapter's shared state: the providers in order, their section titles, and one
 * flat list of TaggedValue entries whose tag is the provider's index and doubles as the view type.
 * reloadEntries rebuilds that list from every provider in order, then notifies the adapter.
 */
package com.welratra.wallet.ui.common;

import com.welratra.wallet.ndata.model.MDataProvider;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AdapterState {
    final MultiDataAdapter adapter;

    private final String simpleName;

    int viewTypeCount;

    public List<String> titles;

    public List<TaggedValue> entries;

    public List<MDataProvider> providers;

    public AdapterState(MultiDataAdapter adapter) {
        this.adapter = adapter;
        simpleName = AdapterState.class.getSimpleName();
        viewTypeCount = 0;
        titles = new ArrayList<>();
        entries = new LinkedList<>();
        providers = new ArrayList<>();
    }

    // 重新收集所有数据源的数据并通知适配器
    /* package */final void reloadEntries() {
        entries.clear();
        for (int i = 0; i < providers.size(); i++)
            addEntries(i, providers.get(i));
        adapter.notifyDataChanged();
    }

    /**
     * Appends every item of qe tagged with index; adding providers in index order keeps each
     * section's items contiguous.
     */
    final void addEntries(int index, MDataProvider qe) {
        for (Object value : qe) {
            entries.add(new TaggedValue(index, value));
        }
    }

    public final int getViewType(int position) {
        return entries.get(position).tag;
    }

    // 从type向前找到第一个有数据的数据源，由它加载更多
    public final boolean loadMore(int type) {
        while (type >= 0 && providers.get(type).totalSize() == 0)
            type--;

        return type >= 0 && providers.get(type).loadMore();
    }

    public final boolean hasMore(int type) {
        return providers.get(type).hasMore();
    }
}
