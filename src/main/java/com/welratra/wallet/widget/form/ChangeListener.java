/*
 * No-argument callback that BaseFieldView and ImagePickerView invoke when their value changes.
 */
package com.welratra.wallet.widget.form;

public interface ChangeListener {
    
    void onChange();
}
