/*
 * Searches points of interest around a centre point for a keyword and returns them as a PageList
 * of Page entries that each hold a GeoLocation. load must supply RequestOptions before query,
 * which builds an asynchronous bounded PoiSearch from those options. onPoiSearched receives the
 * result. When the first page has fewer than two hits, it falls back to an Inputtips suggestion
 * request, whose answer arrives in onGetInputtips. First-page and fallback results go to callback,
 * and later pages go to nextPageCallback.
 */
package com.o.android.geo.location;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.o.android.geo.ResultCallback;
import com.o.android.geo.base.GeoLocation;
import com.o.android.geo.poi.Page;
import com.o.android.geo.poi.PageException;
import com.o.android.geo.poi.PageList;
import com.o.android.geo.poi.PageLoader;
import com.o.android.geo.poi.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PoiSearcher extends PageLoader<PageList> implements Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {
    private static String TAG = PoiSearcher.class.getName();
    private String limitMessage = "没有更多！";
    private ResultCallback<PageList> callback;
    private ResultCallback<PageList> nextPageCallback;
    private String city = "";
    private String keyword = "";
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private Inputtips inputtips;
    private int page = 0;
    /**
     * Default centre, replaced by the coordinates from the first non-null options given to load.
     */
    private LatLonPoint center = new LatLonPoint(39.908127, 116.375257);
    private RequestOptions options;

    public PoiSearcher(Context context) {
        super(context);
    }

    @Override
    public final void load(RequestOptions options) {
        if (options != null) {
            this.options = options;
            this.center = new LatLonPoint(options.latitude, options.longitude);
        }
    }

    @Override
    public final void setListener(ResultCallback<PageList> callback) {
        this.callback = callback;
        this.nextPageCallback = callback;
    }

    /**
     * Get POI list based on keyword
     *
     * @param keyword keyword used for POI searching
     */
    @Override
    public final void query(CharSequence keyword) throws PageException {
        this.keyword = keyword.toString();
        if (options == null) {
            throw new PageException("Please call setOption() before starting poi search!");
        }
        // RequestOptions fields are reused here: retryCount is the page number, token the city,
        // url the POI type, timeoutSeconds the page size and timeoutMillis the search radius.
        this.page = options.retryCount;
        this.city = options.token;
        // Pages 30 and above are never requested; the caller gets error -1 with limitMessage at
        // once.
        if (page >= 30) {
            if (callback != null) callback.onError(-1, limitMessage);
            return;
        }
        query = new PoiSearch.Query(this.keyword, options.url, this.city);
        query.setPageSize(options.timeoutSeconds);
        query.setPageNum(page);
        if (center != null) {
            poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(this);
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(center, options.timeoutMillis, false);
            poiSearch.setBound(bound);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (result != null) {
            // The page field holds the value from the latest query call, so a result arriving
            // after a newer query is routed by the newer page number.
            if (page <= 0) {
                // Zero or one hit on the first page is treated as too few, so keyword suggestions
                // for the same query string and city are requested instead.
                if (result.getPois().size() < 2) {
                    try {//现根据坐标查找，查不到再根据汉字名查找，如果还不行就返回空
                        city = "";
                        String keyWord = result.getQuery().getQueryString();
                        inputtips = new Inputtips(context, this);
                        city = options.token;
                        inputtips.requestInputtips(keyWord.toString(), city);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) callback.onError(rCode, "没有查询到数据");
                    }
                } else {
                    if (callback != null) callback.onSuccess(toSearchResult(result));//如果有数据就把数据优先返回
                }
            } else {
                if (nextPageCallback != null) {
                    // An empty later page means the results are exhausted and is reported with
                    // limitMessage rather than as an empty success.
                    if (result.getPois().size() > 0) {
                        nextPageCallback.onSuccess(toSearchResult(result));
                    } else {
                        nextPageCallback.onError(rCode, limitMessage);
                    }
                }
            }
        } else {
            // A null result is reported to the listener that matches the requested page.
            ResultCallback<PageList> cb = page <= 0 ? callback : nextPageCallback;
            if (cb != null) cb.onError(rCode, "没有查询到数据");
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // A null or empty suggestion list is an error, but a list whose tips all lack points still
        // succeeds with no entries.
        if (tipList != null && !tipList.isEmpty()) {
            if (this.callback != null) {
                ResultCallback<PageList> callback = this.callback;
                PageList pageList = new PageList();
                ArrayList<Page> entries = pageList.entries = new ArrayList<>();
                for (Tip tip : tipList) {
                    // Tips without coordinates cannot become a GeoLocation, so they are skipped.
                    if (tip.getPoint() == null) continue;
                    Page page = new Page();
                    GeoLocation geo = new GeoLocation();
                    page.content = geo;
                    geo.latitude = tip.getPoint().getLatitude();
                    geo.longitude = tip.getPoint().getLongitude();
                    geo.region = tip.getDistrict();
                    // The district is used as both region and url, and the address is the district
                    // followed by the tip name.
                    geo.address = (tip.getDistrict()) + tip.getName();
                    geo.district = tip.getDistrict();
                    page.title = tip.getName();
                    page.url = tip.getDistrict();
                    entries.add(page);
                }
                callback.onSuccess(pageList);
            }
        } else {
            if (this.callback != null) this.callback.onError(rCode, "没有查询到数据");
        }
    }

    private static PageList toSearchResult(PoiResult result) {
        ArrayList<PoiItem> pois = result.getPois();

        PageList pageList = new PageList();
        ArrayList<Page> entries = new ArrayList<>();
        for (PoiItem poi : pois) {
            Page page = new Page();
            page.title = poi.getTitle();
            // The subtitle is city, area name and snippet joined without separators.
            page.url = poi.getCityName() + poi.getAdName() + poi.getSnippet();
            GeoLocation geo = new GeoLocation();
            geo.longitude = poi.getLatLonPoint().getLongitude();
            geo.latitude = poi.getLatLonPoint().getLatitude();

            String provinceName = poi.getProvinceName();
            String cityName = poi.getCityName();
            String adName = poi.getAdName();
            // Region follows the same rule as AmapLocationService: province "P", city "P", area
            // "A" gives "PA"; otherwise province, city and area are joined, and the snippet is
            // appended to form the address.
            geo.region = provinceName.equals(cityName) ? (cityName + adName) : (provinceName + cityName + adName);
            geo.address = geo.region + poi.getSnippet();
            page.content = geo;
            entries.add(page);
        }
        pageList.entries = entries;

        return pageList;
    }
}
