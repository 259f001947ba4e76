/*
 * Form field that stacks a region picker, a detail text field and a divider vertically, and treats
 * them as one two-entry value. Edits in either child reach this view's own ChangeListener through
 * RegionChangeListener and DetailChangeListener, both of which call notifyChanged.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welratra.wallet.device.DividerFactory;

import java.util.ArrayList;

public final class CompositeAddressView extends BaseFieldView {

    private AddressPickerItem	regionView;
    private DetailFieldView		detailView;
    private Context			context;

    public final AddressPickerItem getRegionView() {
	return regionView;
    }

    public final DetailFieldView getDetailView() {
	return detailView;
    }

    public CompositeAddressView(Context context) {
	super(context);
	this.context = context;
	this.setOrientation(LinearLayout.VERTICAL);
	regionView = new AddressPickerItem(this.context);
	regionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	detailView = new DetailFieldView(this.context);
	detailView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	// These child listeners connect the children's actions to this view's notifyChanged.
	regionView.setChildChangeListener(new RegionChangeListener(this));
	detailView.setChildChangeListener(new DetailChangeListener(this));
	addView(regionView);
	addView(detailView);
	addView(DividerFactory.createDivider(this.context));
    }

    @Override
    public final ArrayList<String> getValue() {
	ArrayList<String> regionList = regionView.getValue();
	ArrayList<String> detailList = detailView.getValue();
	ArrayList<String> combineList = new ArrayList<String>();
	// The result is [region, detail], built from the first entry of each child's list. An empty
	// child list makes get(0) throw IndexOutOfBoundsException.
	combineList.add(regionList.get(0));
	combineList.add(detailList.get(0));
	return combineList;
    }

    @Override
    public final void setValue(ArrayList<String> values) {
	ArrayList<String> regionList = new ArrayList<String>();
	// Needs at least two entries. Index 0 goes to the region and index 1 to the detail, and any
	// further entries are ignored.
	regionList.add(values.get(0));
	regionView.setValue(regionList);
	ArrayList<String> detailList = new ArrayList<String>();
	detailList.add(values.get(1));
	detailView.setValue(detailList);
    }

    @Override
    public final boolean hasValue() {
	// True only when both children return a non-null, non-empty list. Each child's getValue is
	// called twice.
	return regionView.getValue() != null && regionView.getValue().size() != 0 && detailView.getValue() != null && detailView.getValue().size() != 0;
    }

}
