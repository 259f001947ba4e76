/*
 * Holds one filter of a filter panel: a named, typed list of FilterItemValue options built from a
 * server bean. Each value keeps its own selection state. The type sets the selection rule: single
 * and single_range types (isSingle) allow one selected value, so the setSelected methods clear the
 * others, while the multi types add to the selection. Readers such as getSelectedString,
 * getSelectedValue and isSelectedDefaultValue then summarize the current selection. A value whose
 * string is the number 0 acts as the default, both when the filter is built and after reset.
 */
package com.welratra.wallet.ndata.model.qzg;

import android.text.TextUtils;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;
import java.util.List;

public class FilterItem {
    public static final String TYPE_SINGLE = "single";
    public static final String TYPE_SINGLE_RANGE = "single_range";
    public static final String TYPE_MULTI_OR = "multi_or";
    public static final String TYPE_MULTI_AND = "multi_and";
    public static final int ALL = 0;
    public static final int LEND = 1;
    public static final int BORROW = 2;

    private String mDisplayName;
    private String mName;
    private String mType;
    private ArrayList<FilterItemValue> mValues;
    private boolean mShowSelectedItems = true;

    public boolean isShowSelectedItems() {
        return mShowSelectedItems;
    }

    public void setShowSelectedItems(boolean showSelectedItems) {
        this.mShowSelectedItems = showSelectedItems;
    }

    /**
     * Copies the bean's fields and converts each value. When the bean has no values the list stays
     * null, and the methods below that iterate the values then throw a NullPointerException.
     */
    public static FilterItem valueOf(MaoAPIBeans.FilterItem filterItem) {
        FilterItem item = new FilterItem();
        item.mDisplayName = filterItem.display_name;
        item.mName = filterItem.name;
        item.mType = filterItem.type;
        if (filterItem.values != null) {
            item.mValues = new ArrayList<>(filterItem.values.size());
            for (MaoAPIBeans.FilterItem.Value value : filterItem.values) {
                item.mValues.add(FilterItemValue.valueOf(value));
            }
        }
        return item;
    }

    /**
     * Copies every value through FilterItemValue.deepClone, so changing the selection on the copy
     * leaves the source untouched. A null value list stays null.
     */
    public static FilterItem deepClone(FilterItem filterItem) {
        FilterItem item = new FilterItem();
        item.setDisplayName(filterItem.getDisplayName());
        item.setName(filterItem.getName());
        item.setType(filterItem.getType());
        item.setShowSelectedItems(filterItem.mShowSelectedItems);
        if (filterItem.getValues() != null) {
            item.setValues(new ArrayList<FilterItemValue>(filterItem.getValueNames().size()));
            for (FilterItemValue value : filterItem.getValues()) {
                item.mValues.add(FilterItemValue.deepClone(value));
            }
        }
        return item;
    }

    public String getType() {
        return mType;
    }

