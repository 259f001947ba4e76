/*
 * Builds option lists for ListPickerFragment and shows the fragment through FragmentHelper. The
 * options are an amount range, a no/yes choice, or a list of month counts. Each method puts the
 * check icon on the option that matches the current value and passes the listener to the fragment.
 */
package com.welratra.wallet.ui.post.request;

import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.feedform.ListPickerFragment;
import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

import java.util.ArrayList;
import java.util.List;

public final class PostPickerDialogs {
	/**
	 * Lists amounts from min to max inclusive in steps of step. Min, max and value are multiplied by
	 * 100 and rounded to int, and the item equal to value, scaled the same way, gets the check icon.
	 */
	public static void showAmountPicker(FragmentActivity activity, double min,
			double max, double step, double value,
			OptionSelectListener<Integer> listener) {
		ListPickerFragment<Integer> frame = new ListPickerFragment<Integer>();

		int pickerMin = (int) Math.rint(min * 100);
		int pickerMax = (int) Math.rint(max * 100);
		List<OptionItem<Integer>> items = new ArrayList<OptionItem<Integer>>();
		// step must be at least 0.01, or v never grows. Example: min 0.5, max 1 and step 0.25 give
		// 50, 75 and 100. Unlike min and max, step*100 is truncated rather than rounded.
		for (int v = pickerMin; v <= pickerMax;) {
			OptionItem<Integer> item = new OptionItem<Integer>();
			item.label = v + activity.getString(R.string.qzg_wan);
			item.value = v;
			v += (int) (step * 100);
			// v has already moved on, but the test reads item.value, which holds the value before
			// the step.
			if (item.value == (int) Math.rint(value * 100)) {
				item.hasIcon = true;
			}
			items.add(item);
		}
		frame.items = items;
		frame.setTitle(activity.getString(R.string.qzg_select_crowd_funding_goal));
		frame.listener = listener;
		FragmentHelper.getInstance().showFragment(
				activity.getSupportFragmentManager(), frame, true);
	}

	public static void showYesNoPicker(FragmentActivity activity,
			OptionSelectListener<Integer> listener, int value) {
		// List
		List<OptionItem<Integer>> items = new ArrayList<OptionItem<Integer>>(2);
		OptionItem<Integer> option1 = new OptionItem<Integer>();
		option1.label = activity.getString(R.string.qzg_picker_no);
		option1.value = 0;
		option1.subtitle = activity.getString(R.string.qzg_picker_no_prompt);
		items.add(option1);
		OptionItem<Integer> option2 = new OptionItem<Integer>();
		option2.label = activity.getString(R.string.qzg_picker_yes);
		option2.value = 1;
		option2.subtitle = activity.getString(R.string.qzg_picker_yes_prompt);
		// Any value other than 0 checks the yes option.
		if (value == 0) {
			option1.hasIcon = true;
		} else {
			option2.hasIcon = true;
		}
		items.add(option2);

		// Frame
		ListPickerFragment<Integer> frame = new ListPickerFragment<Integer>();
		frame.listener = listener;
		frame.setTitle(activity.getString(R.string.qzg_guarantee_prompt));
		frame.items = items;
		FragmentHelper.getInstance().showFragment(
				activity.getSupportFragmentManager(), frame, true);
	}

	public static void showIntegerPicker(FragmentActivity activity,
			List<Integer> values, int value,
			OptionSelectListener<Integer> listener) {
		ListPickerFragment<Integer> frame = new ListPickerFragment<Integer>();

		List<OptionItem<Integer>> items = new ArrayList<OptionItem<Integer>>();
		String unit = activity.getString(R.string.qzg_month);
		// A null list opens no picker, but an empty list still opens an empty one.
		if (values != null) {
			for (Integer v : values) {
				OptionItem<Integer> item = new OptionItem<Integer>();
				item.label = v + unit;
				item.value = v;
				items.add(item);
			}
			for (OptionItem<Integer> item : items) {
				// item.value is unboxed for the comparison, so every entry equal to value is
				// checked, duplicates included.
				if (item.value == value) {
					item.hasIcon = true;
				}
			}
			frame.items = items;
			frame.setTitle(activity.getString(R.string.qzg_options));
			frame.listener = listener;
			FragmentHelper.getInstance().showFragment(
					activity.getSupportFragmentManager(), frame, true);
		}
	}
}
