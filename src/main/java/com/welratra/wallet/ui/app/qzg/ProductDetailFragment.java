/*
 * Shows one product of a shop: the owner's picture and name, a call button, product image, name,
 * maximum amount in units of ten thousand, an optional monthly rate and a description. Below them
 * comes a list of the info types the product needs. The views are inflated in onCreateView.
 * Product and shop are read from the arguments written by newInstance only in onActivityCreated.
 * Call and apply clicks are RxView streams throttled to one per second and handled by
 * PhoneCallAction and RealNameClickAction, which read the package-private shop and product fields.
 */
package com.welratra.wallet.ui.app.qzg;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.QzgShop;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.UserPictureView;
import com.jakewharton.rxbinding.view.RxView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ProductDetailFragment extends BaseFragment {
    private UserPictureView userPicture;
    private TextView ownerName;
    private ImageView callButton;
    private ImageView productImage;
    private TextView nameView;
    private TextView priceView;
    private TextView rateView;
    private TextView descView;
    private TextView shopName;

    private Button applyButton;
    private ListView infoList;
    private AuthenticationTypeAdapter adapter;

    /**
     * Package-private because the click helper classes read them; both are null until
     * onActivityCreated.
     */
    QzgShop shop;
    QzgProduct product;


    public static ProductDetailFragment newInstance(QzgShop shop, QzgProduct product) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        bundle.putSerializable("shop", shop);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, null);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        shopName = (TextView) view.findViewById(R.id.shop_name);
        infoList = (ListView) view.findViewById(R.id.type_list);
        applyButton = (Button) view.findViewById(R.id.btn_apply);

        // The detail header is a separate layout added as a ListView header, so it scrolls
        // together with the info type list.
        View header = inflater.inflate(R.layout.layout_product_detail_header, null);
        userPicture = (UserPictureView) header.findViewById(R.id.user_picture);
        ownerName = (TextView) header.findViewById(R.id.owner_name);
        callButton = (ImageView) header.findViewById(R.id.call_phone);
        productImage = (ImageView) header.findViewById(R.id.product_image);
        nameView = (TextView) header.findViewById(R.id.product_name);
        priceView = (TextView) header.findViewById(R.id.product_price);
        rateView = (TextView) header.findViewById(R.id.product_rate);
        descView = (TextView) header.findViewById(R.id.product_desc);

        // Added here in onCreateView, before showNeededInfo sets the adapter.
        infoList.addHeaderView(header);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        product = (QzgProduct) getArguments().getSerializable("product");
        shop = (QzgShop) getArguments().getSerializable("shop");

        // If either argument is missing, the header keeps its layout defaults; the apply button
        // below is wired regardless.
        if (product != null && shop != null) {
            User owner = shop.getUser();
            shopName.setText(getString(R.string.qzg_shop_title, shop.getUser().getProperRealName()));
            userPicture.setUser(owner);
            userPicture.setOnClickListener(new ShopOwnerClickListener(this, owner));
            ownerName.setText(owner.getProperRealName());
            // throttleFirst passes the first click and drops any others within 1000 ms, so a
            // double tap dials once.
            RxView.clicks(callButton)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new PhoneCallAction(this));

            // Requests a square image, 36dp converted to pixels on each side.
            String uri = SystemConfig.getInstance().getImageUrl(
                    product.getPicture(), getImageSize(), getImageSize(),
                    SystemConfig.MeasurementUnit.PIXEL);

            ImageLoader.display(productImage, uri,null,null);
            nameView.setText(product.getName());
            String quotaLabel = getStringSafely(R.string.comment_quota);
            // Example: a max amount of 25000 becomes 25000 / 10000.00 = 2.5 and prints as "2.5";
            // 50000 prints as "5", since the pattern drops trailing zeros and keeps at most seven
            // decimals.
            String priceStr = quotaLabel
                    + new DecimalFormat("####.#######").format(product.getMaxAmount() / 10000.00)
                    + getStringSafely(R.string.common_wan);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.yellow_main));
            SpannableString price = new SpannableString(priceStr);
            // The colour span starts after the label, so only the number and unit are drawn in
            // yellow_main.
            price.setSpan(span, quotaLabel.length(), priceStr.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            priceView.setText(price);
            descView.setText(product.getDescription());
            // The rate shows only when it is strictly positive. Example: 0.015 * 100 = 1.5 prints
            // as "1.5" plus the percent sign. A zero rate is hidden with INVISIBLE, which keeps
            // its space in the layout.
            if (Double.compare(product.getInterestRateMonth(), 0) > 0) {
                String rateLabel = getStringSafely(R.string.comment_rate);
                String rateStr = rateLabel
                        + new DecimalFormat("0.#######").format(product.getInterestRateMonth() * 100)
                        + getStringSafely(R.string.common_percent);
                SpannableString rate = new SpannableString(rateStr);
                rate.setSpan(span, rateLabel.length(), rateStr.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                rateView.setText(rate);
                rateView.setVisibility(View.VISIBLE);
            } else {
                rateView.setVisibility(View.INVISIBLE);
            }
            showNeededInfo();
        }

        RxView.clicks(applyButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RealNameClickAction(this));

    }

    /**
     * 解析显示需要的认证的资料
     */
    private void showNeededInfo() {
        // Without loaded settings no names can be resolved, and the list gets no adapter.
        QzgSettings settings = QzgSettings.getInstance();
        if (settings != null) {
            List<Long> ids = product.getNeededInfo();
            ArrayList<UserInfoType> infoTypes = settings.getInfoTypes();
            ArrayList<String> names = new ArrayList<>();
            // For each needed id in order, the first info type with the same type value gives its
            // display name.
            for (int i = 0; i < ids.size(); i++) {
                for (int j = 0; j < infoTypes.size(); j++) {
                    if (ids.get(i).longValue() == infoTypes.get(j).getType()) {
                        names.add(infoTypes.get(j).getDisplayName());
                        break;
                    }
                }
            }
            // A needed id with no matching type leaves the two counts unequal and throws
            // IllegalStateException.
            if (ids.size() != names.size()) {
                throw new IllegalStateException("every type must has a name");
            }

            if (names.size() > 0) {
                adapter = new AuthenticationTypeAdapter(getActivity(), names);
                infoList.setAdapter(adapter);
            }
        }
    }

    private int getImageSize() {
        // density is multiplied before the cast, so density 1.5 gives 1.5 * 36 = 54px.
        return (int) (getResources().getDisplayMetrics().density * 36);
    }
}
