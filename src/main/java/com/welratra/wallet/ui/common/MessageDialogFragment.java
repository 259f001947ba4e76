/*
 * Two-button message dialog whose text, title, buttons and optional custom content are set through
 * factories and setters before it is shown, then applied to the inflated view in onViewCreated.
 * Each button calls the matching ButtonListener method, if any, and dismisses the dialog. Title,
 * message, both button texts and the link mask are saved and restored across re-creation.
 * Typefaces, backgrounds, text size, hideLeftButton, the content view and the listener are not.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

public class MessageDialogFragment extends BaseDialogFragment {
    public static String TITLE_KEY = "title";
    public static String MSG_KEY = "msg";
    public static String AUTO_LINK_KEY = "auto_link";
    public static String RIGHT_BUTTON_TEXT_KEY = "right_btn_txt";
    public static String LEFT_BUTTON_TEXT_KEY = "left_btn_txt";
    protected String title;
    protected String message;
    protected String rightButtonText;
    protected String leftButtonText;
    protected Typeface rightButtonTypeface;
    protected Typeface leftButtonTypeface;
    protected Drawable rightButtonBackground;
    protected Drawable leftButtonBackground;
    protected LinearLayout contentContainer;
    protected LinearLayout titleBar;
    /**
     * -1 means the message view keeps its own auto-link setting; any other value is applied as its
     * mask.
     */
    protected int autoLinkMask = -1;
    protected ViewGroup.LayoutParams contentLayoutParams;
    protected View contentView;
    /**
     * 0 keeps the layout's button text size; only a positive value is applied, and only to the
     * right button.
     */
    protected float buttonTextSize = 0.0F;
    public boolean hideLeftButton;
    public ButtonListener listener;
    private TextView titleView;
    private View titleDivider;

    public MessageDialogFragment() {
    }

    /**
     * Sets only the listener; title and message stay null, so the title bar is hidden and the
     * layout's message text remains.
     */
    public static MessageDialogFragment newInstance(ButtonListener listener) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    public static MessageDialogFragment newInstance(String title, String message, ButtonListener listener) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.listener = listener;
        return fragment;
    }

    public final void setContentView(View contentView, ViewGroup.LayoutParams layoutParams) {
        this.contentView = contentView;
        // Without layout params the content fills the width and wraps its height.
        this.contentLayoutParams = layoutParams == null?new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT):layoutParams;
        // Before the view exists this does nothing; onViewCreated attaches the content again once
        // the container is found.
        this.attachContent();
    }

    public final void setRightButtonText(String buttonText) {
        this.rightButtonText = buttonText;
    }

    public final void setLeftButtonText(String buttonText) {
        this.leftButtonText = buttonText;
    }

    public final void setDefaultButtonTexts(Context context) {
        // Both texts come from string resources given by raw ids, so context must not be null.
        this.leftButtonText = context.getString(2131231121);
        this.rightButtonText = context.getString(2131231173);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void enablePhoneLinks() {
        // The mask takes effect only if it is set before onViewCreated runs.
        this.autoLinkMask = 4;
    }

    /**
     * Like enablePhoneLinks, for web addresses.
     */
    public final void enableWebLinks() {
        this.autoLinkMask = 1;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh dialog, so the values from the factories and setters are
        // kept.
        if(savedInstanceState != null) {
            this.title = savedInstanceState.getString(TITLE_KEY);
            this.message = savedInstanceState.getString(MSG_KEY);
            this.rightButtonText = savedInstanceState.getString(RIGHT_BUTTON_TEXT_KEY);
            this.leftButtonText = savedInstanceState.getString(LEFT_BUTTON_TEXT_KEY);
            this.autoLinkMask = savedInstanceState.getInt(AUTO_LINK_KEY, -1);
        }

    }

    public void onViewCreated(View convertView, Bundle savedInstanceState) {
        super.onViewCreated(convertView, savedInstanceState);
        this.titleView = (TextView)convertView.findViewById(R.id.title);
        // messageTextView and both buttons are used without null checks, so the layout from
        // onCreateView must contain those three ids.
        TextView messageTextView = (TextView)convertView.findViewById(R.id.message);
        this.contentContainer = (LinearLayout)convertView.findViewById(R.id.content_container);
        this.titleBar = (LinearLayout)convertView.findViewById(R.id.title_bar);
        this.titleDivider = convertView.findViewById(R.id.title_divider);
        if(this.autoLinkMask != -1) {
            messageTextView.setAutoLinkMask(this.autoLinkMask);
        }

        // An empty message leaves the layout's text in place; empty button texts below do the
        // same.
        if(!TextUtils.isEmpty(this.message)) {
            messageTextView.setText(this.message);
        }

        Button rightButton = (Button)convertView.findViewById(R.id.right_button);
        if(Float.compare(this.buttonTextSize, 0.0F) > 0) {
            rightButton.setTextSize(this.buttonTextSize);
        }

        if(this.rightButtonTypeface != null) {
            rightButton.setTypeface(this.rightButtonTypeface);
        }

        rightButton.setOnClickListener(new RightButtonClickListener(this));
        Button leftButton = (Button)convertView.findViewById(R.id.left_button);
        if(this.leftButtonTypeface != null) {
            leftButton.setTypeface(this.leftButtonTypeface);
        }

        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        if(!TextUtils.isEmpty(this.rightButtonText)) {
            rightButton.setText(this.rightButtonText);
        }

        if(!TextUtils.isEmpty(this.leftButtonText)) {
            leftButton.setText(this.leftButtonText);
        }

        // GONE removes the left button from layout, so it takes no space.
        if(this.hideLeftButton) {
            leftButton.setVisibility(View.GONE);
        }

        if(this.leftButtonBackground != null) {
            leftButton.setBackgroundDrawable(this.leftButtonBackground);
        }

        if(this.rightButtonBackground != null) {
            rightButton.setBackgroundDrawable(this.rightButtonBackground);
        }

        // With a title, the bar is shown over a gray content background; with none, the divider
        // and bar are hidden and the content gets the alternate background.
        if(this.title != null && !this.title.isEmpty()) {
            if(this.titleView != null && this.contentContainer != null) {
                this.titleView.setText(this.title);
                this.contentContainer.setBackgroundResource(R.color.bg_gray);
                if(this.titleBar != null) {
                    this.titleBar.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if(this.titleDivider != null) {
                this.titleDivider.setVisibility(View.GONE);
            }

            if(this.contentContainer != null && this.titleBar != null) {
                this.contentContainer.setBackgroundResource(R.drawable.bg_title_custom_dialog);
                this.titleBar.setVisibility(View.GONE);
            }
        }

        // Runs last so content set before the view existed is placed now, replacing anything
        // already in the container.
        this.attachContent();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_common, container, false);
    }

    private void attachContent() {
        if(this.contentView != null && this.contentLayoutParams != null && this.contentContainer != null) {
            this.contentContainer.removeAllViews();
            this.contentContainer.addView(this.contentView, this.contentLayoutParams);
        }

    }

    /**
     * The fields are written before super, into the same bundle that onCreate reads back.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(TITLE_KEY, this.title);
        outState.putString(MSG_KEY, this.message);
        outState.putString(RIGHT_BUTTON_TEXT_KEY, this.rightButtonText);
        outState.putString(LEFT_BUTTON_TEXT_KEY, this.leftButtonText);
        outState.putInt(AUTO_LINK_KEY, this.autoLinkMask);
        super.onSaveInstanceState(outState);
    }
}
