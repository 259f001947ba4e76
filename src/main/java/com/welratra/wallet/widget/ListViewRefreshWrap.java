/*
 * Extends the pull-to-refresh list with a load-more footer whose presence tracks whether more
 * pages exist. setup installs the pull and scroll listeners, restricts pulling to the start, and
 * adds the footer, either inflating it once or re-adding one that setHasMore(false) removed. While
 * more data exists only pull-from-start is allowed; once finishLoad reports a non-empty last page,
 * the mode switches to BOTH and the footer is removed. reinit reruns setup, which resets hasMore
 * to true.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.o.android.ui.pulltorefresh.library.PullToRefreshListView;
import com.ox.android.R;

public class ListViewRefreshWrap extends PullToRefreshListView {

    public Context context;

    public TextView headerText;
    private View footerView;

    private ImageView footerImage;
    private AnimationDrawable footerAnimation;

    private TextView footerText;

    boolean hasMore;

    private final long headerDelay = 0l;
    private final long delayMillis = 1000l;

    private boolean showFooter = true;

    final Runnable refreshRunnable = new RefreshRunnable(this);

    private final Runnable hideRunnable = new HideFooterRunnable(this);


    Callback wrapScrollListener;

    public ListViewRefreshWrap(Context context, com.o.android.ui.pulltorefresh.library.Mode mode, int subHeaderLayoutId) {
        super(context, mode, subHeaderLayoutId);
        setup(context);
    }

    public ListViewRefreshWrap(Context context, com.o.android.ui.pulltorefresh.library.Mode mode) {
        super(context, mode);
        setup(context);
    }

    public ListViewRefreshWrap(Context context) {
        super(context);
        setup(context);
    }

    public ListViewRefreshWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        // When the styled attribute at index 8 holds a drawable, no footer is created, because
        // setup checks showFooter before inflating.
        if (typedArray.hasValue(8) && typedArray
                .getDrawable(8) != null) {
            showFooter = false;
        }
        typedArray.recycle();
        setup(context);
    }

    private void setup(Context context) {
        this.context = context;
        setOnPullEventListener(pullEventListener);
        setOnScrollListener(onScrollListener);
        setMode(com.o.android.ui.pulltorefresh.library.Mode.PULL_FROM_START);
        ListView lv = getRefreshableView();
        lv.setOverScrollMode(OVER_SCROLL_NEVER);
        // Computed before hasMore is reset: true only when a footer exists and setHasMore(false)
        // left hasMore false, which marks a footer taken off the list. On the first setup
        // footerView is still null, so this is false.
        boolean footerRemoved = !hasMore && footerView != null;
        hasMore = true;
        if (getFooterView() == null && showFooter) {
            footerView = LayoutInflater.from(this.context).inflate(R.layout.item_load_more, null);
            footerView.setClickable(false);
            footerView.setVisibility(View.GONE);
            footerImage = (ImageView) footerView.findViewById(R.id.imgAnim);
            footerAnimation =
                    (AnimationDrawable) ((ImageView) footerView.findViewById(R.id.imgAnim))
                            .getDrawable();
            footerText = (TextView) footerView.findViewById(R.id.txt);
            // Added as a non-selectable footer and kept GONE until showLoading makes it visible.
            lv.addFooterView(footerView, null, false);
        } else if (footerRemoved) {
            footerView.setVisibility(View.GONE);
            lv.addFooterView(footerView, null, false);
        }
    }

    public View getHeaderView() {
        return headerText;
    }

    public View getFooterView() {
        return footerView;
    }

    public final void showLoading() {
        footerImage.setVisibility(View.VISIBLE);
        footerAnimation.start();
        footerText.setText(this.context.getString(2131231544));
        footerView.setVisibility(View.VISIBLE);
    }

    private final AbsListView.OnScrollListener onScrollListener = new ScrollStateListener(this);


    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (!hasMore) {
            setMode(com.o.android.ui.pulltorefresh.library.Mode.BOTH);
            getRefreshableView().removeFooterView(footerView);
        }
    }

    public final void finishLoad(int items, boolean hasMore) {
        // Hides the footer for an empty page or when more pages remain; with 10 items and hasMore
        // false it instead removes the footer and enables both pull directions through setHasMore.
        if (items <= 0 || hasMore) {
            footerView.setVisibility(View.GONE);
        } else {
            setHasMore(hasMore);
        }
        // A zero delay still runs hideRunnable on a later pass of the view's message queue rather
        // than right away.
        postDelayed(hideRunnable, 0);
    }


    com.o.android.ui.pulltorefresh.library.OnPullEventListener<ListView> delegateListener;

    public void setDelegatePullEventListener(com.o.android.ui.pulltorefresh.library.OnPullEventListener<ListView> pullEventListener) {
        this.delegateListener = pullEventListener;
    }

    private final com.o.android.ui.pulltorefresh.library.OnPullEventListener<ListView> pullEventListener = new RefreshStateListener(this);

    public final void reinit() {
        setup(context);
    }

    public void setOnWrapScrollListerner(Callback wrapScrollListerner) {
        this.wrapScrollListener = wrapScrollListerner;
    }
}
