/*
 * Holds one displayable proof entry: a group label, a title, a display type and values; joinValues
 * concatenates the values with no separator, so ["A", "B"] gives "AB".
 */
package com.welratra.wallet.ui.my.personalinfo.authen;

import java.util.List;

/**
 * 资料项
 */
public final class ProofItem {
    String group;
    public String title;
    public int type;
    public List<String> values;

    public final String joinValues() {
        String result = "";
        for (String value : values) {
            result = result.concat(value);
        }
        return result;
    }
}
