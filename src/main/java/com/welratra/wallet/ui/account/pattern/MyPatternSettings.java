/*
 * Pattern settings whose defaults are the base defaults with the lock disabled afterward.
 */
package com.welratra.wallet.ui.account.pattern;

import com.android.ui.pattern.PatternSettings;

public class MyPatternSettings extends PatternSettings {
    @Override
    protected void setDefaultValue() {
        super.setDefaultValue();
        setEnabled(false);
    }
}
