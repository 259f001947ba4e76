/*
 * Screen whose login view is wired to TestClickListener and whose order view is wired to
 * OrderDetailClickListener. showImage passes a fixed URL, null options and a ShareImageCallback to
 * x.image().loadDrawable.
 */
package com.welratra.wallet.ui;

import android.os.Bundle;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;

import org.xutils.x;

public class TestAcitivity extends LoginStatusActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        findViewById(R.id.login).setOnClickListener(new TestClickListener(this));
        findViewById(R.id.order).setOnClickListener(new OrderDetailClickListener(this));
    }
    public  void  showImage(View view){
        x.image().loadDrawable("http://localtest.wallet.example/api/mao/v1/qzg_create_share_image", null, new ShareImageCallback(this));
    }
}
