package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.ndata.model.qzg.QzgProduct;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder that pairs a QzgProduct with a selection flag and its list of IdLabelPair
 * specs.
 */
public class ProductSpecHolder implements Serializable {
    public QzgProduct product;
    public boolean selected;
    public ArrayList<IdLabelPair> specs;
}
