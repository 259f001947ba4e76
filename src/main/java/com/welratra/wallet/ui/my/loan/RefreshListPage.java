/*
 * A base page for a pull-to-refresh list fed by data pools: a subclass supplies the
 * MultiDataAdapter, its own views, a hint view and the MDataPoolers, and it registers
 * MDataProviders through addProviders. onPageCreate builds the list, wires the refresh, load-more,
 * scroll and item-click listeners and marks the first pool dirty. The first onPageShow therefore
 * runs executeDataTasks, which groups every pool's update task into one TaskGroup. onLoadFinished
 * and onLoadFailed close the loading indicators after a load, and syncStickyHeader moves a
 * floating header that shows the title of headerItemPosition's section. onPageDestroy releases the
 * providers and empties the adapter's state.
 */
package com.welratra.wallet.ui.my.loan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ndata.model.MDataPooler;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.TaskGroup;
import com.welratra.wallet.ui.common.AdapterState;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.widget.ListViewRefreshWrap;
import com.welratra.wallet.widget.LoadingProgressView;
import com.o.android.ui.OPage;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 带下拉刷新，加载更多，粘性头的ListPage，由List和数据池组成，
 * 数据由各个数据池负责提供，最后交给对应的Adapter处理
 *
 * 这是一个抽象基类
 */
public abstract class RefreshListPage extends OPage implements AdapterView.OnItemClickListener {
    protected MultiDataAdapter adapter;

    protected ListViewRefreshWrap listWrap;
    protected LoadingRequest loader;
    public HintViews hintView;
    public RelativeLayout containerLayout;

    public RefreshListPage(Context context) {
        super(context);
    }

    public RefreshListPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshListPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 根据列表滚动位置移动粘性头，并切换粘性头的文字
     */
    static void syncStickyHeader(RefreshListPage page, int position)
    {
        // The header's screen position is captured into location the first time this runs with
        // location[1] still 0 and the header not scrolled sideways; it is reused afterwards.
        if (page.location[1] == 0 && page.headerView.getScrollX() == 0)
        {
            page.headerView.getLocationOnScreen(page.location);
        }
        int[] childLocation = new int[2];
        int childIndex;
        boolean isSection;
        // getChildAt counts visible rows, so index 0 is position's own row only when position is
        // the first visible one, and index 1 is the row after it. Math.min keeps position + 1 from
        // passing getCount(), and when neither row starts a section nothing changes.
        if (page.adapter.isSectionStart(position))
        {
            childIndex = 0;
            isSection = true;
        }
        else if (page.adapter.isSectionStart(Math.min(position + 1, page.adapter.getCount())))
        {
            childIndex = 1;
            isSection = true;
        }
        else
        {
            childIndex = 0;
            isSection = false;
        }
        if (isSection)
        {
            page.listWrap.getRefreshableView().getChildAt(childIndex).getLocationOnScreen(childLocation);
            // distance is how far the section's first row sits below the header. While it is
            // within stickyOffset the header is pushed up by the remainder, so a stickyOffset of
            // 60 and a distance of 20 scroll it by 40.
            int distance = childLocation[1] - page.location[1];
            if (Math.abs(distance) <= page.stickyOffset)
            {
                if (distance > 0)
                {
                    page.headerView.scrollTo(0, page.stickyOffset - distance);
                    // Under 8 dp the title of the next section (headerItemPosition + 1) is shown
                    // early; at 0, below 0 or beyond stickyOffset the header snaps back through
                    // resetHeader.
                    if (distance < DensityUtil.dpToPx(page.getContext(), 8.0F))
                    {
                        page.setHeaderText(page.headerItemPosition + 1);
                    }
                    else
                    {
                        page.updateHeader();
                    }
                }
                else
                {
                    page.resetHeader();
                }
            }
            else
            {
                page.resetHeader();
            }
        }
    }

    static void onLoadFinished(RefreshListPage page)
    {
        LoadingProgressView.show(page.getContext(), false);
        page.loader.dismiss();
        page.listWrap.finishLoad(0, false);
        // The empty view is attached only on the first finished load, so an empty list shows no
        // hint before any data arrives; emptyViewShown stops later loads from repeating this
        // setup.
        if (!page.emptyViewShown)
        {
            page.adapter.notifyDataSetChanged();
            page.listWrap.setEmptyView(page.hintView.rootView);
            page.emptyViewShown = true;
        }
    }

