/*
 * Contract for form widgets: read, write and test a string-list value.
 */
package com.welratra.wallet.widget.form;

import java.util.ArrayList;

/**
 * FormField 接口类
 */

public interface FormField {
    ArrayList<String> getValue();

    void setValue(ArrayList<String> list);

    boolean hasValue();
}
