/*
 * Shows a popup list of options with a title and a cancel button. show() stores the title, items
 * and listener and adds the fragment through FragmentHelper; onViewCreated then builds the list
 * from them. The instance is retained across configuration changes, so these fields survive when
 * the activity is recreated. Option clicks and cancel go to ItemClickListener and
 * BackClickListener, each given this fragment.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * An option selector popup with title, list of options and cancel button
 *
 */

public final class ListPickerFragment<T> extends BaseFragment {
    /**
     * Set by show(); the list is built only if this is non-null and an activity is attached when
     * the view is created.
     */
    public List<? extends OptionItem> items;
    public OptionSelectListener<T> listener;

    private ListView listView;
    private TextView titleView;
    private String title;

    public ListPickerFragment() {
    }

    /**
     * Shows this picker with the given title, options and listener
     *
     * @return this fragment
     */
    public final ListPickerFragment show(FragmentActivity act, String title, ArrayList<OptionItem<T>> items,
                                         OptionSelectListener<T> listener) {
        // The title may arrive before the view exists; setTitle stores it, and onViewCreated
        // applies it later.
        this.setTitle(title);
        this.items = items;
        this.listener = listener;
        FragmentHelper.getInstance().showFragment(act, this, true);

        return this;
    }

    public final void setTitle(String title) {
        this.title = title;

        // Before onViewCreated, the title is only stored.
        if (this.title != null && this.titleView != null) {
            this.titleView.setText(title);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining keeps items, listener and title when the activity is recreated; without it the
        // rebuilt view would have no options.
        this.setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_picker_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        this.titleView = (TextView) view.findViewById(R.id.title);

        if (title != null) {
            titleView.setText(title);
        }

        view.findViewById(R.id.cancel_button).setOnClickListener(new BackClickListener(this));

        listView = (ListView) view.findViewById(R.id.list);

        if (items != null && getActivity() != null) {
            listView.setAdapter(new OptionAdapter(getActivity(), (ArrayList) items));

            // The initial selection is the last item whose hasIcon is set, or 0 when none is set;
            // with icons on items 1 and 3, it is 3.
            int defaultSelectionIndex = 0;

            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).hasIcon) {
                    defaultSelectionIndex = i;
                }
            }

            // This offset from the top places the selection near mid-screen: a 1920 px screen,
            // with 100 dp = 300 px, gives (1920 - 300) / 2 = 810.
            int height = (getResources().getDisplayMetrics().heightPixels
                    - DensityUtil.dpToPx(getActivity(), 100.0F)) / 2;

            listView.setSelectionFromTop(defaultSelectionIndex, height);

            listView.setOnItemClickListener(new ItemClickListener(this));
        }
    }
}
