package com.o.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds OFragment pages as children and shows one at a time. A page is created when it is first
 * selected; the selected page gets the host activity's lifecycle through dispatch, which
 * BaseFragmentActivity calls. selectedIndex is -1 while nothing is selected.
 */
public class OFragmentFrame extends FrameLayout {

    static final int START = 0, RESUME = 1, PAUSE = 2, STOP = 3, DESTROY = 4;

    protected int selectedIndex = -1;
    protected OnSelectedIndexChangedListener selectedIndexChangedListener;
    private boolean hostResumed;

    public OFragmentFrame(Context context) {
        super(context);
    }

    public OFragmentFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnSelectedIndexChangedListener(OnSelectedIndexChangedListener listener) {
        this.selectedIndexChangedListener = listener;
    }

    /**
     * Hides the page shown so far and shows the one at index, creating it on first use. An
     * out-of-range or unchanged index is ignored and tells no listener.
     */
    public void setSelectedIndex(int index) {
        if (index < 0 || index >= getChildCount() || index == selectedIndex) {
            return;
        }
        View old = selectedIndex >= 0 && selectedIndex < getChildCount() ? getChildAt(selectedIndex) : null;
        if (old != null) {
            old.setVisibility(View.GONE);
            if (old instanceof OFragment && ((OFragment) old).created) {
                ((OFragment) old).performPause();
                ((OFragment) old).onHide();
            }
        }
        selectedIndex = index;
        View page = getChildAt(index);
        page.setVisibility(View.VISIBLE);
        if (page instanceof OFragment) {
            OFragment fragment = (OFragment) page;
            fragment.performCreate();
            fragment.onShow();
            if (hostResumed) {
                fragment.performResume();
                dispatch(fragment, RESUME);
            }
        }
        if (selectedIndexChangedListener != null) {
            selectedIndexChangedListener.onSelectedIndexChanged(index);
        }
    }

    private void onHostEvent(int event) {
        hostResumed = event == RESUME || (hostResumed && event == START);
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof OFragment) || !((OFragment) getChildAt(i)).created) {
                continue;
            }
            OFragment fragment = (OFragment) getChildAt(i);
            if (event == DESTROY) {
                fragment.onDestroy();
            } else if (i == selectedIndex) {
                if (event == START) {
                    fragment.onStart();
                } else if (event == RESUME) {
                    fragment.performResume();
                } else if (event == PAUSE) {
                    fragment.performPause();
                } else {
                    fragment.onStop();
                }
            }
        }
    }

    /**
     * Passes a lifecycle event of the host to every frame in the view tree under root, nested
     * frames included; START and RESUME reach nested frames only through selected pages.
     */
    static void dispatch(View root, int event) {
        if (root instanceof OFragmentFrame) {
            ((OFragmentFrame) root).onHostEvent(event);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if ((event == START || event == RESUME) && root instanceof OFragmentFrame
                        && i != ((OFragmentFrame) root).selectedIndex) {
                    continue;
                }
                dispatch(group.getChildAt(i), event);
            }
        }
    }
}
