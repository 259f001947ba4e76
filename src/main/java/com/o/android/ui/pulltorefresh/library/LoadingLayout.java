package com.o.android.ui.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header or footer of a pull-to-refresh view: a spinner while refreshing and the label of the state.
 */
final class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final ProgressBar progress;
    private final TextView label;
    private CharSequence pullLabel = "";
    private CharSequence releaseLabel = "";
    private CharSequence refreshingLabel = "";

    LoadingLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size));
        label = new TextView(context);
        addView(label);
    }

    void show(State state) {
        progress.setVisibility(state == State.REFRESHING ? View.VISIBLE : View.GONE);
        label.setText(state == State.REFRESHING ? refreshingLabel
                : state == State.RELEASE_TO_REFRESH ? releaseLabel : pullLabel);
    }

    @Override
    public void setPullLabel(CharSequence label) {
        pullLabel = label;
        this.label.setText(label);
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        refreshingLabel = label;
    }
}
