/*
 * Screen where the user draws a new unlock pattern twice. onCreate loads the normal and error
 * colors, finds the toast, preview, pattern and message views, and shows the first prompt. It then
 * hands these package fields to PatternDrawnListener and PatternClearClickListener, which change
 * them directly. firstPassword holds the first drawing between the two steps.
 */
package com.welratra.wallet.ui.account.pattern;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.o.android.ui.OToast;
import com.android.ui.pattern.PatternPreview;
import com.android.ui.pattern.PatternView;

public class PatternSetupActivity extends BaseActivity {

    protected PatternPreview iconView;
    protected PatternView patternView;
    OToast toast;
    TextView messageView;
    int normalColor;
    int errorColor;
    /**
     * Null until a valid first drawing is made; the clear listener sets it back to null.
     */
    String firstPassword;
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity; it is
     * used for the delayed finish after a save.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welratra_set_pattern);

        Resources resource = getResources();
        normalColor = resource.getColor(R.color.gesture_set_msg);
        errorColor = resource.getColor(R.color.gesture_set_msg_red);

        toast = (OToast) this.findViewById(R.id.gesture_set_msg_toast);
        iconView = (PatternPreview) findViewById(R.id.icon_view);
        patternView = (PatternView) findViewById(R.id.pattern_view);
        toast.setTextColor(normalColor);
        toast.showTextResource(R.string.toast_set_password_first);

        messageView = (TextView) findViewById(R.id.gesture_set_msg);
        messageView.setOnClickListener(new PatternClearClickListener(this));

        patternView.setOnPasswordDrawnListener(new PatternDrawnListener(this));
    }

}
