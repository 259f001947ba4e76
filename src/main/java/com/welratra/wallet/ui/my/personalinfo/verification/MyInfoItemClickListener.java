/*
 * Routes a tap on a row of MyInfoListFragment by that row's status. Not-certified rows open the
 * submit screen with no entry, and failed or expired rows open it with the matching entry from
 * myInfos. Successful rows open the proof screen for their entry. Title rows and any other status
 * do nothing. Rows come from displayItems and are matched to myInfos by type, and
 * MyInfoResponseCallback fills both lists from the same response.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.ui.app.qzg.SubmitInfoDetailActivity;
import com.welratra.wallet.ui.common.UserProofActivity;

final class MyInfoItemClickListener implements AdapterView.OnItemClickListener {

    final MyInfoListFragment owner;

    MyInfoItemClickListener(MyInfoListFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes displayItems directly, so the adapter must be built from that same
        // list.
        if (!owner.displayItems.get(position).isTitle) {
            TypeNameStatusData.STATUS status = owner.displayItems.get(position).status;
            long type = owner.displayItems.get(position).type;
            if (status == TypeNameStatusData.STATUS.NOT_CERTIFY) {
                SubmitInfoDetailActivity.start(owner.getActivity(), type, null);
            } else if (status == TypeNameStatusData.STATUS.FAILED
                    || status == TypeNameStatusData.STATUS.EXPIRED) {
                // With no loaded entries nothing opens; if no entry has this type, null is passed,
                // as in the not-certified case.
                if (owner.myInfos != null) {
                    QzgMyInfo myInfo = null;
                    for (int i = 0; i < owner.myInfos.size(); i++) {
                        QzgMyInfo _myInfo = owner.myInfos.get(i);
                        if (_myInfo.getType() == type) {
                            myInfo = _myInfo;
                            break;
                        }
                    }
                    SubmitInfoDetailActivity.start(owner.getActivity(), type, myInfo);
                }
            }

            if (status == TypeNameStatusData.STATUS.SUCCESS) {
                QzgMyInfo qzgMyInfo = null;
                for (QzgMyInfo _myInfo : owner.myInfos) {
                    if (_myInfo.getType() == type) {
                        qzgMyInfo = _myInfo;
                        break;
                    }
                }
                // A successful row with no entry of the same type is treated as an error and
                // thrown rather than opening an empty proof screen.
                if (qzgMyInfo == null) {
                    throw new IllegalArgumentException("myInfo must have a value");
                } else {
                    UserProofActivity.start(owner.getContext(), qzgMyInfo);
                }
            }
        }
    }

}
