/*
 * A serializable name paired with a list of strings, built from a QzgMyInfo.GetItemData entry.
 */
package com.welratra.wallet.ndata.model.qzg;

import java.io.Serializable;
import java.util.List;

public class NameValue implements Serializable{
    private String mName;
    private List<String> mValues;

    /**
     * Shares the source's value list by reference rather than copying it.
     */
    public static NameValue valueOf(QzgMyInfo.GetItemData infoData){
        NameValue nameValue = new NameValue();
        nameValue.setName(infoData.mName);
        nameValue.setValues(infoData.mValue);
        return nameValue;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public List<String> getValues() {
        return mValues;
    }

    public void setValues(List<String> values) {
        this.mValues = values;
    }
}
