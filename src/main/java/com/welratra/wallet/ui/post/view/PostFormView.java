/*
 * Builds the dimmed post form. DimmedLayout's constructor calls applyMinWidth, and all setup
 * happens there: inflating rl_post_form, binding the amount field and three InputMsgView rows, and
 * filling the template list. Because that runs inside the superclass constructor, the fields it
 * sets have no initializers, since an initializer would reset them when this constructor resumes.
 * Choosing a template puts its text into the title field through TemplateSelectHandler. The
 * getters expose the inner EditTexts and rows to the owning screen.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.ui.common.FragmentHelper;

public class PostFormView extends DimmedLayout
{

    /**
     * Package-private so TemplateSelectHandler can reach the title field.
     */
    InputMsgView titleView;
    private RelativeLayout templateRow;
    private EditText amountInput;
    private InputMsgView reasonView;
    private InputMsgView redoundView;
    private boolean templatesLoaded;
    private TitleContainerLayout templateContainer;

    public PostFormView(Context context)
    {
        this(context, null);
    }

    public PostFormView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PostFormView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Protected and called during construction, so an override runs before its own class's fields
     * are initialized. It must still set templateRow, or the template-row methods do nothing.
     */
    protected void inflateContent()
    {
        inflate(getContext(), R.layout.rl_post_form, this);
        templateRow = (RelativeLayout) findViewById(R.id.template_row);
    }

    @Override
    protected final void applyMinWidth(int minWidth)
    {
        // Inflation happens here rather than in a constructor because this is the first subclass
        // hook that DimmedLayout calls.
        inflateContent();

        ((TextView) findViewById(R.id.remark_hint)).setMinWidth(minWidth);

        templateContainer = (TitleContainerLayout) findViewById(R.id.template_container);

        amountInput = (EditText) findViewById(R.id.amount_input);

        // The filter is built with 9, the length of "1000000.0", and 0.
        amountInput.setFilters(new InputFilter[]{new DecimalInputFilter("1000000.0".length(), 0)});

        titleView = (InputMsgView) findViewById(R.id.title_row);
        reasonView = (InputMsgView) findViewById(R.id.reason_row);
        redoundView = (InputMsgView) findViewById(R.id.refund_method_row);

        titleView.applyWhiteText();
        reasonView.applyWhiteText();
        redoundView.applyWhiteText();

        // Links the flassist view to amountInput through FragmentHelper's focus binding.
        FragmentHelper.getInstance().bindEditTextFocus(findViewById(R.id.flassist), amountInput);

        // Each row is handed its own content view from the inflated form.
        titleView.attachKeyboard(findViewById(R.id.main_content));
        reasonView.attachKeyboard(findViewById(R.id.content_input));
        redoundView.attachKeyboard(findViewById(R.id.refund_method_layout_content));

        titleView.setHint(R.string.title_hint);
        redoundView.setHint(R.string.request_hint);

        // The flag keeps the templates from being set twice if applyMinWidth runs again. The
        // handler gets the same array, so positions line up with the entries shown.
        if (!templatesLoaded)
        {
            String[] templates = getResources().getStringArray(R.array.templates);
            templateContainer.setContent(templates);
            templateContainer.setOnSelectListener(new TemplateSelectHandler(this, templates));
            templatesLoaded = true;
        }



    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

    }

    public EditText getEdtTitle()
    {
        return titleView.getEdtMsg();
    }

    public EditText getEdtAmount()
    {
        return amountInput;
    }

    public EditText getEdtMsg()
    {
        return reasonView.getEdtMsg();
    }

    public EditText getEdtRedound()
    {
        return redoundView.getEdtMsg();
    }

    public InputMsgView getInputMsgViewTitle()
    {
        return this.titleView;
    }

    public InputMsgView getInputMsgViewReason()
    {
        return this.reasonView;
    }

    public InputMsgView getInputMsgViewRedound()
    {
        return this.redoundView;
    }

    public String getTitle()
    {
        return titleView.getEdtMsg().getText().toString();
    }

    public void setClickTemplateListener(OnClickListener onClickListener)
    {
        // templateRow is set in inflateContent, and the null check makes this method and
        // setTemplateContent no-ops when it is missing.
        if (templateRow != null)
        {
            templateRow.setOnClickListener(onClickListener);
        }
    }

    public final void setTemplateContent(CharSequence textContent)
    {
        if (templateRow != null)
        {
            TextView templateText = (TextView) templateRow.findViewById(R.id.template_text);
            templateText.setText(textContent);
        }
    }
}
