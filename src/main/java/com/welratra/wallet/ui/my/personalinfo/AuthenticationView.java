/*
 * Builds one authentication row: an item inflated from a layout that shows an item name, a status
 * text and an optional right-hand icon. Rows are made through the static create method, which
 * fills both texts, picks the icon by passing the type through BusinessAuthTypeMap, and either
 * attaches a click listener or makes the row inert.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

public final class AuthenticationView extends LinearLayout {

    private Context context;

    private TextView typeView;

    private TextView statusView;

    private ImageView iconView;


    public final ImageView getAuthenticationIcon() {
        return iconView;
    }

    public final TextView getAuthenticationStatus() {
        return statusView;
    }

    public final TextView getAuthenticationType() {
        return typeView;
    }

    /**
     * Private, so rows come only from create. Inflating with this as the root attaches the
     * layout's children to this view, which is why the three lookups on the returned view find
     * them.
     */
    private AuthenticationView(Context context) {
        super(context);
        this.context = context;
        // 加载布局文件
        final View ll = LayoutInflater.from(this.context).inflate(R.layout.item_certification, this);
        typeView = (TextView) ll.findViewById(R.id.id_certification_type);
        statusView = (TextView) ll.findViewById(R.id.id_certification_status);
        iconView = (ImageView) ll.findViewById(R.id.id_certification_icon_right);
    }

    public final void setAuthenticationType(String text) {
        this.typeView.setText(text);
    }

    public final void setAuthenticationStatus(String text) {
        this.statusView.setText(text);
    }

    public final void setAuthenticationIcon(int res) {
        this.iconView.setImageResource(res);
    }

    public static AuthenticationView create(Context context, String authName, String status, int type, View.OnClickListener clickListener) {
        AuthenticationView view = new AuthenticationView(context);
        view.setAuthenticationType(authName);
        view.setAuthenticationStatus(status);

        // type is one-based, so type - 1 indexes the map. A mapped value that is not 1, 2 or 3
        // falls to default and leaves the icon as the layout defines it.
        switch (BusinessAuthTypeMap.typeOrdinalMap[type - 1]) {
            case 1:
                view.getAuthenticationIcon().setVisibility(View.VISIBLE);
                view.setAuthenticationIcon(R.drawable.ic_arrow_right);
                break;
            case 2:
                view.getAuthenticationIcon().setVisibility(View.VISIBLE);
                view.setAuthenticationIcon(R.drawable.ic_video_rank);
                break;
            case 3:
                view.getAuthenticationIcon().setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // setOnClickListener marks the view clickable even when the listener is null. The null
        // case therefore has to switch clickability off afterwards, which keeps finished rows
        // inert.
        view.setOnClickListener(clickListener);
        if (clickListener == null) {
            view.setClickable(false);
        }

        return view;
    }
}
