/*
 * Caches the child views of one row in the authentication list, chosen by view type. Type 0 looks
 * up the title text by id; type 1 takes the type text, status text and icon from an
 * AuthenticationView. Fields not used by that type stay null, and any other type leaves all four
 * null.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;

/**
 * ViewHolder适用于认证页面列表的两种视图：标题，和认证列表项。
 *
 */

public final class AuthTypeViewHolder {

    public TextView titleText;
    public TextView typeText;
    public TextView statusText;
    public ImageView iconView;

    public AuthTypeViewHolder(int type, View view) {
        switch (type) {
            case 0:
                titleText = (TextView)view.findViewById(R.id.txt_title_auth);
                return;
            case 1:
                // Type 1 needs view to be an AuthenticationView, or the cast throws
                // ClassCastException.
                typeText = ((AuthenticationView)view).getAuthenticationType();
                statusText = ((AuthenticationView)view).getAuthenticationStatus();
                iconView = ((AuthenticationView)view).getAuthenticationIcon();
                return;
        }
    }
}
