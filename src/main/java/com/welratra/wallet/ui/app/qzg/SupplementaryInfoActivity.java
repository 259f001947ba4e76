/*
 * Lets the user attach supplementary info to an order. The intent gives the order id and the
 * required type ids. Each onStart reloads the user's submitted infos through QzgMyInfoApi, and
 * showInfoList lists those matching required types in required order. Tapping an item leads
 * through a dialog to SubmitInfoDetailActivity. The type that activity returns is linked to the
 * order with QzgAddInfoToOrderApi, and AddInfoToOrderListener handles the reply.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgAddInfoToOrderApi;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.ui.common.MessageDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SupplementaryInfoActivity extends LoginStatusActivity{
    ListView listView;
    LoadingRequest loadingHelper;
    long orderId;
    private long[] typeIds;
    /**
     * Copy of typeIds as a list; its order sets the display order in showInfoList.
     */
    ArrayList<Long> selectedTypes;
    ArrayList<TypeNameStatusData> displayItems = new ArrayList<>();

    ArrayList<QzgMyInfo> myInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_supplementary_info);
        listView = (ListView) findViewById(R.id.info_list);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getResources().getString(R.string.qzg_title_set_supplementary_info));

        // A missing order_id extra gives 0.
        orderId = getIntent().getLongExtra("order_id",0);
        typeIds = getIntent().getLongArrayExtra("type_array");
        listView.setOnItemClickListener(itemClickListener);

        loadingHelper = new LoadingRequest(this, true);

        selectedTypes = new ArrayList<>();
        for(long id: typeIds){
            selectedTypes.add(id);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadInfoList();
    }

    /**
     * 请求我的资料列表
     */
    final void loadInfoList() {
        MaoAPIRequest apiRequest = new MaoAPIRequest();
        QzgMyInfoApi myInfoApi = new QzgMyInfoApi();
        apiRequest.addAPI(myInfoApi);
        apiRequest.setResponseListener(new SupplementInfoLoadListener(this,myInfoApi));
        apiRequest.StateChanged.addListener(new SupplementRequestStateListener(this));
        apiRequest.send();
        addPendingRequest(apiRequest);
    }

    AdapterView.OnItemClickListener itemClickListener = new SupplementItemClickListener(this);

    /**
     * The dialog's confirm action carries the tapped type; showNewInfoDialog differs only in its
     * action and message.
     */
    void showExistingInfoDialog(long type) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(new AddInfoOrderAction(this, type));
        dialog.setRightButtonText("\u5141\u8bb8\u67e5\u770b");
        dialog.setMessage(getString(2131231275));
        dialog.show(getSupportFragmentManager(), null);
    }

    void showNewInfoDialog(long type) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(new AddInfoOrderRetryAction(this, type));
        dialog.setRightButtonText("\u5141\u8bb8\u67e5\u770b");
        dialog.setMessage(getString(2131231276));
        dialog.show(getSupportFragmentManager(), null);
    }

    //打开已提交过的资料，没有找到时传null
    void openExistingInfo(long type) {
        // Does nothing before the first load sets myInfos; if no info of that type exists, found
        // stays null and the detail screen opens empty, as in openNewInfo.
        if (myInfos != null) {
            QzgMyInfo found = null;
            for (int index = 0; index < myInfos.size(); index++) {
                QzgMyInfo info = myInfos.get(index);
                if (info.getType() == type) {
                    found = info;
                    break;
                }
            }
            SubmitInfoDetailActivity.start(this, type, found);
        }
    }

    void openNewInfo(long type) {
        SubmitInfoDetailActivity.start(this, type, null);
    }

    //把这个订单和我的选择的ID传回到后台
    @Override
    public  void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as the detail screen closed with back, sends nothing;
        // requestCode and resultCode are not checked.
        if (data == null) {
            return;
        }
        // A missing type extra gives 0, which is still sent to the server.
        long id = data.getLongExtra("type", 0);
        //请求上传这个补充资料在这个里面，
        List<Long> typeIds = new ArrayList<>();
        typeIds.add(id);
        QzgAddInfoToOrderApi addInfoApi = new QzgAddInfoToOrderApi(new QzgAddInfoToOrderApi.Parameter(orderId,typeIds));
        MaoAPIRequest apiRequest = new MaoAPIRequest();
        apiRequest.addAPI(addInfoApi);
        // The type leaves the list, and the success tip shows, only once the server has taken it.
        apiRequest.setResponseListener(new AddInfoToOrderListener(this, id));
        apiRequest.send();
        addPendingRequest(apiRequest);
    }

    //按订单需要的类型顺序显示资料及其状态
    void showInfoList() {
        QzgSettings settings = QzgSettings.getInstance();
        // The list is left untouched unless settings and infos are loaded and at least one type is
        // required.
        if (settings != null && myInfos != null && selectedTypes != null && selectedTypes.size() != 0) {
            ArrayList<TypeNameStatusData> namedInfos = new ArrayList<>();
            // Pairs each submitted info with the display name of the first matching info type.
            for (QzgMyInfo info : myInfos) {
                for (UserInfoType type : settings.getInfoTypes()) {
                    if (info.getType() == type.getType()) {
                        namedInfos.add(new TypeNameStatusData(info.getType(), type.getDisplayName(), info.getStatus(), false));
                        break;
                    }
                }
            }
            // A submitted info whose type has no name throws IllegalStateException.
            if (namedInfos.size() != myInfos.size()) {
                throw new IllegalStateException("every status must has a name");
            }
            displayItems.clear();
            // The outer loop runs over the required types to keep their order. Example: required
            // [5, 2] with infos of types 2, 5 and 7 shows 5 then 2 and drops 7. A required type
            // with no submitted info is not shown.
            for (int index = 0; index < selectedTypes.size(); index++) {
                for (TypeNameStatusData item : namedInfos) {
                    if (selectedTypes.get(index).longValue() == item.type) {
                        displayItems.add(item);
                    }
                }
            }
            TypeNameStatusAdapter adapter = new TypeNameStatusAdapter(this, displayItems);
            listView.setAdapter(adapter);
        }
    }
}
