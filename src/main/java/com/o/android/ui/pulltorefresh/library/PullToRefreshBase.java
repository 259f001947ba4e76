package com.o.android.ui.pulltorefresh.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Base of the pull-to-refresh views: a content view between a loading header and footer that are
 * hidden off its edges. When the content is at its start (or end) and the mode allows it, a drag
 * pulls the header (or footer) in at half the finger's speed; releasing beyond its height starts a
 * refresh and tells the refresh listener, releasing earlier slides back. onRefreshComplete slides
 * back after a refresh. Each state change goes to the pull event listener.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    static final float FRICTION = 2.0f;

    protected T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private final int loadingHeight;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private OnRefreshListener2<T> refreshListener;
    private OnPullEventListener<T> pullEventListener;

    /**
     * True while the header or footer is pulled into view.
     */
    public boolean pulledIntoView;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        loadingHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new LoadingLayout(context);
        footer = new LoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight));
        setPadding(0, -loadingHeight, 0, -loadingHeight);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        setMode(mode);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final State getState() {
        return state;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                header.setPullLabel(label);
                footer.setPullLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                header.setReleaseLabel(label);
                footer.setReleaseLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                header.setRefreshingLabel(label);
                footer.setRefreshingLabel(label);
            }
        };
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    public final void setOnPullEventListener(OnPullEventListener<T> listener) {
        pullEventListener = listener;
    }

    public void setEmptyView(View emptyView) {
        if (refreshableView instanceof android.widget.AdapterView) {
            ((android.widget.AdapterView<?>) refreshableView).setEmptyView(emptyView);
        }
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * Starts a refresh from the start as if pulled: the header shows (sliding in when doScroll)
     * and the refresh listener is told.
     */
    public final void setRefreshing(boolean doScroll) {
        if (isRefreshing()) {
            return;
        }
        currentMode = Mode.PULL_FROM_START;
        setState(State.REFRESHING);
        if (doScroll) {
            slideTo(-loadingHeight, false);
        } else {
            scrollTo(0, -loadingHeight);
        }
        if (refreshListener != null) {
            refreshListener.onPullDownToRefresh();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        pulledIntoView = y != 0;
    }

    /**
     * Ends a refresh: the header or footer slides back and the state returns to RESET.
     */
    public final void onRefreshComplete() {
        if (state == State.REFRESHING) {
            setState(State.VIEW_BACK_HOME);
            slideTo(0, true);
        }
    }

    private void setState(State state) {
        this.state = state;
        (currentMode == Mode.PULL_FROM_END ? footer : header).show(state);
        if (pullEventListener != null) {
            pullEventListener.onPullEvent(this, state, currentMode);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || state == State.REFRESHING || state == State.VIEW_BACK_HOME) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) {
                    currentMode = Mode.PULL_FROM_START;
                    dragging = true;
                } else if (dy < -touchSlop && mode.allowsEnd() && isReadyForPullEnd()) {
                    currentMode = Mode.PULL_FROM_END;
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float pulled = (event.getY() - downY) / FRICTION;
                int scroll = currentMode == Mode.PULL_FROM_START ? Math.round(Math.min(0, -pulled))
                        : Math.round(Math.max(0, -pulled));
                scrollTo(0, scroll);
                State next = Math.abs(scroll) >= loadingHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                if (scroll != 0 && next != state) {
                    setState(next);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == State.RELEASE_TO_REFRESH) {
                    setState(State.REFRESHING);
                    slideTo(currentMode == Mode.PULL_FROM_START ? -loadingHeight : loadingHeight, false);
                    if (refreshListener != null) {
                        if (currentMode == Mode.PULL_FROM_START) {
                            refreshListener.onPullDownToRefresh();
                        } else {
                            refreshListener.onPullUpToRefresh();
                        }
                    }
                } else {
                    slideTo(0, true);
                }
                return true;
            default:
                return true;
        }
    }

    private void slideTo(int target, final boolean reset) {
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        if (reset) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (state != State.RESET) {
                        setState(State.RESET);
                    }
                }
            });
        }
        animator.start();
    }
}
