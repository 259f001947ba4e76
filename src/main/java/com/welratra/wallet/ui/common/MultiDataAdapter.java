/*
 * Base adapter that merges several data providers into one list, where each provider is its own
 * view type and section. setProviders registers the providers, gives each its index as request
 * code, and attaches a DatasChangedListener holding the shared AdapterState. It then loads their
 * current items into that state. Positions map to the state's entries, whose tags give the view
 * type, the section boundaries and the section titles.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.MDataProvider;

/**
 * 类描述：多数据源适配器，每个数据源对应一种视图类型
 */
public abstract class MultiDataAdapter extends BaseAdapter {
    private static final String TAG = MultiDataAdapter.class.getSimpleName();

    public OnDataChangedListener listener;

    public Context context;

    public LayoutInflater inflater;

    public final AdapterState state;

    /* package */void notifyDataChanged() {
        notifyDataSetChanged();
        if (listener != null)
            listener.onDataChanged();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    public MultiDataAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        state = new AdapterState(this);
    }

    /**
     * Registers the providers with their section titles and adds their current items.
     *
     * @param queryProviders
     */
    public final void setProviders(MDataProvider[] queryProviders, String[] titles) {
        AdapterState state = this.state;

        // The provider count fixes getViewTypeCount; titles needs at least as many elements as
        // queryProviders.
        state.viewTypeCount = queryProviders.length;
        for (int index = 0; index < state.viewTypeCount; index++) {
            MDataProvider queryProvider = queryProviders[index];
            queryProvider.setRequestCode(index);

            // add listener
            DatasChangedListener listener = new DatasChangedListener(state);
            queryProvider.addDatasChangeListenter(listener);

            state.providers.add(queryProvider);
            state.titles.add(titles[index]);

            queryProvider.drink();

            // Entries are appended in provider order, so each section's items stay contiguous and
            // are tagged with its index.
            state.addEntries(index, queryProvider);
        }
        // notify layout changed
        state.adapter.notifyDataSetChanged();

        if (state.adapter.listener != null)
            state.adapter.listener.onDataChanged();
    }

    @Override
    public int getCount() {
        return state.entries.size();
    }

    /**
     * whether the position is the last one of the providers up to index
     *
     * @param index
     * @param last
     * @return
     */
    @SuppressWarnings("javadoc")
    public final boolean isScrolledToEnd(int index, int last) {
        // accumulated occupied size of the providers up to index
        int scrollBySize = 0;
        // Sums occupiedSize over providers 0 to index. Example: sizes 3 and 2 with index 1 give 5,
        // so only last == 4 returns true.
        for (int i = 0; i <= index; i++)
            scrollBySize += state.providers.get(i).occupiedSize();

        new StringBuilder("type=").append(index).append(",scroll by size=").append(scrollBySize).append(",pos=").append(last);

        return scrollBySize - 1 == last;
    }

    public final boolean isSectionLast(int index) {
        // True when every provider after index reports a totalSize of 0; for the last type there
        // is none after it, so the result is true.
        int totalSize = 0, currentType = index + 1;
        while (currentType < this.getViewTypeCount())
            totalSize += state.providers.get(currentType++).totalSize();

        return totalSize == 0;
    }

    @Override
    public int getViewTypeCount() {
        return state.viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        return state.getViewType(position);
    }

    public final TaggedValue getEntry(int position) {
        return state.entries.get(position);
    }

    public final boolean isSectionStart(int index) {
        // Position 0 never counts as a start; elsewhere, a section starts where the tag differs
        // from the previous entry's.
        return index != 0 && getEntry(index - 1).tag != getEntry(index).tag;
    }

    public final String getSectionTitle(int index) {
        // get the title text
        AdapterState state = this.state;

        int viewType = this.state.getViewType(index);
        String titlePattern = state.titles.get(viewType);
        MDataProvider provider = state.providers.get(viewType);
        int size = provider.totalSize();
        String count = NumberFormatter.formatShortDecimal(provider.totalAmount());

        // The title pattern is filled with the section's totalSize, then its totalAmount as
        // formatted by NumberFormatter, in that argument order.
        return String.format(titlePattern, size, count);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
