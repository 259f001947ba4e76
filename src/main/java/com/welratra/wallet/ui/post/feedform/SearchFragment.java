/*
 * Lets the user search for a place and returns the chosen location. onViewCreated wires the input,
 * the list and a CachingPageLoader together: text edits and the search action both feed the
 * loader, and SearchResultListener fills the shared results list or shows an error view.
 * SearchItemClickListener passes a tapped entry to selectionCallback and leaves the screen. When a
 * starting location is set, its coordinates and area seed the request options and an empty query
 * runs at once.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.ValueConsumer;
import com.welratra.wallet.widget.FailedView;
import com.o.android.geo.base.GeoLocation;
import com.o.android.geo.poi.CachingPageLoader;
import com.o.android.geo.poi.Page;
import com.o.android.geo.poi.RequestOptions;

import java.util.ArrayList;

public final class SearchFragment extends BaseFragment {
    EditText searchInput;
    SearchResultAdapter adapter;
    /**
     * The adapter keeps this exact list and the result listener refills it in place, so replacing
     * the instance would cut the adapter off from new results.
     */
    ArrayList<Page> results = new ArrayList<>(30);
    /**
     * Created on the first search error and reused after that; the search listeners detach it
     * before each new search.
     */
    FailedView failedView3;
    /**
     * Sent as the request token before every query; it is replaced by location.searchArea when a
     * starting location is given.
     */
    String keyword = "";
    /**
     * Public and set before display. Its area and coordinates seed the first search, and its
     * region fields are copied onto whichever result is picked.
     */
    public GeoLocation location;
    public ValueConsumer<GeoLocation> selectionCallback;

    RequestOptions searchParams;
    CachingPageLoader searchManager;
    FrameLayout resultContainer;

    /**
     * SearchTextWatcher resets currentPage to this and currentOffset to 0 on every edit.
     */
    static int startPage = 0;
    int currentPage = startPage;
    int currentOffset = 0;
    private static int pageStep = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the options exist before any listener writes to them in
        // onViewCreated.
        this.searchParams = new RequestOptions();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_search, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        TextView titleView = (TextView) view.findViewById(R.id.title_text);
        titleView.setText(this.getStringSafely(R.string.enter_address));

        this.resultContainer = (FrameLayout) view.findViewById(R.id.container);
        this.searchInput = (EditText) view.findViewById(R.id.search_input);
        ListView resultListView = (ListView) view.findViewById(R.id.result_list);
        this.searchInput.requestFocus();

        this.adapter = new SearchResultAdapter(this.results);
        resultListView.setAdapter(this.adapter);

        this.searchManager = new CachingPageLoader(this.getActivity());
        // The listener keeps the list view so it can scroll back to the top when results arrive.
        this.searchManager.listener = new SearchResultListener(this, resultListView);

        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        resultListView.setOnItemClickListener(new SearchItemClickListener(this));

        if (this.location != null) {
            this.keyword = location.searchArea;
            this.searchParams.latitude = this.location.latitude;
            this.searchParams.longitude = this.location.longitude;
            this.searchParams.token = location.searchArea;
            // The options are loaded before the query, so the first query already uses these
            // coordinates and this token.
            this.searchManager.load(this.searchParams);

            // The empty query runs straight away, so results appear before the user types
            // anything.
            this.searchManager.query("");
        }
    }
}
