/*
 * Displays the signed-in account as a QR code, together with its avatar. The views are looked up
 * once in onCreate, while the code content and avatar are refreshed in every onStart. This keeps
 * them in step with the current account each time the screen returns. When there is no current
 * account, both are left as they were.
 */
package com.welratra.wallet.ui.app.qrcode;

import android.os.Bundle;
import android.widget.ImageView;

import com.o.android.ui.QRCodeView;
import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;

public class QrcodeAddressActivity extends LoginStatusActivity {
    public static String phoneUrl;

    static {
        QrcodeAddressActivity.phoneUrl = "hyq://localhost/phone";
    }

    public QrcodeAddressActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_qrcode_address);
        this.qrCodeView = (QRCodeView) this.findViewById(R.id.view_qrcode);
        this.avatarView = (ImageView) this.findViewById(R.id.img_head);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("hyq://localhost");
            builder.append("/finduser");
            builder.append("?");
            builder.append("phone");
            builder.append("=");
            builder.append(account.getPhone());
            this.qrCodeView.setContent(builder.toString());
            this.getApplicationContext();
            ImageLoader.display(this.avatarView, account.getPictureUrl(), null, null);
        }
    }

    QRCodeView qrCodeView;
    ImageView avatarView;
}
