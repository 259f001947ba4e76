/*
 * Shows the logged-in user's own shop and products, with controls to edit, share, revert, delete
 * and add. BaseShopActivity calls the setup* hooks, then loadData, then bindShop with the loaded
 * ShopData. The fields those hooks fill (emptyTipView, productItems, addProductButton,
 * shopEditable) are read later by bindShop and by static helpers. Listener classes built with this
 * activity call those helpers, which open dialogs or start the revert, delete or edit flows. Each
 * flow shows the loading state and hands the activity to a callback.
 */
package com.welratra.wallet.ui.qzg;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.ndata.model.qzg.QzgShopEditable;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgDeleteProductApi;
import com.welratra.wallet.net.qzg.QzgMyMShopApi;
import com.welratra.wallet.net.qzg.QzgMyProductsApi;
import com.welratra.wallet.net.qzg.QzgRevertMShopApi;
import com.welratra.wallet.net.qzg.QzgRevertProductApi;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.qzg.data.IdLabelPair;
import com.welratra.wallet.ui.qzg.data.ProductSpecHolder;
import com.welratra.wallet.ui.qzg.data.ShareImageLoader;
import com.welratra.wallet.ui.qzg.data.ShopData;
import com.welratra.wallet.ui.qzg.data.ShopEditableCallback;
import com.welratra.wallet.ui.qzg.data.ShopLoader;
import com.welratra.wallet.ui.qzg.view.QzgProductsView;
import com.welratra.wallet.ui.qzg.view.QzgShopView;
import com.welratra.wallet.widget.NextStepTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;

public class ShopHomeMineActivity extends BaseShopActivity {

    private TextView emptyTipView;

    /**
     * Set true in setupHintView and overwritten in bindShop from the base class's restarted flag.
     */
    boolean hasShop;
    /**
     * Package-visible so callbacks can store the share image file here.
     */
    File imageFile;
    ShareImageLoader shopLoader;
    /**
     * Id and name for each product shown, rebuilt in bindShop and passed as specs whenever a
     * product is added or edited.
     */
    ArrayList<IdLabelPair> productItems;
    QzgShopEditable shopEditable;
    private TextView addProductButton;

    /**
     * Also creates productItems, which bindShop clears, so this must run before bindShop. The
     * share-image loader is created once and reused, and each call starts a new load into
     * ShopHomeMineFileCallback.
     */
    @Override
    protected final void setupHintView(final TextView textView) {
        this.hasShop = true;
        this.emptyTipView = textView;
        this.emptyTipView.setVisibility(View.INVISIBLE);
        this.productItems = new ArrayList<IdLabelPair>();
        if (this.shopLoader == null) {
            this.shopLoader = new ShareImageLoader();
        }
        this.shopLoader.loadShareImage(new ShopHomeMineFileCallback(this), false);
    }

    @Override
    protected final void setupShopView(final QzgShopView shopView) {
        shopView.getTxtEdit().setText(getString(R.string.shop_edit));
        shopView.getTxtEdit().setOnClickListener(new ShopHomeMineEditClickListener(this));
    }

    @Override
    protected final void setupProductsView(QzgProductsView qzgProductsView) {
        setTitleText((CharSequence) getString(R.string.my_product_list, getString(R.string.post_product)));
    }

