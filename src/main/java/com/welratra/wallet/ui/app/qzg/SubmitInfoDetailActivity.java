/*
 * Opens UserInfoEditFragment for the kind of user info named by the "type" extra. There are three
 * entry points. The notification start sets from_notify and sends no my_info. The other two pass a
 * QzgMyInfo and leave from_notify unset. createContentFragment uses from_notify to choose which
 * factory builds the fragment.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.content.Intent;

import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;

public class SubmitInfoDetailActivity extends BaseFragmentActivity {
    public static void start(Context context, long typeId, boolean isNewTask) {
        Intent intent = new Intent(context, SubmitInfoDetailActivity.class);
        if(isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }

        intent.putExtra("type", typeId);
        intent.putExtra("from_notify", true);
        context.startActivity(intent);
    }

    public static void start(Context context, long typeId, QzgMyInfo info) {
        Intent intent = new Intent(context, SubmitInfoDetailActivity.class);
        intent.putExtra("type", typeId);
        intent.putExtra("my_info", info);
        context.startActivity(intent);
    }

    public static void startForResult(BaseFragment fragment, long typeId, QzgMyInfo info) {
        Intent intent = new Intent(fragment.getHostActivity(), SubmitInfoDetailActivity.class);
        intent.putExtra("type", typeId);
        intent.putExtra("my_info", info);
        // Request code 201 is delivered to this fragment's onActivityResult.
        fragment.startActivityForResult(intent, 201);
    }

    @Override
    protected final BaseFragment createContentFragment() {
        long typeId = this.getIntent().getLongExtra("type", 0);
        QzgMyInfo myInfo = (QzgMyInfo) this.getIntent().getSerializableExtra("my_info");
        boolean fromNotify = this.getIntent().getBooleanExtra("from_notify", false);
        // from_notify defaults to false, so intents from the two starts that carry a QzgMyInfo
        // reach newInstanceWithInfo.
        if(fromNotify) {
            return UserInfoEditFragment.newInstanceFromNotify(typeId, fromNotify);
        }
        return UserInfoEditFragment.newInstanceWithInfo(typeId, myInfo);
    }

    @Override
    protected final String getContentTag() {
        return SubmitInfoDetailActivity.class.getSimpleName();
    }
}
