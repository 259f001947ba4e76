/*
 * Serializable holder for a loan record's title and content, plus a timestamp that this class only
 * sets.
 */
package com.welratra.wallet.ui.qzg.data;

import java.io.Serializable;

public final class LoanRecord implements Serializable {
    public String title;
    public String content;

    private Long timestamp;

    public final void setTimestamp(long val) {
        this.timestamp = val;
    }

}