    static void onLoadFailed(RefreshListPage page)
    {
        LoadingProgressView.show(page.getContext(), false);
        page.loader.dismiss();
        page.listWrap.finishLoad(0, false);
        // After a failure the retry hint appears only if every provider is empty; data already on
        // screen stays in place.
        if (page.isDataEmpty())
        {
            HintViews.createHint(page.context, page.containerLayout, new RetryClickListener(page));
        }
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();

        setContentView(R.layout.page_refresh_list);

        loader = new LoadingRequest(context, true);

        containerLayout = (RelativeLayout) findView(R.id.container_layout);

        // The adapter exists before initViews runs, so initViews may call addProviders; listWrap
        // has not yet been looked up at that point.
        adapter = getCustomAdatper();
        adapter.listener = new ListRefreshListener(this);
        initViews();

        // The sticky header is always inflated, but it is only added and given a scroll listener,
        // a pull listener and a deferred sync when hasStickyHeader() is true; otherwise null
        // listeners are passed to listWrap.
        headerView = inflate(context, R.layout.list_page_sticky_header_part, null);
        if (hasStickyHeader()) {
            headerView.setVisibility(View.INVISIBLE);
            headerText = (TextView) headerView.findViewById(R.id.text);
            containerLayout.addView(headerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            scrollListener = new ListScrollListener(this);
            scheduleHeaderSync();
            pullEventListener = new PullModeListener(this);
        }

        // 可选的帮助界面
        hintView = new HintViews();
        attachHintView(hintView);

        listWrap = (ListViewRefreshWrap) findView(R.id.pull_listview_framelayout);

        listWrap.setAdapter(adapter);
        listWrap.setOnRefreshListener(refreshListener);
        listWrap.setDelegatePullEventListener(pullEventListener);
        listWrap.setOnLastItemVisibleListener(lastItemListener);
        listWrap.setOnItemClickListener(this);
        listWrap.getRefreshableView().setSelector(R.drawable.transparent);
        listWrap.setOnScrollListener(scrollListener);

        dataPoolers = getDataPoolsForUpdate();
        // Marking only the first pool dirty is enough for onPageShow to run the update tasks of
        // every pool; getDataPoolsForUpdate must return at least one pool.
        dataPoolers[0].setDirty(true);
    }

    /**
     * The distance over which the header is pushed; syncStickyHeader moves the header only while
     * |distance| ≤ stickyOffset, so at 0 it only resets.
     */
    int stickyOffset;

    private AbsListView.OnScrollListener scrollListener;

    private com.o.android.ui.pulltorefresh.library.OnPullEventListener<ListView> pullEventListener;

    /**
     * True when no provider is registered or when every provider reports a totalSize of 0.
     */
    final boolean isDataEmpty()
    {
        boolean empty = true;
        for (MDataProvider provider : dataProviders)
        {
            if (provider.totalSize() > 0)
            {
                empty = false;
                break;
            }
        }
        return empty;
    }

    /**
     * A negative headerItemPosition, such as the initial −1, leaves the header alone. An empty
     * adapter hides the header, and a position past the end is reported to MobclickAgent instead
     * of shown.
     */
    final void updateHeader()
    {
        if (headerItemPosition >= 0)
        {
            int pos = headerItemPosition;
            if (this.adapter.getCount() == 0)
            {
                headerView.setVisibility(View.GONE);
            }
            else
            {
                if (pos >= this.adapter.getCount())
                {
                    StringBuilder message = new StringBuilder();
                    message.append(getClass().getName());
                    message.append(": 【report from xiaoming】mHeaderItemPosition is "+headerItemPosition);
                    message.append(",but adapter size is "+adapter.getCount());
                    Throwable exp = new IllegalStateException(message.toString());
                    exp.toString();
                    MobclickAgent.reportError(getContext(), exp);
                }
                else
                {
                    setHeaderText(pos);
                }
            }
        }
    }

    /***
     * 把pos对应分组的标题显示到sticky header上
     */
    final void setHeaderText(int pos)
    {
        // The text is set only when it changes, so repeated scroll events don't reset identical
        // text; getSectionTitle must not return null here.
        String text = adapter.getSectionTitle(pos);
        if (!text.equals(headerText.getText().toString()))
        {
            headerText.setText(text);
        }
    }

    /**
     * Restores the current section's title and scrolls the header back to its resting place.
     */
    final void resetHeader()
    {
        updateHeader();
        headerView.scrollTo(0, 0);
    }

    int headerItemPosition = -1; // 当前粘性头对应的条目位置
    private TextView headerText;
    View headerView;

    final void scheduleHeaderSync()
    {
        if (headerView != null)
        {
            // Posting runs MeasureHeightRunnable later on the UI thread, after the header has been
            // added to the container.
            headerView.post(new MeasureHeightRunnable(this));
        }
    }

    @Override
    public final void onPageHide() {
        super.onPageHide();
        // Hides the top progress indicator when the page leaves the screen.
        LoadingProgressView.sendVisibility(getContext(), false, false);
    }

    @Override
    public void onPageShow() {
        super.onPageShow();

        boolean requireUpdate = false;

        for (MDataPooler pooler : dataPoolers)
        {
            if (pooler.isDirty())
            {
                requireUpdate = true;
                break;
            }
        }

        // An empty page gets the full-page loader after its delay; a page already showing data
        // gets only the top progress indicator.
        if (requireUpdate)
        {
            if (isDataEmpty())  // 显示整页loading
            {
                loader.showDelayed();
            }
            else  // 显示顶部progress
            {
                LoadingProgressView.sendVisibility(getContext(), true, true);
            }
            executeDataTasks();
        }
    }

    /**
     * providers and titles go to the adapter as given, and the providers are also kept for
     * isDataEmpty and for release in onPageDestroy. This throws when called before the adapter
     * exists.
     */
    public final void addProviders(MDataProvider[] providers, String[] titles)
    {
        if (adapter == null)
        {
            throw new IllegalArgumentException("try add dataProviders to an mAdapter not exists.");
        }
        dataProviders.addAll(Arrays.asList(providers));
        adapter.setProviders(providers, titles);
    }

    private List<MDataProvider> dataProviders = new LinkedList<MDataProvider>();
    public final void executeDataTasks()
    {
        // Throws before onPageCreate sets the pools and again once onPageDestroy has set
        // dataPoolers to null.
        if (dataPoolers == null || dataPoolers.length == 0)
        {
            throw new IllegalArgumentException("MDataPool has not set!");
        }

        // Each call builds a fresh TaskGroup holding every pool's update task, with one
        // ListLoadCallback for the whole group.
        dataTask = new TaskGroup();

        for (MDataPooler pooler : dataPoolers)
        {
            Task task = pooler.getUpdateTask();
            dataTask.add(task);
        }

        dataTask.addResultListener(new ListLoadCallback(this));
        dataTask.execute();
    }

    private TaskGroup dataTask;
    private MDataPooler[] dataPoolers;

    @Override
    public void onPageDestroy()
    {
        // Subclass requests are dropped first, then the providers release their data. The adapter
        // then loses its listener and its titles, providers and entries before the base page is
        // destroyed.
        unregisterCallbacks();
        for(MDataProvider provider : dataProviders)
        {
            provider.clearAndRelease();
        }
        dataPoolers = null;

        if (adapter != null)
        {
            MultiDataAdapter releasing = adapter;
            releasing.listener = null;
            AdapterState state = releasing.state;
            state.titles.clear();
            state.providers.clear();
            state.entries.clear();
        }

        super.onPageDestroy();
    }

    /**
     * Reloads every pool; a pull-down or a retry runs it, and a page adds its own reloads on top.
     */
    public void refreshData() {
        executeDataTasks();
    }

    /**
     * The adapter's data changed: the sticky header follows it, and a page adds its own redraws.
     */
    public void onDataChanged() {
        updateHeader();
    }

    /**
     * Called first in onPageDestroy, for a page to cancel the requests it started.
     */
    public void unregisterCallbacks() {
    }

    protected void onRowClick(TaggedValue val) { }

    // region 自定义页面必须实现的四个方法

    protected abstract MultiDataAdapter getCustomAdatper();

    /**
     * 初始化子类自己的视图
     */
    protected abstract void initViews();

    /**
     * 布局中的一个帮助View，用于显示各种状态
     */
    protected abstract void attachHintView(HintViews hintView);

    public abstract MDataPooler[] getDataPoolsForUpdate();

    // endregion

    protected boolean hasStickyHeader()
    {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // getItemAtPosition accounts for list header rows, so i needs no offset; the item is cast
        // to TaggedValue for onRowClick.
        final TaggedValue item = (TaggedValue) adapterView.getItemAtPosition(i);
        onRowClick(item);
    }

    final static String TAG = RefreshListPage.class.getSimpleName();

    /**
     * Set by the first onLoadFinished; it guards the one-time empty-view setup.
     */
    boolean emptyViewShown;
    boolean isLoading;

    /**
     * Cached screen coordinates of the sticky header, filled once by syncStickyHeader.
     */
    final int[] location = new int[2];

    com.o.android.ui.pulltorefresh.library.OnRefreshListener2 refreshListener = new PullRefreshListener(this);

    private final com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener lastItemListener = new LoadMoreListener(this);
}
