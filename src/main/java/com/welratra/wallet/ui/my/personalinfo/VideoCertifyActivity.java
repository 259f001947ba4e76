/*
 * Information screen that only sets a title and a formatted hint, with no input or network calls.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;

public class VideoCertifyActivity extends LoginStatusActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_video_auth);
        TextView titleText = (TextView) findViewById(R.id.title);

        titleText.setText(getString(R.string.studioCertify));
        TextView hintText = (TextView) findViewById(R.id.et_hint_text);
        // Html.fromHtml turns the resource's markup into styled text, so its tags render instead
        // of appearing literally.
        hintText.setText(Html.fromHtml(getString(R.string.videoCertifyHint)));
    }
}
