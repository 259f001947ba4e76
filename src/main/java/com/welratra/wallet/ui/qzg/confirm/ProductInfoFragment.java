/*
 * Last step of editing a product: it lists user info types taken from QzgSettings and submits the
 * product with the ids of the selected ones. onCreate reads the QzgProduct that SaveClickListener
 * placed in the arguments and sets checked to true. onViewCreated connects the agreement checkbox
 * to AgreeChangeListener and the button to BackClickListener, fills the adapter and enables the
 * button according to checked. saveNeededInfo builds the request from the adapter's selection,
 * shows loading and sends QzgEditProductApi, which reports to ConfirmResultCallback.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.UserInfoClass;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.qzg.QzgEditProductApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.qzg.adapter.UserInfoTypeAdapter;
import com.welratra.wallet.widget.CheckBoxEx;
import com.welratra.wallet.widget.NextStepTextView;

import java.util.ArrayList;
import java.util.List;

public final class ProductInfoFragment extends BaseFragment {

    QzgProduct product;
    UserInfoTypeAdapter adapter;

    /**
     * State of the agreement checkbox. It starts as true and decides whether the button is enabled
     * in onViewCreated and whether saveNeededInfo clears the selection.
     */
    boolean checked;

    // Submits the product with the selected info types; the selection is cleared when the agreement is unchecked.
    static void saveNeededInfo(ProductInfoFragment fragment) {
        // When the adapter list is empty, nothing is sent and no loading is shown.
        List<UserInfoType> types = fragment.adapter.products;
        if (!types.isEmpty()) {
            ArrayList<Long> neededInfo = new ArrayList<>();
            for (UserInfoType type : types) {
                if (type.isSelected()) {
                    // Each type id becomes a Long, and unselected types are left out, so a list
                    // with nothing selected sends an empty needed_info.
                    neededInfo.add(Long.valueOf(type.getType()));
                }
            }
            MaoAPIBeans.Product apiProduct = MaoAPIBeans.Product.valueOf(fragment.product);
            apiProduct.needed_info = neededInfo;
            QzgEditProductApi api = new QzgEditProductApi(apiProduct);
            fragment.showLoading();
            api.start(new ConfirmResultCallback(fragment));
            // The request already holds its id list, so clearing the selection here does not
            // change what was sent.
            if (!fragment.checked) {
                for (UserInfoType type : types) {
                    if (type.isSelected()) {
                        type.setSelected(false);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The key is the simple class name of QzgProduct, the same key SaveClickListener uses when
        // it builds the arguments.
        product = (QzgProduct) arguments.getSerializable(QzgProduct.class.getSimpleName());
        checked = true;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qzg_order_to_open, container, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        TextView textTitle = (TextView) view.findViewById(R.id.fragment_common_tv_title);
        textTitle.setText(getStringSafely(R.string.layer_title_open_to_qzg));

        ListView listView = (ListView) view.findViewById(R.id.fragment_common_lv_order_to_open);
        NextStepTextView back = (NextStepTextView) view.findViewById(R.id.fragment_common_tv_back);
        back.setOnClickListener(new BackClickListener(this));
        CheckBoxEx checkbox = (CheckBoxEx) view.findViewById(R.id.fragment_common_checkbox_order_to_open);
        checkbox.setCheckListener(new AgreeChangeListener(this));
        checkbox.setState(checked);

        this.adapter = new UserInfoTypeAdapter();
        listView.setAdapter(adapter);

        if (QzgSettings.getInstance() != null) {
            UserInfoClass infoClass = QzgSettings.getInstance().getUserInfoClass(4);
            if (infoClass != null && infoClass.getItems() != null) {
                List<UserInfoType> items = new ArrayList<>();
                // Ids that have no UserInfoType in the settings are skipped.
                for (long id : infoClass.getItems()) {
                    UserInfoType infoType = QzgSettings.getInstance().getUserInfoType(id);
                    if (infoType != null) {
                        items.add(infoType);
                    }
                }
                UserInfoTypeAdapter typeAdapter = adapter;
                // The adapter's items are replaced instead of appended to, and the list is then
                // told to redraw.
                typeAdapter.products.clear();
                typeAdapter.products.addAll(items);
                typeAdapter.notifyDataSetChanged();
            }
        }
        back.setEnabled(checked);
    }

}
