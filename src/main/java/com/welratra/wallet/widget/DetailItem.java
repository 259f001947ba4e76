/*
 * Title and value pair that DetailListLayout renders as one row; the no-argument form leaves both
 * null.
 */
package com.welratra.wallet.widget;

public final class DetailItem {
    public String title;
    public String value;

    public DetailItem() {
        this.title = null;
        this.value = null;
    }

    public DetailItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