    /**
     * Hides the next-step view and turns the text view into the add-product button. It stays
     * invisible until bindShop decides whether adding is allowed.
     */
    @Override
    protected final void setupBottomBar(NextStepTextView nextStepTextView, TextView textView) {
        nextStepTextView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.white_color));
        textView.setBackgroundResource(R.color.green_color);
        textView.setCompoundDrawables(null, null, null, null);
        textView.setText(getString(R.string.product_add_action));
        textView.setOnClickListener(new ShopHomeMineActionClickListener(this));
        this.addProductButton = textView;
        this.addProductButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Ignores lenderId. It batches the shop and product requests into one MaoAPIRequest, so
     * ShopEditableCallback gets both results from a single send. With a null callback nothing is
     * requested and onStart is never called.
     */
    @Override
    protected final void loadData(final long lenderId, final ShopLoader loader, final LoadCallback<ShopData> callback) {
        if (callback != null) {
            callback.onStart();
            final MaoAPIRequest request = new MaoAPIRequest();
            final QzgMyMShopApi shopApi = new QzgMyMShopApi();
            final QzgMyProductsApi productsApi = new QzgMyProductsApi();
            request.addAPI(productsApi);
            request.addAPI(shopApi);
            request.setResponseListener(new ShopEditableCallback(loader, shopApi, productsApi, callback));
            request.send();
        }
    }

    @Override
    protected final void bindShop(final QzgShopView shopView, final QzgProductsView productsView, final ShopData data) {
        boolean canAddProduct = true;
        boolean hasPendingProduct = false;

        // Uses emptyTipView, productItems and addProductButton, so setupHintView and
        // setupBottomBar must have run first, or a null dereference follows.
        this.shopEditable = data.editableShop;
        this.hasShop = !this.restarted;

        ArrayList<QzgProductEditable> editableProducts = data.editableProducts;
        if (this.shopEditable != null) {
            // The shop is shown only when there is a current account; its user is filled from
            // UserSet under that account's id.
            if (AccountSet.getInstance() != null) {
                Account myAccount = AccountSet.getInstance().getCurrentAccount();
                if (myAccount != null) {
                    this.shopEditable.setUser(UserSet.getInstance().get(myAccount.getId()));
                    shopView.setShopEditable(this.shopEditable);
                }
            }
            // Statuses 0 to 3 bind the shop view listener and hide the products view's add button;
            // 4 binds the listener only; any other status does neither.
            switch (this.shopEditable.getStatus()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    bindListener(shopView);
                    productsView.hideAddButton();
                    break;
                case 4:
                    bindListener(shopView);
                    break;
                default:
                    break;
            }
        } else {
            // With no shop data, the add button in the products view is hidden.
            productsView.hideAddButton();
        }

        if (editableProducts != null) {
            ArrayList<QzgProduct> products = new ArrayList<QzgProduct>();
            this.productItems.clear();
            for (QzgProductEditable editable : editableProducts) {
                if (editable != null) {
                    // A product with status 4 sets hasPendingProduct, which shows the hint view
                    // below.
                    if (editable.getStatus() == 4) {
                        hasPendingProduct = true;
                    }
                    products.add(editable);
                    IdLabelPair idLabelPair = new IdLabelPair(editable.getId(), editable.getName());
                    productItems.add(idLabelPair);
                }
            }
            productsView.setProducts(products);
            productsView.setOnItemClickListener(null);
            // An empty list, or a null product list below, keeps addProductButton gone. So the
            // bottom button appears only when at least one product is listed.
            if (products.size() <= 0) {
                canAddProduct = false;
            }
        } else {
            this.addProductButton.setVisibility(View.GONE);
            hasPendingProduct = false;
            this.productItems.clear();
            canAddProduct = false;
        }

        if (hasPendingProduct) {
            this.emptyTipView.setVisibility(View.VISIBLE);
        } else {
            this.emptyTipView.setVisibility(View.INVISIBLE);
        }

        if (canAddProduct) {
            this.addProductButton.setVisibility(View.VISIBLE);
        } else {
            this.addProductButton.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so they always refer to this activity.
        productsView.setOnAddProductListener(new ShopHomeMineShareListener(this));
        productsView.setOnQzgProductEditableClickListener(new ShopHomeMineProductListener(this));
    }

    @Override
    protected final void shareShop(final SHARE_MEDIA share) {
        ShareHelper.shareQzgShop(this, share, this.shopEditable);
    }

    private void bindListener(final QzgShopView shopView) {
        shopView.setListener(new ShopHomeMineViewListener(this));
    }

    static void editShop(final ShopHomeMineActivity activity) {
        // Request code 201 is shared with PostProductActivity.startWithRequest, so the same code
        // covers the shop edit and product edit screens.
        PostShopActivity.startEdit(activity, 201, activity.shopEditable);
    }

    /**
     * Editing sends the current id/name list as specs with the product. A null editable does
     * nothing.
     */
    static void editProduct(final ShopHomeMineActivity activity, final QzgProductEditable editable) {
        if (editable != null) {
            ProductSpecHolder holder = new ProductSpecHolder();
            holder.product = editable;
            holder.specs = activity.productItems;
            PostProductActivity.startWithRequest(activity, holder);
        }
    }

    static void shareWithImage(final ShopHomeMineActivity activity, final SHARE_MEDIA media, final File file) {
        // Nothing is shared if the image file is missing. Otherwise its bytes are read
        // asynchronously and ShopHomeMineQrGeneratedListener receives them with the chosen media.
        if (file != null && file.exists()) {
            BitmapUtils.readFileBytesAsync(file.getAbsolutePath(),
                    new ShopHomeMineQrGeneratedListener(activity, media));
        }
    }

    static void showShareDialog(final ShopHomeMineActivity activity) {
        ShareDialog dialog = new ShareDialog();
        // Seven item flags; only the first two are enabled.
        dialog.setSelectedItems(new boolean[]{true, true, false, false, false, false, false});
        dialog.callback = new ShopHomeMineShareSelectListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "share");
    }

    static void confirmDeleteProduct(final ShopHomeMineActivity activity, final QzgProductEditable editable) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.listener = new ShopHomeMineDeleteDialogListener(activity, editable);
        dialog.setMessage(activity.getString(R.string.qzg_delete_product_tips));
        dialog.setTitle(activity.getString(R.string.qzg_dialog_title));
        dialog.setRightButtonText(activity.getString(R.string.qzg_delete));
        dialog.show(activity.getSupportFragmentManager(), "dlg");
    }

    /**
     * Reads shopEditable's id, so it needs bindShop to have loaded a shop. The new product carries
     * only that shop id.
     */
    static void addProduct(final ShopHomeMineActivity activity) {
        QzgProduct product = new QzgProduct();
        product.setShopId(activity.shopEditable.getId());
        ProductSpecHolder holder = new ProductSpecHolder();
        holder.product = product;
        holder.specs = activity.productItems;
        PostProductActivity.startWithRequest(activity, holder);
    }

    static void confirmRevertProduct(final ShopHomeMineActivity activity, final QzgProductEditable editable) {
        if (editable != null) {
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.setTitle(activity.getString(R.string.qzg_dialog_title));
            // Status 3 uses the shop-revert text; any other status uses the product-revert text.
            if (editable.getStatus() == 3) {
                dialog.setMessage(activity.getString(R.string.qzg_revert_tips));
            } else {
                dialog.setMessage(activity.getString(R.string.qzg_revert_product_tips));
            }
            dialog.listener = new ShopHomeMineEditDialogListener(activity, editable);
            dialog.show(activity.getSupportFragmentManager(), "dlg");
        }
    }

    static void revertProduct(final ShopHomeMineActivity activity, final QzgProductEditable editable) {
        // The request is started before the loading state is shown. ShopHomeMineReloadCallback
        // takes the activity to handle the response.
        new QzgRevertProductApi(editable.getId()).start(new ShopHomeMineReloadCallback(activity));
        activity.showLoading();
    }

    static void deleteProduct(final ShopHomeMineActivity activity, final QzgProductEditable editable) {
        // Unlike revertProduct, the loading state is shown before the request starts.
        QzgDeleteProductApi api = new QzgDeleteProductApi(editable.getId());
        activity.showLoading();
        api.start(new ShopHomeMineRefreshCallback(activity));
    }

    static void confirmRevertShop(final ShopHomeMineActivity activity) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setTitle(activity.getString(R.string.qzg_dialog_title));
        dialog.setMessage(activity.getString(R.string.qzg_revert_tips));
        dialog.listener = new ShopHomeMineDialogListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "dlg");
    }

    static void revertShop(final ShopHomeMineActivity activity) {
        QzgRevertMShopApi api = new QzgRevertMShopApi();
        activity.showLoading();
        api.start(new ShopHomeMineApiCallback(activity));
    }
}
