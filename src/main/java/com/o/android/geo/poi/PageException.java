package com.o.android.geo.poi;

/**
 * Checked exception that PageLoader.query may throw, carrying only a message.
 */
public final class PageException extends Exception {

    public PageException(String msg) {
        super(msg);
    }

}