    /**
     * Both single types share the one-selection rule used by the setSelected methods and
     * getSelectedValue.
     */
    public boolean isSingle(){
        return TYPE_SINGLE.equals(mType) || TYPE_SINGLE_RANGE.equals(mType);
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    public ArrayList<FilterItemValue> getValues() {
        return mValues;
    }

    public void setValues(ArrayList<FilterItemValue> values) {
        this.mValues = values;
    }

    /**
     * Joins the display names of up to limite selected values with commas, then strips the
     * trailing comma. When the count reaches limite an ellipsis is appended, and when nothing is
     * selected a fixed placeholder is returned instead. Example: with A, B and C selected and
     * limite 2 the result is "A,B..."; with only A selected it is "A".
     */
    public String getSelectedString(int limite) {
        if (!isShowSelectedItems()) {
            return "";
        }

        StringBuilder builder = new StringBuilder(32);
        int number = 0;
        for (FilterItemValue valueObj : mValues) {
            if (valueObj.isSelected() && number < limite) {
                number++;
                builder.append(valueObj.getDisplayName());
                builder.append(",");
            }
        }
        if(builder.length()>1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        if(number == limite)
            builder.append("...");
        else if(number == 0)
            builder.append("不限");
        return builder.toString();
    }

    public int getSelectedNumber(){
        int count=0;
        for (FilterItemValue valueObj : mValues) {
            if(valueObj.isSelected())
                count++;
        }
        return count;
    }
    public String getSelectedName(){
        for(FilterItemValue value : mValues){
            if(value.isSelected())
                return value.getDisplayName();
        }
        return "";
    }
    /**
     * For single types this returns the first selected value, or null when none is selected. For
     * other types it returns the whole list, which may be empty.
     */
    public Object getSelectedValue(){
        List<Object> selectedList = getSelectedValues();
        if (isSingle()) {
            return selectedList.isEmpty() ? null : selectedList.get(0);
        }else{
            return selectedList;
        }
    }
    /**
     * Values made only of digits are returned as Integer and all others as the raw String, so "3"
     * gives 3 while "1|5" stays "1|5". A digit string too large for an int makes Integer.valueOf
     * throw.
     */
    public List<Object> getSelectedValues(){
        List<Object> selectedValues = new ArrayList<>();
        for(FilterItemValue value : mValues){
            if(value.isSelected()) {
                String str = value.getValue();
                if(!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str))
                    selectedValues.add(Integer.valueOf(str));
                else
                    selectedValues.add(str);
            }
        }
        return selectedValues;
    }


    /**
     * Returns a new list in value order; deepClone uses its size only as a capacity.
     */
    public ArrayList<String> getValueNames() {
        ArrayList<String> valueNames = new ArrayList<>(mValues.size());
        for (FilterItemValue valueObj : mValues) {
            valueNames.add(valueObj.getDisplayName());
        }
        return valueNames;
    }

    /**
     * Matches values whose string equals the decimal form of the argument, so 5 matches "5" but
     * not "05". Every match is selected. In single mode every non-matching value is cleared; in
     * multi mode non-matching values keep their state.
     */
    public void setSelected(int value) {
        for (FilterItemValue valueObj : mValues) {
            if (valueObj.getValue().equals(String.valueOf(value))) {
                valueObj.setSelected(true);
            } else if (isSingle()) {
                valueObj.setSelected(false);
            }
        }
    }

    /**
     * Selects the value at the given position; in single mode the others are cleared.
     *
     * @param position index of the value to select
     * @return false if that value was already selected, true otherwise
     */
    public boolean setSelectedAtPosition(int position) {
        for (int i = 0; i < mValues.size(); i++) {
            FilterItemValue valueObj = mValues.get(i);
            if (i == position) {
                if (valueObj.isSelected()) {
                    return false;
                }
                valueObj.setSelected(true);
            } else if (isSingle()) {
                valueObj.setSelected(false);
            }
        }
        return true;
    }

    /**
     * Same rule as setSelected(int), but matched by display name.
     */
    public void setSelectedByName(String value) {
        for (FilterItemValue valueObj : mValues) {
            if (valueObj.getDisplayName().equals(String.valueOf(value))) {
                valueObj.setSelected(true);
            } else if (isSingle()) {
                valueObj.setSelected(false);
            }
        }
    }

    /**
     * Restores the built state: only values whose string is the number 0 end up selected, as
     * FilterItemValue.valueOf does at creation.
     */
    public void reset(){
        for (FilterItemValue valueObj : mValues) {
            valueObj.setSelected(!TextUtils.isEmpty(valueObj.getValue()) && TextUtils.isDigitsOnly(valueObj.getValue()) && Integer.valueOf(valueObj.getValue()) == 0);
        }
    }

    /**
     * Returns the first match by display name. Returns 0 when nothing matches or the match's value
     * is not a number, which looks the same as a value of "0".
     */
    public int getValueByChildName(String name){
        for (FilterItemValue valueObj : mValues) {
            if (valueObj.getDisplayName().equals(name)) {
               return !TextUtils.isEmpty(valueObj.getValue()) && TextUtils.isDigitsOnly(valueObj.getValue()) ? Integer.valueOf(valueObj.getValue()) : 0;
            }
        }
        return 0;
    }

    /**
     * Exact match on the raw value string.
     */
    public boolean isValueExist(String value){
        for (FilterItemValue valueObj : mValues) {
            if (valueObj.getValue().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some value equal to the number 0, the default, is selected, whether or not other
     * values are also selected in multi mode.
     */
    public boolean isSelectedDefaultValue(){
        for (FilterItemValue valueObj : mValues) {
            boolean defaultValue = !TextUtils.isEmpty(valueObj.getValue()) && TextUtils.isDigitsOnly(valueObj.getValue()) && Integer.valueOf(valueObj.getValue()) == 0;
            if(defaultValue && valueObj.isSelected()) {
                return true;
            }
        }
        return false;
    }
}
