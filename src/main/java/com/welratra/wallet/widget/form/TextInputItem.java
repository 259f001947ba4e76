/*
 * Base text form field: a 40 dp horizontal row of a label and an EditText, followed by a divider.
 * The constructor calls the overridable initView, so subclasses adjust the edit view after calling
 * super.initView. Each edit goes through TextInputWatcher, which calls notifyChanged and then the
 * optional child listener; the value is the edit text, or null when empty.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.device.DividerFactory;

import java.util.ArrayList;

/**
 * 文本输入
 */

public class TextInputItem extends BaseFieldView {

    /**
     * Protected so subclasses can reach the row holding label and edit view.
     */
    protected LinearLayout container;
    /**
     * Read by TextInputWatcher after each text change.
     */
    ActionListener changeListener2;
    private Context context;
    private TextView displayView;
    private EditText hintView;

    public TextInputItem(Context context) {
        super(context);
        // Runs the overridable initView from the constructor; an override runs before its
        // subclass's own field initializers.
        initView(context);
    }

    protected void initView(Context context) {
        this.context = context;
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackgroundColor(Color.WHITE);

        int pad = DensityUtil.dpToPx(context, 12f);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 40f)));
        displayView = new TextView(context);
        displayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        displayView.setTextColor(getResources().getColor(R.color.txt_gray_dark));
        // Weights 2 and 5 split the row's width, so the label gets 2/7 and the edit view 5/7.
        LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        displayView.setLayoutParams(dlp);
        displayView.setPadding(pad, 0, 0, 0);
        displayView.setGravity(Gravity.CENTER_VERTICAL);
        hintView = new EditText(context);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hintView.setTextColor(getResources().getColor(R.color.txt_black));
        hintView.setHintTextColor(getResources().getColor(R.color.txt_gray_light));
        hintView.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout.LayoutParams hlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 5);
        hintView.setLayoutParams(hlp);
        hintView.setPadding(0, 0, pad, 0);
        hintView.setGravity(Gravity.CENTER_VERTICAL);

        // Fires on every edit, programmatic setText included, so setValue also triggers
        // notifyChanged.
        hintView.addTextChangedListener(new TextInputWatcher(this));

        container.addView(displayView);
        container.addView(hintView);

        addView(container);
        addView(DividerFactory.createDivider(context));
    }

    public TextView getDisplayView() {
        return displayView;
    }

    public EditText getHintView() {
        return hintView;
    }

    @Override
    public ArrayList<String> getValue() {
        ArrayList<String> value = null;
        // Empty text gives null; otherwise a one-element list holding the text.
        if (!TextUtils.isEmpty(hintView.getText())) {
            value = new ArrayList<>();
            value.add(hintView.getText().toString());

        }
        return value;
    }

    @Override
    public void setValue(ArrayList<String> list) {
        // Uses only the first element, so the list must be non-empty.
        hintView.setText(list.get(0));
    }

    @Override
    public final boolean hasValue() {
        return !TextUtils.isEmpty(hintView.getText());
    }

    public void setChildChangeListener(ActionListener listener) {
        changeListener2 = listener;
    }
}
