package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.ndata.model.qzg.QzgShop;
import com.welratra.wallet.ndata.model.qzg.QzgShopEditable;

import java.util.ArrayList;

/**
 * Shared result holder for shop loads. ShopCallback fills shop and products, and
 * ShopEditableCallback fills editableShop and editableProducts; each field stays null until a load
 * supplies it.
 */
public final class ShopData {
    public QzgShopEditable editableShop = null;

    public ArrayList<QzgProductEditable> editableProducts = null;

    public QzgShop shop = null;

    public ArrayList<QzgProduct> products = null;
}
