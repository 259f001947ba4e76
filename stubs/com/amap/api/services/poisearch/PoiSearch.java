// Stand-in for the AMap services SDK's PoiSearch: searches the local place table (PlaceTable) instead of the map service.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    static final int DEFAULT_PAGE_SIZE = 20;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = DEFAULT_PAGE_SIZE;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQueryString() {
            return keyword;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusMetres;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusMetres, boolean distanceSort) {
            this.center = center;
            this.radiusMetres = radiusMetres;
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Places matching the keyword, type and city, within the bound when one is set (nearest first
     * when it asks for that), cut to the query's page. The listener hears the result on the main
     * thread.
     */
    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        if (target == null) return;
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onPoiSearched(result, 0);
            }
        });
    }

    private PoiResult search() {
        List<PlaceTable.Place> found = new ArrayList<>();
        for (PlaceTable.Place place : PlaceTable.matching(query.keyword)) {
            if (!place.matchesType(query.type) || !place.matchesCity(query.city)) continue;
            if (bound != null && bound.center != null
                    && PlaceTable.distance(bound.center, place.point) > bound.radiusMetres) continue;
            found.add(place);
        }
        if (bound != null && bound.center != null && bound.distanceSort) {
            final LatLonPoint center = bound.center;
            Collections.sort(found, new Comparator<PlaceTable.Place>() {
                @Override
                public int compare(PlaceTable.Place a, PlaceTable.Place b) {
                    return Double.compare(PlaceTable.distance(center, a.point), PlaceTable.distance(center, b.point));
                }
            });
        }
        int size = query.pageSize > 0 ? query.pageSize : DEFAULT_PAGE_SIZE;
        int from = Math.max(query.pageNum, 0) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(found.get(i).toPoiItem());
        }
        return new PoiResult(query, page);
    }
}
