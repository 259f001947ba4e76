/*
 * Abstract LinearLayout base for FormField views that holds a field name and an optional
 * ChangeListener. Subclasses and their helper listeners call notifyChanged to report edits.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BaseFieldView extends LinearLayout implements FormField {
    
    protected String		name;
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public BaseFieldView(Context context) {
        super(context);
    }
    
    protected ChangeListener	changeListener;
    
    public void setOnChangeListener(ChangeListener listener) {
        this.changeListener = listener;
    }
    
    /**
     * Does nothing when no listener has been set.
     */
    public final void notifyChanged() {
        if (this.changeListener != null) {
            this.changeListener.onChange();
        }
    }
}
