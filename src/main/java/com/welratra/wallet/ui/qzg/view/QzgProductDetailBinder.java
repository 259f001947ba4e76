/*
 * Fills a QzgDetailPanelView from a ProductDraft in a short form (bindSimpleInfo) and a long form
 * (bindDetailInfo). Both forms put price and stock cells into the panel's strip, set the draft's
 * title as the message, add rows and end with a creation-date row; every label comes from string
 * resources. The long form adds a percentage cell and a status row. For some purchase modes it
 * also adds a row built from the draft's images list, turned into styled text by Html.fromHtml.
 * Both methods only add to the panel, so binding twice into one panel duplicates its content.
 */
package com.welratra.wallet.ui.qzg.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.ui.qzg.data.ProductDraft;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class QzgProductDetailBinder {

    public static void bindSimpleInfo(Context context, ProductDraft product, QzgDetailPanelView panel) {
        // Returns without touching the panel if context or product is null; panel is not checked
        // and must be non-null.
        if (context == null || product == null) {
            return;
        }
        // At most two decimals, with trailing zeros dropped: 12.5 gives "12.5", 12.0 gives "12"
        // and 3.14159 gives "3.14".
        DecimalFormat df = new DecimalFormat("#.##");
        Resources resources = context.getResources();
        String moneyUnit = resources.getString(2131231163);

        double price = product.price;
        int stock = product.stock;
        String message = product.title;

        List<QzgKeyValue> content = new ArrayList<QzgKeyValue>();
        // The title is one label followed by a second label in parentheses.
        String priceTitle = resources.getString(2131231022) + "(" + resources.getString(2131231238) + ")";
        String priceValue = df.format(price);

        QzgKeyValue managerP = new QzgKeyValue(priceTitle, priceValue);
        content.add(managerP);

        String stockTitle = resources.getString(2131231242);
        // The stock count is followed by a suffix string, so a stock of 25 gives "25" plus that
        // suffix.
        String stockValue = stock + resources.getString(2131231402);
        QzgKeyValue instock = new QzgKeyValue(stockTitle, stockValue);
        content.add(instock);
        // Cells are laid out in list order, so price comes before stock.
        panel.setHorizontalContent(content);

        panel.setMessage(message);
        // Each spec entry becomes one row, in list order, before the date row.
        if (!CommonUtils.isEmpty(product.specs)) {
            for (QzgKeyValue keyValue : product.specs) {
                panel.addRow(keyValue.key, keyValue.value);
            }
        }

        int maxOrder = product.maxOrder;
        long createdTime = product.createdTime;

        StringBuilder maxPurchaseTitle = new StringBuilder(resources.getString(2131231085)).append(moneyUnit);

        switch (maxOrder) {
            case 3: {
                maxPurchaseTitle.append(resources.getString(2131231096));
            }
            break;
            default:
        }

        String createdTimeTitle = resources.getString(2131231188) + moneyUnit;
        // Date reads createdTime as milliseconds since the epoch; the day is formatted in the
        // device's default time zone, so one timestamp can show different days in different zones.
        String createdTimeValue = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(createdTime));

        panel.addRow(createdTimeTitle, createdTimeValue);
    }

    public static void bindDetailInfo(Context context, ProductDraft product, QzgDetailPanelView panel) {
        // Same preconditions as bindSimpleInfo: null context or product returns early, and panel
        // must be non-null.
        if (context == null || product == null) {
            return;
        }
        DecimalFormat df = new DecimalFormat("#.##");
        Resources resources = context.getResources();
        String moneyUnit = resources.getString(2131231163);

        double price = product.price;
        double share = product.weight;
        int stock = product.stock;
        String message = product.title;

        List<QzgKeyValue> content = new ArrayList<QzgKeyValue>();
        String priceTitle = resources.getString(2131231022) + "(" + resources.getString(2131231238) + ")";
        String priceValue = df.format(price);
        QzgKeyValue managerP = new QzgKeyValue(priceTitle, priceValue);
        content.add(managerP);

        String stockTitle = resources.getString(2131231242);
        String stockValue = stock + resources.getString(2131231402);
        QzgKeyValue instock = new QzgKeyValue(stockTitle, stockValue);
        content.add(instock);

        String shareTitle = resources.getString(2131232337);
        // weight is taken as a fraction and cast to int, which truncates toward zero: 0.125 gives
        // "12%" and 0.5 gives "50%".
        String shareValue = ((int) (share * 100)) + "%";
        QzgKeyValue sharekv = new QzgKeyValue(shareTitle, shareValue);
        content.add(sharekv);
        panel.setHorizontalContent(content);

        panel.setMessage(message);

        // The status row comes from the draft's minOrder field. The selling-scope choice further
        // down comes from its sortOrder field, held in the local named minOrder.
        int status = product.minOrder;
        int maxOrder = product.maxOrder;
        int minOrder = product.sortOrder;

        ArrayList images = product.images;
        long createdTime = product.createdTime;

        String statusTitle = resources.getString(2131231911) + moneyUnit;
        String statust = "";
        // Status 0 and 1 pick two different labels. Any other value leaves the value empty, but
        // the row is still added.
        switch (status) {
            case 0: {
                statust = resources.getString(2131231904);
            }
            break;
            case 1: {
                statust = resources.getString(2131231902);
            }
            break;
            default:
                break;
        }
        panel.addRow(statusTitle, statust);

        StringBuilder maxPurchaseTitle = new StringBuilder(resources.getString(2131231085)).append(moneyUnit);
        String productTitle = resources.getString(2131231084) + moneyUnit;
        String productSrvc = "";
        // set for the purchase modes whose selling scope row is shown
        boolean needShow = false;
        // Only modes 2 and 4 set needShow. Mode 2 also replaces productTitle with a different
        // label plus the unit string, so that label heads the scope row.
        switch (maxOrder) {
            case 3: {
                maxPurchaseTitle.append(resources.getString(2131231096));
            }
            break;
            case 1: {
                maxPurchaseTitle = new StringBuilder(resources.getString(2131231495)).append(moneyUnit);
                maxPurchaseTitle.append(resources.getString(2131231502));
                productTitle = resources.getString(2131231494) + moneyUnit;
            }
            break;
            case 4: {
                needShow = true;
                maxPurchaseTitle.append(resources.getString(2131231094));
            }
            break;
            case 2: {
                maxPurchaseTitle = new StringBuilder(resources.getString(2131231495)).append(moneyUnit);
                maxPurchaseTitle.append(resources.getString(2131231500));
                productTitle = resources.getString(2131231494) + moneyUnit;
                needShow = true;
            }
            break;
            default:
        }
        if (needShow) {
            // 1 lists user names, 2 lists strings from images and 3 shows a label only. Any other
            // value leaves the value empty, and the row is still added.
            switch (minOrder) {
                case 1: {
                    productSrvc = resources.getString(2131231369);
                    // Only Long elements are used, as user ids, and ids whose UserSet lookup
                    // returns null are skipped; three ids with one unknown give two names.
                    if (!CommonUtils.isEmpty(images)) {
                        // Once the value passes through Html.fromHtml, the <br> puts the list on a
                        // new line below the label.
                        productSrvc += "<br>";
                        for (Object obj : images) {
                            if (obj instanceof Long) {
                                User user = UserSet.getInstance().get(((Long) obj).longValue());
                                if (user != null) {
                                    productSrvc += user.getProperRealName() + ",";
                                }
                            }
                        }
                    }
                }
                break;
                case 2: {
                    productSrvc = resources.getString(2131231367);
                    if (!CommonUtils.isEmpty(images)) {
                        productSrvc += "<br>";
                        for (Object obj : images) {
                            // Only String elements are appended here; Long ids or other element
                            // types in the same list are skipped.
                            if (obj instanceof String) {
                                productSrvc += obj + ",";
                            }
                        }
                    }
                }
                break;
                case 3: {
                    productSrvc = resources.getString(2131231370);
                }
                break;
                default:
            }

            // Every entry is followed by a comma, so the last one is cut: "label<br>A,B," becomes
            // "label<br>A,B". A list with no matching entries ends in "<br>" and is left as is.
            if (productSrvc.endsWith(",")) {
                productSrvc = productSrvc.substring(0, productSrvc.length() - 1);
            }
            // Html.fromHtml returns a Spanned, which addRow accepts as its CharSequence value.
            panel.addRow(productTitle, Html.fromHtml(productSrvc));
        }

        String createdTimeTitle = resources.getString(2131231188) + moneyUnit;
        String createdTimeValue = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(createdTime));

        // The date row is added last in this form as well.
        panel.addRow(createdTimeTitle, createdTimeValue);
    }
}
