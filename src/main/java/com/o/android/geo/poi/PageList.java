package com.o.android.geo.poi;

import java.util.ArrayList;

/**
 * Mutable wrapper around Page entries, and entries starts out null.
 */
public final class PageList {

    public ArrayList<Page> entries;

}
