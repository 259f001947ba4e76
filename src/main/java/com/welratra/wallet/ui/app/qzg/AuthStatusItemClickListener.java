/*
 * Routes a tap on an authentication status row to the screen that can complete it, reading the row
 * from the owner fragment's statusList and its myInfos. Rows that are uploading, in audit or
 * already successful are ignored. The two reserved pseudo types open the signature or video screen
 * for the owner's orderId. Other rows open the info form: blank for NOT_CERTIFY, or prefilled with
 * the matching loaded record for FAILED or EXPIRED.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;

final class AuthStatusItemClickListener implements AdapterView.OnItemClickListener {
    final QzgAuthStatusFragment owner;

    AuthStatusItemClickListener(QzgAuthStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> listView, View view, int position, long buildPosition) {
        // position indexes statusList directly, so the adapter must be built over this same list,
        // as MyInfoLoadListener does.
        TypeNameStatusData.STATUS status = this.owner.statusList.get(position).status;
        if (status == TypeNameStatusData.STATUS.UPLOADING || status == TypeNameStatusData.STATUS.AUDITING || status == TypeNameStatusData.STATUS.SUCCESS) {
            return;
        }
        long type = this.owner.statusList.get(position).type;
        // These are the type values MyInfoLoadListener gives the signature and video pseudo rows.
        // They are checked before status, so those rows open their own screens whatever their
        // status.
        if (type == 65361) {
            QzgLoanSignatureActivity.startForResult(this.owner, this.owner.orderId);
        } else if (type == 65362) {
            QzgLoanVideoActivity.startForResult(this.owner, this.owner.orderId);
        } else if (status == TypeNameStatusData.STATUS.NOT_CERTIFY) {
            SubmitInfoDetailActivity.start(this.owner.getActivity(), type, null);
        } else if (status == TypeNameStatusData.STATUS.FAILED || status == TypeNameStatusData.STATUS.EXPIRED) {
            // A FAILED or EXPIRED tap does nothing until myInfos has loaded. If no record has this
            // type, myInfo stays null and the form opens empty.
            if (this.owner.myInfos != null) {
                QzgMyInfo myInfo = null;
                for (int i = 0; i < this.owner.myInfos.size(); ++i) {
                    QzgMyInfo candidate = this.owner.myInfos.get(i);
                    if (candidate.getType() == type) {
                        myInfo = candidate;
                        break;
                    }
                }
                SubmitInfoDetailActivity.start(this.owner.getActivity(), type, myInfo);
            }
        }
    }
}
