/*
 * Turns a successful my-info response into the list MyInfoListFragment shows. Every returned entry
 * becomes a QzgMyInfo in myInfos, and each one is paired with the display name of the configured
 * info type that has the same type. Only types listed in the info class of type 1 are kept. Then
 * displayItems is replaced, a new adapter is set and the status text is shown. Errors and
 * cancellations change nothing.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.view.View;

import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.ndata.model.qzg.UserInfoClass;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.ui.my.personalinfo.AuthItemAdapter;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class MyInfoResponseCallback implements ResponseCallback<MaoAPIResponse> {

    final MyInfoListFragment owner;

    final QzgMyInfoApi api;

    MyInfoResponseCallback(MyInfoListFragment fragment, QzgMyInfoApi api) {
        owner = fragment;
        this.api = api;
    }

    @Override
    public final void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
            ArrayList<MaoAPIBeans.MyInfo> result = api.getSuccessResult();
            // myInfos is replaced even when a later step returns early, in which case the rows on
            // screen stay as they were.
            owner.myInfos = new ArrayList<QzgMyInfo>();
            for (MaoAPIBeans.MyInfo item : result) {
                QzgMyInfo qzgMyInfo = QzgMyInfo.valueOf(item);
                owner.myInfos.add(qzgMyInfo);
            }

            QzgSettings qzgSetting = QzgSettings.getInstance();
            // Without loaded settings no display names are known, so the shown list is left
            // untouched.
            if (qzgSetting == null) {
                return;
            }

            if (owner.myInfos == null) {
                return;
            }

            ArrayList<TypeNameStatusData> items = new ArrayList<TypeNameStatusData>();
            for (QzgMyInfo myInfo : owner.myInfos) {
                // Only the first info type with an equal type supplies the name; entries with no
                // matching type are dropped, and every row is created as a non-title row.
                for (UserInfoType type : qzgSetting.getInfoTypes()) {
                    if (myInfo.getType() == type.getType()) {
                        items.add(new TypeNameStatusData(myInfo.getType(), type.getDisplayName(), myInfo.getStatus(), false));
                        break;
                    }
                }
            }

            // If several classes have type 1, the last one wins, because the break only leaves the
            // switch and the loop keeps going.
            ArrayList<Long> suportedTypes = null;
            for (UserInfoClass typeClass : qzgSetting.getInfoClasses()) {
                switch (typeClass.getType()) {
                    case 1:
                        suportedTypes = typeClass.getItems();
                        break;
                }
            }

            // No supported list means nothing can be shown, and the old rows stay.
            if (suportedTypes == null || suportedTypes.size() == 0) {
                return;
            }

            ArrayList<TypeNameStatusData> _items = new ArrayList<TypeNameStatusData>();
            for (TypeNameStatusData item : items) {
                // item.type is a long boxed to Long here, so contains compares by value; a type of
                // 3 matches a Long 3 in the list.
                if (suportedTypes.contains(item.type)) {
                    _items.add(item);
                }
            }

            // A fresh list and adapter each time, so tap positions in MyInfoItemClickListener
            // always index the list the adapter shows.
            owner.displayItems = new ArrayList<TypeNameStatusData>();
            owner.displayItems.addAll(_items);
            owner.adapter = new AuthItemAdapter(owner.getActivity(), owner.displayItems);
            owner.listView.setAdapter(owner.adapter);

            owner.statusText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onException(Exception ex) {}

    @Override
    public void onCancelled() {}

}
