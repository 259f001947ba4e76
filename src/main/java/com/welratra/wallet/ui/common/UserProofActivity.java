/*
 * Opens the matching viewer for one piece of proof material, or else hosts it in a
 * UserProofFragment. start checks that settings are loaded and that the info has items, showing a
 * toast if not. Address-book imports open nothing. A type with a viewer address opens that address
 * plus the current account id in TeachActivity. A type shown only as images, with exactly one
 * image item, opens the photo viewer. Only when none of these apply is this activity launched.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.ui.common.ImagesViewPager.PhotosViewActivity;
import com.welratra.wallet.ui.guide.TeachActivity;
import com.welratra.wallet.ui.my.personalinfo.authen.ProofItem;
import com.welratra.wallet.ui.my.personalinfo.authen.ProofItemType;
import com.welratra.wallet.ui.my.personalinfo.authen.UserProofView;

import java.util.List;

public class UserProofActivity extends BaseFragmentActivity {

    private static final String TAG = UserProofActivity.class.getSimpleName();

    public static void start(Context from, QzgMyInfo info) {
        QzgSettings settings = QzgSettings.getInstance();
        if (settings == null) {
            Toast.makeText(from, "认证资料配置正在更新...", Toast.LENGTH_SHORT).show();
            return;
        }

        if (info == null || info.getItems() == null || info.getItems().isEmpty()) {
            Toast.makeText(from, "无此资料信息...", Toast.LENGTH_SHORT).show();
            return;
        }

        long type = info.getType();
        boolean isimportContact = type == QzgMyInfo.TYPE_IMPORT_ADDRESSBOOK;
        // Address-book imports stop here without any screen or message.
        if (isimportContact)
            return;

        UserInfoType infoType = settings.getUserInfoType(type);
        String viewer = infoType.getViewer();
        if (viewer != null) {
            // The viewer string is a URL prefix, and the account id is appended as-is.
            String url = viewer + AccountSet.getInstance().getCurrentAccount().getId();
            TeachActivity.start(from, url, false);
            return;
        }

        boolean handled = false;
        if (infoType.isShowWithOnlyImages()) {
            List<ProofItem> items = UserProofView.buildProofItems(infoType, info);
            // Example: one IMAGE item goes straight to the photo viewer; two items, or a single
            // non-image item, fall through to this activity.
            if (items.size() == 1) {
                ProofItem item = items.get(0);
                if (item.type == ProofItemType.IMAGE) {
                    PhotosViewActivity.launchAuthenImages(from, item);
                    handled = true;
                }
            }
        }

        if (!handled) {
            Intent intent = new Intent(from, UserProofActivity.class);
            // Passed as Serializable under "data", the key createContentFragment reads back.
            intent.putExtra("data", info);
            from.startActivity(intent);
        }
    }

    @Override
    protected final BaseFragment createContentFragment() {
        QzgMyInfo info = (QzgMyInfo) getIntent().getSerializableExtra("data");
        return UserProofFragment.newInstance(info);
    }

    @Override
    protected final String getContentTag() {
        return TAG;
    }
}
