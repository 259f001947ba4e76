/*
 * Location bar that shows a place's name or address, and can either start locating the device or
 * open a search fragment for picking a place. The constructor inflates the layout, sets
 * placeholder text, creates a LocationRetryer with its default callback and attaches a click
 * listener to the text. locateOrSelect chooses between locating and picking from whether the
 * location field is set, and setLocation fills that field and the text. Detaching stops and
 * destroys the retryer.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.feedform.SearchFragment;
import com.o.android.geo.base.GeoLocation;
import com.o.android.geo.base.LocationRetryer;

public class LocationBar extends LinearLayout {
    // Locates first while no location is known, otherwise opens the location picker.
    static void locateOrSelect(LocationBar bar) {
        if (bar.location == null) {
            // The refresh callback replaces the one set in the constructor, so later locator
            // results go to it.
            bar.locator.callback = new LocationBarRefreshCallback(bar);
            bar.locator.locator.start();
        } else {
            bar.showLocationDialog(bar.location);
        }
    }

    public LocationBar(Context context) {
        this(context, null);
    }

    public LocationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    TextView locationText;

    /**
     * Public and created once in the constructor; locateOrSelect swaps its callback and starts its
     * inner locator.
     */
    public LocationRetryer locator;

    /**
     * setLocation changes the text and assigns this field.
     */
    GeoLocation location;

    public LocationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        inflate(context, R.layout.locatin_bar, this);
        locationText = (TextView) findViewById(R.id.txt_location);
        locationText.setText(context.getString(2131231561));
        locator = new LocationRetryer(context);
        locator.callback = new LocationBarCallback(this);
        locationText.setOnClickListener(new LocationBarClickListener(this));

    }

    public void setLocation(GeoLocation location) {
        // location must not be null. An empty or null name falls back to the address.
        this.location = location;
        if (TextUtils.isEmpty(location.name)) {
            locationText.setText(location.address);
        } else {
            locationText.setText(location.name);
        }
    }


    public void setLocationTxt(CharSequence txt) {
        locationText.setText(txt);
    }

    private CharSequence locateFailedTips;

    public void setLocateFailedTips(CharSequence locateFailedTips) {
        this.locateFailedTips = locateFailedTips;
    }

    final void showLocationDialog(GeoLocation location) {
        Context context = getContext();
        // Nothing is shown when the context is not a FragmentActivity.
        if (context instanceof FragmentActivity) {
            final FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            SearchFragment searchFragment = new SearchFragment();
            searchFragment.location = location;
            searchFragment.selectionCallback = new LocationBarListener(this);
            FragmentHelper.getInstance().showFragment(fm, searchFragment, true);
        }
    }

    protected final void showLocateFailedTips() {
        Context context = getContext();
        // No alert appears unless the context is a BaseActivity.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // An empty tip falls back to a default string, which is stored in the field so later
            // calls reuse it.
            if (TextUtils.isEmpty(locateFailedTips)) {
                locateFailedTips = context.getString(2131232179);
            }
            CommonUtils.showAlertDialog(activity, locateFailedTips.toString());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        locator.stop();
        locator.destroy();
    }

    LocationListener dataChangedListener;

    public void setOnDataChangedListener(LocationListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }
}
