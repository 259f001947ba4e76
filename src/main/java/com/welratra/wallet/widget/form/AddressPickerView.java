/*
 * Three-wheel province, city and district picker built from a JSON asset. The constructor order
 * matters: loadJson parses the asset, loadCities flattens it into two name-keyed maps, and then
 * updateProvinces and updateCities fill the city and district wheels from the current selections.
 * Afterwards, onChanged drives the same update chain from wheel movements, and getAddress joins
 * the three selected names.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.wheelview.WheelChangeListener;
import com.welratra.wallet.widget.wheelview.WheelView;
import com.welratra.wallet.widget.wheelview.adapters.ArrayWheelAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddressPickerView extends LinearLayout implements WheelChangeListener {

    private JSONObject				cityJson;
    /**
     * Province name to its city names; only provinces whose entry has a "c" array are present.
     */
    private Map<String, String[]>		provinceCities	= new HashMap<String, String[]>();
    /**
     * City name to its district names, keyed by city name alone, so a later city with the same
     * name replaces an earlier list.
     */
    private Map<String, String[]>		cityDistricts	= new HashMap<String, String[]>();
    private String				selectedProvince;
    private String				selectedCity;
    /**
     * Starts empty so getAddress never appends null for the district.
     */
    private String				selectedDistrict	= "";
    private WheelView				provinceWheel;
    private WheelView				cityWheel;
    private WheelView				districtWheel;
    private ArrayWheelAdapter<String>	provinceAdapter;
    private ArrayWheelAdapter<String>	cityAdapter;
    private ArrayWheelAdapter<String>	districtAdapter;
    private String[]				provinces;
    private Context				context;

    public AddressPickerView(Context context) {
	super(context);
	this.context = context;
	View view = LayoutInflater.from(this.context).inflate(R.layout.view_province, this);
	// Parsing must happen before loadCities reads cityJson.
	loadJson();
	provinceWheel = (WheelView) view.findViewById(R.id.province);
	cityWheel = (WheelView) view.findViewById(R.id.city);
	districtWheel = (WheelView) view.findViewById(R.id.district);

	provinceWheel.setWheelBackground(R.color.transparent);
	provinceWheel.setDrawShadows(false);
	provinceWheel.setVisibleItems(3);
	cityWheel.setWheelBackground(R.color.transparent);
	cityWheel.setDrawShadows(false);
	cityWheel.setVisibleItems(3);
	districtWheel.setWheelBackground(R.color.transparent);
	districtWheel.setDrawShadows(false);
	districtWheel.setVisibleItems(3);
	// Fills provinces and both maps, which the province adapter and the update methods below need.
	loadCities();
	provinceAdapter = new ArrayWheelAdapter<String>(this.context, provinces);
	provinceAdapter.textSize = 20;
	provinceAdapter.textColor = Color.parseColor("#7F101010");
	provinceWheel.setViewAdapter(provinceAdapter);
	provinceWheel.addChangingListener(this);
	cityWheel.addChangingListener(this);
	districtWheel.addChangingListener(this);
	// This replaces the visible count of 3 set above, so all wheels end up showing 5 items.
	provinceWheel.setVisibleItems(5);
	cityWheel.setVisibleItems(5);
	districtWheel.setVisibleItems(5);
	// Selects provinces[0], resets the city wheel to 0 and updates districts. The next call
	// repeats the district step with the same result.
	updateProvinces();
	updateCities();
    }

    private void loadJson() {
	try {
	    StringBuffer json = new StringBuffer();
	    AssetManager am = context.getAssets();

	    // The asset is read as text and the lines are joined with no separator, which JSON parsing
	    // tolerates.
	    InputStream jsonStream = am.open("city_utf_8.json");
	    InputStreamReader isr = new InputStreamReader(jsonStream);
	    BufferedReader br = new BufferedReader(isr);
	    StringBuilder builder = new StringBuilder();
	    String line;
	    while ((line = br.readLine()) != null) {
		builder.append(line);
	    }
	    jsonStream.close();
	    cityJson = new JSONObject(builder.toString());
	} catch (IOException e) {
	    e.printStackTrace();
	} catch (JSONException e) {
	    e.printStackTrace();
	}
    }

    private void loadCities() {
	try {
	    // Expected shape: "citylist" is an array of objects with name "p" and cities "c". Each
	    // city has name "n" and areas "a", and each area has name "s".
	    JSONArray provinceJsons = cityJson.getJSONArray("citylist");
	    provinces = new String[provinceJsons.length()];
	    for (int index = 0; index < provinceJsons.length(); index++) {
		JSONObject obj = provinceJsons.getJSONObject(index);
		String name = obj.getString("p");
		provinces[index] = name;
		JSONArray cityJsons = null;
		try {
		    cityJsons = obj.getJSONArray("c");
		} catch (Exception e) {
		    // A province with no "c" array keeps its slot in provinces but gets no provinceCities
		    // entry.
		    continue;
		}
		String[] cities = new String[cityJsons.length()];
		for (int i = 0; i < cityJsons.length(); i++) {
		    JSONObject cityObj = cityJsons.getJSONObject(i);
		    String n = cityObj.getString("n");
		    cities[i] = n;
		    JSONArray districtJsons = null;
		    try {
			districtJsons = cityObj.getJSONArray("a");
		    } catch (Exception e) {
			// A city with no "a" array stays in its province's city list but gets no cityDistricts
			// entry.
			continue;
		    }
		    String[] districts = new String[districtJsons.length()];
		    for (int index_d = 0; index_d < districtJsons.length(); index_d++) {
			JSONObject districtJson = districtJsons.getJSONObject(index_d);
			districts[index_d] = districtJson.getString("s");
		    }
		    cityDistricts.put(n, districts);
		}

		provinceCities.put(name, cities);
	    }
	} catch (JSONException e) {
	    e.printStackTrace();
	}
	// Drops the parsed tree once the maps hold everything needed.
	cityJson = null;
    }

    @Override
    public final void onChanged(WheelView wheel, int newValue) {
	if (wheel == provinceWheel) {
	    selectedCity = "";// 省份变动时清空所有字段
	    selectedDistrict = "";
	    updateProvinces();
	} else if (wheel == cityWheel) {
	    selectedDistrict = "";// 城市变动时清空区字段
	    updateCities();
	} else if (wheel == districtWheel && cityDistricts.get(selectedCity) != null) {
	    selectedDistrict = cityDistricts.get(selectedCity)[newValue];
	}

    }

    /**
     * Names are concatenated with no separator. For example, province "A", city "B" and district
     * "C" give "ABC", and a province with no cities gives just "A".
     */
    public final String getAddress() {
	return selectedProvince + selectedCity + selectedDistrict;
    }

    /**
     * Updates the district wheel for the selected city
     */
    private void updateCities() {
	// The city wheel's index selects from the current province's city array. When the province has
	// no cities, the city becomes "".
	int pCurrent = cityWheel.getCurrentItem();
	selectedCity = provinceCities.get(selectedProvince) == null ? "" : provinceCities.get(selectedProvince)[pCurrent];
	String[] areas = cityDistricts.get(selectedCity);

	if (areas == null) {
	    // A one-blank-entry list keeps the wheel non-empty. selectedDistrict is left unchanged, so
	    // after a city or province change it stays "".
	    areas = new String[] { "" };
	} else {
	    // With real districts, the first one is selected, matching the wheel reset to item 0
	    // below.
	    selectedDistrict = cityDistricts.get(selectedCity)[0];
	}
	districtAdapter = new ArrayWheelAdapter<String>(context, areas);
	districtAdapter.textSize = 20;
	districtAdapter.textColor = Color.parseColor("#7F101010");
	districtWheel.setViewAdapter(districtAdapter);
	districtWheel.setCurrentItem(0);
    }

    /**
     * Updates the city wheel for the selected province
     */
    private void updateProvinces() {
	// The province wheel's index maps straight into provinces. For example, index 2 selects
	// provinces[2], its first city and that city's first district.
	int cCurrent = provinceWheel.getCurrentItem();
	selectedProvince = provinces[cCurrent];
	String[] cities = provinceCities.get(selectedProvince);
	if (cities == null) {
	    cities = new String[] { "" };
	}
	cityAdapter = new ArrayWheelAdapter<String>(context, cities);
	cityAdapter.textSize = 20;
	cityAdapter.textColor = Color.parseColor("#7F101010");
	cityWheel.setViewAdapter(cityAdapter);
	// The city wheel is reset to 0 before updateCities reads getCurrentItem, so the index always
	// fits the new city list.
	cityWheel.setCurrentItem(0);
	updateCities();
    }

}
