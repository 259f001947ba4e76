/*
 * Configuration model with the highest int priority, Integer.MAX_VALUE, and a parameter map that
 * starts empty.
 */
package com.o.android.params;

import java.util.HashMap;
import java.util.Map;

import com.o.android.model.ConfigModel;

public final class ParamsModel extends ConfigModel {

    protected Map<String, Object> params;

    public ParamsModel() {
        super();
        this.priority = Integer.MAX_VALUE;
        this.params = new HashMap<>();
    }

}
