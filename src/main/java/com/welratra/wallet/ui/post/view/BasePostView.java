/*
 * Builds the post options panel from rl_post_view and keeps it in step with one PostOptionParams
 * instance held in data. initViews runs from the constructor and binds the views. It sends taps on
 * the four option rows to PostClickListener and edits in both amount fields to AmountWatcher.
 * setData then copies the params into the rows and fields. Each show*Picker builds a list of
 * OptionItems, marks the one matching data, and hands over a select listener that writes the
 * choice back into data. getData and saveData read the amount fields back into the same instance,
 * and saveData also publishes it on RequestBus.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.loan.b.RequestBus;
import com.welratra.wallet.ui.post.PostOptionParams;
import com.welratra.wallet.ui.post.feedform.ListPickerFragment;
import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.request.PostAmounts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class BasePostView extends LinearLayout
{
    protected PostOptionParams data;
    protected TextView durationText;
    protected TextView deadlineText;
    protected TextView noticeText;
    protected TextView periodText;
    protected TextView canText;
    protected EditText fromInput;
    protected EditText toInput;
    protected TextView warningText;
    protected TextView yesNoText;
    protected RelativeLayout durationRow;
    protected RelativeLayout periodRow;
    protected RelativeLayout canRow;
    protected RelativeLayout yesNoRow;
    protected TextView labelText;
    /**
     * Formats the expected refund date under each duration option as year-month-day in the device
     * locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Display names for lend periods in days, filled in initViews with keys 3, 7, 30 and 90. The
     * period picker offers only 3, 7 and 30, but setData can also label 90.
     */
    protected HashMap<Long, String> periodLabels = new HashMap<Long, String>();
    protected LinearLayout extraRow;
    /**
     * Field initializers run before the constructor body, so both listeners already exist when the
     * constructor's initViews call attaches them.
     */
    protected TextWatcher amountWatcher = new AmountWatcher(this);
    protected OnClickListener clickListener = new PostClickListener(this);
    protected Context context;

    public BasePostView(Context context)
    {
        super(context);

        initViews(context);
    }

    /**
     * Called from the constructor, so an override runs before the subclass constructor's own body.
     * Overrides must call super first, because every view field is bound here.
     */
    protected void initViews(Context context)
    {
        this.context = context;

        // Inflating with this as root attaches the layout's children to this LinearLayout and
        // returns this, so the lookups below search this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.rl_post_view, this);

        durationText = (TextView) rootView.findViewById(R.id.duration);
        deadlineText = (TextView) rootView.findViewById(R.id.deadline);
        periodText = (TextView) rootView.findViewById(R.id.period_label);
        canText = (TextView) rootView.findViewById(R.id.post_yes_no);
        noticeText = (TextView) rootView.findViewById(R.id.notice);
        yesNoText = (TextView) rootView.findViewById(R.id.yes_no);
        fromInput = (EditText) rootView.findViewById(R.id.amount_from);
        toInput = (EditText) rootView.findViewById(R.id.amount_to);
        warningText = (TextView) rootView.findViewById(R.id.warning);
        labelText = (TextView) rootView.findViewById(R.id.label);
        extraRow = (LinearLayout) rootView.findViewById(R.id.extra_row);

        durationRow = (RelativeLayout) rootView.findViewById(R.id.duration_row);
        periodRow = (RelativeLayout) rootView.findViewById(R.id.period_row);
        canRow = (RelativeLayout) rootView.findViewById(R.id.can_row);
        yesNoRow = (RelativeLayout) rootView.findViewById(R.id.yes_no_row);

        // One shared listener serves all four rows, and PostClickListener tells them apart by view
        // id.
        durationRow.setOnClickListener(clickListener);
        periodRow.setOnClickListener(clickListener);
        canRow.setOnClickListener(clickListener);
        yesNoRow.setOnClickListener(clickListener);

        // Both fields share one watcher because the warning depends on the pair, not on either
        // field alone.
        fromInput.addTextChangedListener(amountWatcher);
        toInput.addTextChangedListener(amountWatcher);

        periodLabels.put(7L, this.context.getString(R.string.week));
        periodLabels.put(3L, this.context.getString(R.string.three_day));
        periodLabels.put(30L, this.context.getString(R.string.one_month));
        periodLabels.put(90L, this.context.getString(R.string.three_month));

        // The notice text takes the amount formatted by PostAmounts as the argument of the
        // tip_borrow_amount_limit string.
        noticeText.setText(this.context.getString(R.string.tip_borrow_amount_limit, PostAmounts.formatVideoThresholdWan()));
    }

    /**
     * Keeps the caller's instance by reference, so later picker choices and getData write into the
     * caller's object. Every picker reads data, so this must run before any row is tapped.
     */
    public void setData(PostOptionParams params)
    {
        data = params;

        // The duration row stays hidden in this view, though its picker and listener are still
        // wired.
        durationRow.setVisibility(View.GONE);

        // A lendDays that is not one of the map's keys gets null from the lookup, so no label is
        // shown.
        final String periodLabel = periodLabels.get(params.lendDays);
        periodText.setText(periodLabel);

        if (params.canBorrow)
        {
            canText.setText("能");
        } else
        {
            canText.setText("不能");
        }

        // Uses the same literal labels as showYesNoPicker, so the text looks the same whether it
        // was set here or by a selection.
        if (params.canLend)
        {
            yesNoText.setText("是");
        } else
        {
            yesNoText.setText("否");
        }

        // When maxBorrowAmount is 0 the fields stay empty with hints, so parseAmount falls back to
        // 1 and no upper limit. Otherwise the stored amounts are written as text, which fires
        // amountWatcher and refreshes the warning.
        if (params.maxBorrowAmount == 0)
        {
            toInput.setHint("不设置时默认为贷出金额");
            fromInput.setHint("不设置时默认为"+'"'+"1"+'"');
        } else
        {
            toInput.setText("" + params.maxLendAmount);
            fromInput.setText("" + params.minAmount);
        }
    }

    /**
     * Commits the typed amounts into data and publishes it. While the min-greater-than-max warning
     * is showing, it returns without writing or publishing anything.
     */
    public final void saveData()
    {
        // Both values are parsed before the warning check but stored only after it. An empty field
        // leaves the existing value in data instead of storing the fallback.
        long min = parseAmount(fromInput);
        long max = parseAmount(toInput);

        // isShown is true only when the warning and all of its ancestors are visible.
        if(warningText.isShown())
        {
            return;
        }

        if(!TextUtils.isEmpty(fromInput.getText().toString()))
        {
            data.minAmount = min;
        }
        if(!TextUtils.isEmpty(toInput.getText().toString()))
        {
            data.maxLendAmount = max;
        }
        // Stores the same data instance that setData received, for MoreOptionActivity to read.
        RequestBus.getInstance().putService(PostOptionParams.class, data);
    }

    /**
     * Performs the same commit as saveData without publishing. It returns null while the warning
     * shows, so callers must treat null as rejected input; for example, from 500 and to 100 yields
     * null.
     */
    public PostOptionParams getData()
    {
        long min = parseAmount(fromInput);
        long max = parseAmount(toInput);

        if(warningText.isShown())
        {
            return null;
        }

        if(!TextUtils.isEmpty(fromInput.getText().toString()))
        {
            data.minAmount = min;
        }
        if(!TextUtils.isEmpty(toInput.getText().toString()))
        {
            data.maxLendAmount = max;
        }
        return data;
    }

    // An empty or unparsable field falls back to 1 for the minimum and no limit for the maximum
    long parseAmount(EditText editText)
    {
        // The default is chosen by comparing view ids, so any field other than fromInput, toInput
        // included, defaults to Long.MAX_VALUE.
        long result = editText.getId() == fromInput.getId() ? 1 : Long.MAX_VALUE;
        final String str = editText.getText().toString();
        if(!TextUtils.isEmpty(str))
        {
            try
            {
                // A non-numeric or out-of-range entry such as 99999999999999999999 throws
                // NumberFormatException, which is caught here and leaves the default in place. A
                // leading minus sign parses to a negative amount.
                result = Long.valueOf(str);
            }catch(Exception e)
            {

            }
        }
        return result;
    }


    /**
     * Offers 1, 3, 5, 7 and 15 days, each hinted with the refund date that many days from now. The
     * option equal to data.borrowDays gets the check icon.
     */
    protected final void showDurationPicker()
    {
        final String prefix = context.getString(R.string.expected_refund_day) + " ";
        final String title = context.getString(R.string.borrow_duration_label);

        final ArrayList<OptionItem<Integer>> items = new ArrayList<OptionItem<Integer>>();

        long now = System.currentTimeMillis();
        OptionItem<Integer> day1 = new OptionItem<Integer>();
        day1.label = context.getString(R.string.day_1);
        day1.hint = prefix + dateFormat.format(new Date(now + 24 * 60 * 60 * 1000L));
        day1.value = 1;
        items.add(day1);

        OptionItem<Integer> days3 = new OptionItem<Integer>();
        days3.label = context.getString(R.string.three_day);
        days3.hint = prefix + dateFormat.format(new Date(now + 3 * 24 * 60 * 60 * 1000L));
        days3.value = 3;
        items.add(days3);

        OptionItem<Integer> days5 = new OptionItem<Integer>();
        days5.label = context.getString(R.string.five_day);
        days5.hint = prefix + dateFormat.format(new Date(now + 5 * 24 * 60 * 60 * 1000L));
        days5.value = 5;
        items.add(days5);

        OptionItem<Integer> week = new OptionItem<Integer>();
        week.label = context.getString(R.string.week);
        week.hint = prefix + dateFormat.format(new Date(now + 7 * 24 * 60 * 60 * 1000L));
        week.value = 7;
        items.add(week);

        OptionItem<Integer> period = new OptionItem<Integer>();
        period.label = context.getString(R.string.half_month);
        // Offsets are in milliseconds: 15 * 24 * 60 * 60 is 1,296,000 as an int, and the trailing
        // 1000L makes the product the long 1,296,000,000.
        period.hint = prefix + dateFormat.format(new Date(now + 15 * 24 * 60 * 60 * 1000L));
        period.value = 15;
        items.add(period);

        for (OptionItem<Integer> item : items)
        {
            if (item.value == data.borrowDays)
            {
                item.hasIcon = true;
            }
        }

        ListPickerFragment<Integer> pickerFragment = new ListPickerFragment<Integer>();
        // Unlike the other pickers, this one is shown through ListPickerFragment.show. The cast
        // requires the view's context to be a FragmentActivity.
        pickerFragment.show((FragmentActivity) context, title, items, new DurationSelectListener(this));
    }



    /**
     * Lists only 3, 7 and 30 days, taking labels from periodLabels, so those keys must stay in the
     * map. A 90-day value shows in setData but has no matching option here.
     */
    protected final void showPeriodPicker()
    {
        ArrayList<OptionItem> periods = new ArrayList<OptionItem>();

        OptionItem<Long> threeDays = new OptionItem<Long>();
        threeDays.label = periodLabels.get(3L);
        threeDays.value = 3L;
        periods.add(threeDays);

        OptionItem<Long> week = new OptionItem<Long>();
        week.label = periodLabels.get(7L);
        week.value = 7L;
        periods.add(week);

        OptionItem<Long> month = new OptionItem<Long>();
        month.label = periodLabels.get(30L);
        month.value = 30L;
        periods.add(month);

        for (OptionItem<Long> p : periods)
        {
            if (p.value == data.lendDays)
            {
                p.hasIcon = true;
            }
        }

        ListPickerFragment<Long> picker = new ListPickerFragment<Long>();
        // This picker and the two below set the fragment's fields directly and show it through
        // FragmentHelper.
        picker.items = periods;
        picker.listener = new PeriodSelectListener(this);
        picker.setTitle(context.getString(R.string.serve_period));
        FragmentHelper.getInstance().showFragment((FragmentActivity) context, picker, true);
    }


    /**
     * Two options map to true and false for data.canBorrow, and CanSelectListener writes the
     * chosen one back.
     */
    protected final void showCanPicker()
    {
        ListPickerFragment<Boolean> picker = new ListPickerFragment<Boolean>();
        ArrayList<OptionItem> options = new ArrayList<OptionItem>(2);
        OptionItem<Boolean> yes = new OptionItem<Boolean>();
        yes.label = context.getString(R.string.can);
        yes.value = true;
        options.add(yes);

        OptionItem<Boolean> no = new OptionItem<Boolean>();
        no.label = context.getString(R.string.dont_can);
        no.value = false;
        options.add(no);

        for (OptionItem<Boolean> item : options)
        {
            if (item.value == data.canBorrow)
            {
                item.hasIcon = true;
            }
        }
        picker.items = options;
        picker.listener = new CanSelectListener(this);
        picker.setTitle(context.getString(R.string.can_borrow));
        FragmentHelper.getInstance().showFragment((FragmentActivity) context, picker, true);
    }

    /**
     * Same shape as showCanPicker but for data.canLend, with literal labels that match setData's.
     */
    protected final void showYesNoPicker()
    {
        ListPickerFragment<Boolean> picker = new ListPickerFragment<Boolean>();
        ArrayList<OptionItem> options = new ArrayList<OptionItem>(2);
        OptionItem<Boolean> yes = new OptionItem<Boolean>();
        yes.label = "是";
        yes.value = true;
        options.add(yes);

        OptionItem<Boolean> no = new OptionItem<Boolean>();
        no.label = "否";
        no.value = false;
        options.add(no);

        for (OptionItem<Boolean> item : options)
        {
            if (item.value == data.canLend)
            {
                item.hasIcon = true;
            }
        }
        picker.items = options;
        picker.listener = new YesNoSelectListener(this);
        picker.setTitle(context.getString(R.string.tip_borrow_amount_limit, PostAmounts.formatVideoThresholdWan()));
        FragmentHelper.getInstance().showFragment((FragmentActivity) context, picker, true);
    }


}
