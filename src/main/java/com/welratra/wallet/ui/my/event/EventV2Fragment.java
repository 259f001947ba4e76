/*
 * Refreshable list page that shows EventPool events in two titled sections, each with its own
 * MDataProvider, comparator and filter. initViews builds the providers, and getCustomAdatper
 * builds the EventAdapter that binds the rows. Refreshes start the pool's update task, and data
 * changes update the adapter and then refresh the shared EventActionHandler. On unregister it adds
 * cancel callbacks to RequestBus under the handler's two tags and cancels the current loan
 * helper's requests.
 */
package com.welratra.wallet.ui.my.event;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Event;
import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;
import com.welratra.wallet.ui.my.loan.b.RequestBus;

public class EventV2Fragment extends RefreshListPage {

    /**
     * Assigned only in getCustomAdatper; onDataChanged dereferences it, so the adapter must exist
     * before data changes arrive.
     */
    protected SectionedListAdapter adapter2;
    /**
     * The first section's provider. Its size drives hasStickyHeader and the order_head header in
     * EventAdapter.
     */
    protected MDataProvider dataProvider;

    /**
     * Every row binding in EventAdapter ends here, so a tap on any bound row opens its URL.
     */
    static void setItemClickListener(final EventV2Fragment fragment, final Context context,
                                     final ViewHolder holder, final Event event) {
        holder.view.setOnClickListener(new EventClickListener(fragment, event, context));
    }

    public EventV2Fragment(final Context context) {
        super(context);
    }

    public EventV2Fragment(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public EventV2Fragment(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void attachHintView(final HintViews hintViews) {
        FragmentActivity activity = (FragmentActivity) this.activity;
        ViewGroup container = containerLayout;
        String hint = activity.getString(R.string.event_empty_hint);

        // The hint view is inflated without a parent and then attached below only if a container
        // exists.
        View view = LayoutInflater.from(activity).inflate(R.layout.hint_layout_giving_edge, null);
        TextView textView = (TextView) view.findViewById(R.id.text_content);
        textView.setText(hint);
        HintViews.styleText(activity, textView);
        ((TextView) view.findViewById(R.id.text_balance)).setVisibility(View.GONE);
        if (container != null) {
            // The hint fills the container in both directions.
            container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // The root view is stored and hidden even when no container exists, so hintViews always
        // has a root view after this call.
        hintViews.rootView = view;
        hintViews.rootView.setVisibility(View.GONE);
    }

    @Override
    protected final boolean hasStickyHeader() {
        // A sticky header is used only while the first section has items.
        return dataProvider.totalSize() != 0;
    }

    @Override
    public MDataPool[] getDataPoolsForUpdate() {
        return new MDataPool[]{EventPool.getInstance()};
    }

    @Override
    protected MultiDataAdapter getCustomAdatper() {
        adapter2 = new EventAdapter(this, getContext());
        return adapter2;
    }

    @Override
    protected final void initViews() {
        // First section: EventCreatedTimeComparator orders it and EventFilter keeps only
        // actionable events with status 0.
        dataProvider = MDataProvider.init()
                .setMDataPool(EventPool.getInstance())
                .setComparator(new EventCreatedTimeComparator(this))
                .setFilter(new EventFilter(this));
        // Second section: a different comparator and EventPendingFilter. It is referenced only
        // through addProviders.
        MDataProvider dataProvider2 = MDataProvider.init()
                .setMDataPool(EventPool.getInstance())
                .setComparator(new EventCreatedTimeSortComparator(this))
                .setFilter(new EventPendingFilter(this));
        String title1 = getContext().getString(R.string.last_days);
        String title2 = getContext().getString(R.string.outdate_days);
        // Providers and titles are paired by index, so the first title heads the first provider's
        // section.
        addProviders(new MDataProvider[]{dataProvider, dataProvider2}, new String[]{title1, title2});
    }
    @Override
    public final void refreshData() {
        super.refreshData();
        // Runs after the base refresh to start the pool's update task.
        EventPool.getInstance().getUpdateTask().executeByTaskManager();
    }

    @Override
    public final void onDataChanged() {
        super.onDataChanged();
        adapter2.notifyDataSetChanged();
        // Resets the handler's pendingCount and queries events not yet shown for the current
        // account.
        EventActionHandler.getInstance().refresh();

    }

    @Override
    public final void unregisterCallbacks() {
        EventActionHandler.getInstance().refresh();
        EventActionHandler handler = EventActionHandler.getInstance();
        // One callback is added under each tag the handler uses for its requests.
        RequestBus.getInstance().addPending(EventActionHandler.LOG_TAG, new CancelSyncCallback(handler));
        RequestBus.getInstance().addPending(EventActionHandler.API_TAG, new CancelableCallback(handler));
        // currentTask stays null until a loan action has run.
        if (EventActionHandler.getInstance().currentTask != null) {
            EventActionHandler.getInstance().currentTask.cancelRequests();
        }
        super.unregisterCallbacks();
    }
}
