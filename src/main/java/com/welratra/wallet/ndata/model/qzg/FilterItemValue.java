/*
 * Holds one option of a filter: its raw value string, display name, selected flag and an optional
 * list of child group ids. Range options pack two bounds into one value as "before|after", which
 * setValue(String, String) builds and divideValue splits back.
 */
package com.welratra.wallet.ndata.model.qzg;

import android.text.TextUtils;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.math.BigInteger;
import java.util.List;

public class FilterItemValue {
    private static final String SPLIT_CHAR = "-";
    private static final String SPLIT_TOKEN = "|";
    private String mValue;
    private String mDisplayName;
    private boolean mSelected;

    private List<Long> mChildGroupIds;

    public FilterItemValue() {

    }

    public FilterItemValue(String value, String displayName) {
        mValue = value;
        mDisplayName = displayName;
    }

    public static FilterItemValue valueOf(MaoAPIBeans.FilterItem.Value value) {
        FilterItemValue valueObj = new FilterItemValue();
        valueObj.mValue = value.value;
        valueObj.mDisplayName = value.display_name;
        // A value that is all digits and numerically zero, such as "0" or "00", starts selected as
        // the default. BigInteger lets long digit strings be checked without overflow.
        valueObj.mSelected = !TextUtils.isEmpty(valueObj.mValue) && TextUtils.isDigitsOnly(valueObj.mValue) && new BigInteger(valueObj.mValue).signum() == 0;
        return valueObj;
    }

    /**
     * Copies only the value, display name and selection; the copy's child group ids stay null.
     */
    public static FilterItemValue deepClone(FilterItemValue filterItemValue) {
        FilterItemValue value = new FilterItemValue();
        value.setValue(filterItemValue.getValue());
        value.mDisplayName = filterItemValue.getDisplayName();
        value.setSelected(filterItemValue.isSelected());
        return value;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Splits at the first "|" only, so "1|5" gives ["1","5"]. A value without "|" gives a
     * one-element array, and a null value gives two nulls.
     */
    public String[] divideValue() {
        String[] res = new String[2];
        if (mValue != null)
            res = mValue.split("\\|", 2);
        return res;
    }

    public void setValue(String before, String after) {
        mValue = before + SPLIT_TOKEN + after;
    }

    public void setValue(String mValue) {
        this.mValue = mValue;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public List<Long> getChildGroupIds() {
        return mChildGroupIds;
    }

    public void setChildGroupIds(List<Long> childGroupIds) {
        mChildGroupIds = childGroupIds;
    }
}
