/*
 * Turns the user's info records into the rows of the auth status list. On success it rebuilds
 * owner.myInfos and pairs each record with its type's display name from QzgSettings. On the first
 * load it keeps only the pending rows the order asks for and appends signature and video pseudo
 * rows; later loads only refresh the statuses of those rows. It then gives the list a new adapter
 * and sets the submit button from canSubmit. Cancels, exceptions and failure replies leave the
 * screen untouched.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class MyInfoLoadListener implements ResponseCallback {
    final QzgMyInfoApi api;
    final QzgAuthStatusFragment owner;

    MyInfoLoadListener(QzgAuthStatusFragment owner, QzgMyInfoApi api) {
        this.owner = owner;
        this.api = api;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onResponse(Object responseObject) {
        if (((MaoAPIResponse) responseObject).isSuccess()) {
            // api is the QzgMyInfoApi instance the fragment added to the request, so the parsed
            // list is read from it; responseObject only supplies the success check.
            ArrayList<MaoAPIBeans.MyInfo> infoList = api.getSuccessResult();
            this.owner.myInfos = new ArrayList<>();
            for (MaoAPIBeans.MyInfo myInfo : infoList) {
                this.owner.myInfos.add(QzgMyInfo.valueOf(myInfo));
            }
            long startTime = System.currentTimeMillis();
            QzgSettings qzgSettings = QzgSettings.getInstance();
            // Without QzgSettings no names can be attached, so statusList and the adapter stay as
            // they were.
            if (qzgSettings != null && this.owner.myInfos != null) {
                ArrayList<TypeNameStatusData> namedStatuses = new ArrayList<>();
                for (QzgMyInfo qzgMyInfo : this.owner.myInfos) {
                    // For each record, the first info type with the same type supplies the name,
                    // and the inner loop stops there. A record whose type has no entry gets no
                    // row.
                    for (UserInfoType userInfoType : qzgSettings.getInfoTypes()) {
                        if (qzgMyInfo.getType() != userInfoType.getType()) {
                            continue;
                        }
                        namedStatuses.add(new TypeNameStatusData(qzgMyInfo.getType(), userInfoType.getDisplayName(), qzgMyInfo.getStatus(), false));
                        break;
                    }
                }
                // Each record must produce exactly one row. For example, 4 records with one
                // unknown type give 3 rows; 3 differs from 4, so this throws.
                if (namedStatuses.size() != this.owner.myInfos.size()) {
                    throw new IllegalStateException("every status must has a name");
                }
                // firstLoad starts true in the fragment and is cleared at the end of this branch,
                // so the set of rows is fixed once and later loads only update statuses.
                if (this.owner.firstLoad) {
                    ArrayList<TypeNameStatusData> pendingStatuses = new ArrayList<>();
                    ArrayList<TypeNameStatusData> requestedStatuses = new ArrayList<>();
                    for (TypeNameStatusData typeNameStatusData : namedStatuses) {
                        // A row is pending unless it is SUCCESS or AUDITING. With an auth flag
                        // set, NOT_CERTIFY rows are left out as well.
                        if (typeNameStatusData.status != TypeNameStatusData.STATUS.SUCCESS
                                && typeNameStatusData.status != TypeNameStatusData.STATUS.AUDITING
                                && (!this.owner.hasAuthFlag() || typeNameStatusData.status != TypeNameStatusData.STATUS.NOT_CERTIFY)) {
                            pendingStatuses.add(typeNameStatusData);
                        }
                    }
                    // Only pending rows whose type appears in proofTypes are kept, in record
                    // order. When proofTypes is null, no info rows are shown at all.
                    if (this.owner.proofTypes != null) {
                        for (TypeNameStatusData typeNameStatusData : pendingStatuses) {
                            for (Long proofType : this.owner.proofTypes) {
                                if (typeNameStatusData.type != proofType.longValue()) continue;
                                requestedStatuses.add(typeNameStatusData);
                                break;
                            }
                        }
                    }
                    this.owner.statusList = new ArrayList<>();
                    this.owner.statusList.addAll(requestedStatuses);
                    // Signature and video steps are appended as pseudo entries with reserved types
                    if (!this.owner.hasAuthFlag() || (this.owner.authFlag & QzgBorrower.FLAG_REJECT_SIGN) == QzgBorrower.FLAG_REJECT_SIGN) {
                        // The type passed to the constructor is replaced right away by the
                        // reserved value the row click listener checks.
                        this.owner.signatureStatus = new TypeNameStatusData(-1L, "电子签名", 5, false);
                        this.owner.signatureStatus.type = 65361;
                        this.owner.statusList.add(this.owner.signatureStatus);
                        this.owner.signUploaded = false;
                    }
                    if (!this.owner.hasAuthFlag() || (this.owner.authFlag & QzgBorrower.FLAG_REJECT_VIDEO) == QzgBorrower.FLAG_REJECT_VIDEO) {
                        this.owner.videoStatus = new TypeNameStatusData(-1L, "视频认证", 5, false);
                        this.owner.videoStatus.type = 65362;
                        this.owner.statusList.add(this.owner.videoStatus);
                        this.owner.videoUploaded = false;
                    }
                    this.owner.firstLoad = false;
                } else {
                    // Later loads look up each existing row's record by type and copy its status.
                    // Rows with no matching record keep their current status.
                    for (int index = 0; index < this.owner.statusList.size(); index++) {
                        TypeNameStatusData typeNameStatusData = this.owner.statusList.get(index);
                        for (QzgMyInfo qzgMyInfo : this.owner.myInfos) {
                            if (typeNameStatusData.type != qzgMyInfo.getType()) continue;
                            typeNameStatusData.setStatus(qzgMyInfo.getStatus());
                            break;
                        }
                    }
                    // Once the signature or video screen has reported success, its pseudo row gets
                    // status code 1 on every refresh. signatureStatus and videoStatus are null
                    // when their row was never added.
                    if (this.owner.signUploaded && this.owner.signatureStatus != null) {
                        this.owner.signatureStatus.setStatus(1);
                    }
                    if (this.owner.videoUploaded && this.owner.videoStatus != null) {
                        this.owner.videoStatus.setStatus(1);
                    }
                }
                // With an auth flag, FAILED rows become NOT_CERTIFY, so tapping them opens a blank
                // form rather than a prefilled one.
                if (this.owner.hasAuthFlag()) {
                    QzgAuthStatusFragment.markFailedAsNotCertify(this.owner.statusList);
                }
                // A new adapter is built on every successful load, over the statusList that the
                // click listener indexes.
                this.owner.adapter = new CertifyStatusAdapter(this.owner.getActivity(), this.owner.statusList);
                this.owner.listView.setAdapter(this.owner.adapter);
                if (this.owner.canSubmit()) {
                    this.owner.submitButton.setEnabled(true);
                } else {
                    this.owner.submitButton.setEnabled(false);
                }
                long endTime = System.currentTimeMillis();
                new StringBuilder("construct costs ").append(endTime - startTime);
            }
        }
    }
}
