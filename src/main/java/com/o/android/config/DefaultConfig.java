/*
 * A ConfigModel whose constructor raises the priority from 1 to 10.
 */
package com.o.android.config;

import com.o.android.model.ConfigModel;

public final class DefaultConfig extends ConfigModel {

    public DefaultConfig() {
        super();
        this.priority = 10;
    }

}
