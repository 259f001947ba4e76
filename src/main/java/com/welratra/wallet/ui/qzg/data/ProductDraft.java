/*
 * Mutable, serializable snapshot of a product's fields: text, images, tags, price, stock and order
 * limits, specs and flags. Java serialization requires every non-null list element to be
 * serializable as well.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.ui.qzg.view.QzgKeyValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDraft implements Serializable {
    public String code;

    public String title;

    public String description;

    public ArrayList images;

    public ArrayList<LoanRecord> tags;

    public double price;

    public int stock;

    public int maxOrder;

    public int minOrder;

    public List<QzgKeyValue> specs;

    public boolean enabled;

    public double weight;

    public int sortOrder;

    public long createdTime;
}
