/*
 * Holder for the parts of a list dialog; only context is set here, and the other public fields
 * stay null until assigned.
 */
package com.welratra.wallet.ui.common;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.List;

public final class ListDialog {
    public ListView listView;
    public List<ListItem> items;
    public Context context;
    public InflatingAdapter<ListItem> adapter;
    public View contentView;
    public AlertDialog dialog;

    public ListDialog(Context context) {
        this.context = context;
    }
}
