/*
 * Shared base for the order pools. It maps QzgOrder between raw database rows, API beans and
 * items. It builds the server update request from subclass-supplied type and status values, and it
 * reads the orders list out of the response. It also offers two Mixers that wrap orders as
 * BorrowRequest or BorrowOrder so DataPoolMixer can merge them with other pools.
 */
package com.welratra.wallet.ndata.model.datapool;

import android.content.Context;

import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.datapool.DataPoolMixer.Mixer;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ndata.model.raw.RawOrder;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgOrdersApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class OrderBasePool extends MDataPool<QzgOrder, RawOrder, MaoAPIBeans.QzgOrder> {
    public static final boolean TEST_MODE = true;

    /**
     * Wraps a QzgOrder as a BorrowRequest so order items can sit beside request items in a
     * DataPoolMixer.
     */
    public static Mixer<QzgOrder> sBorrowRequsetMixer = new Mixer<QzgOrder>() {
        @Override
        public final IdOwner convert(QzgOrder item) {
            return BorrowRequest.valueOf(item, false);
        }
    };

    public static Mixer<QzgOrder> sBorrowOrderMixer = new Mixer<QzgOrder>() {
        @Override
        public final IdOwner convert(QzgOrder item) {
            return BorrowOrder.valueOf(item, false);
        }
    };

    public OrderBasePool(Context context) {
        super(context);
    }

    @Override
    protected long getIdOfItem(QzgOrder qzgOrder) {
        return qzgOrder.getId();
    }

    @Override
    protected long getUpdateIdOfItem(QzgOrder qzgOrder) {
        // Uses the order's updated time as its update id.
        return qzgOrder.getUpdatedTime();
    }

    @Override
    protected QzgOrder convertRawToItem(RawOrder raw) {
        return QzgOrder.valueOf(raw);
    }

    @Override
    protected RawOrder convertItemToRaw(QzgOrder qzgOrder) {
        return qzgOrder.toRaw();
    }

    @Override
    protected QzgOrder convertBeanToItem(MaoAPIBeans.QzgOrder bean) {
        return QzgOrder.valueOf(bean);
    }

    @Override
    protected RawOrder[] createRawItemArray(int length) {
        return new RawOrder[length];
    }

    @Override
    protected boolean isValid(QzgOrder item) {
        return true;
    }

    @Override
    public boolean isUpdateDescend() {
        return true;
    }

    // Value(s) matched against the order status; null means any status other than 0
    protected abstract Object getExprStatues();

    // Value(s) matched against the order type
    protected abstract Object getExprTypes();

    @Override
    protected MaoAPI createUpdateApi(UpdateMode updateMode, long lastUpmodifyDate, long id, int span) {
        QzgOrdersApi.GtExpr modify_date = new QzgOrdersApi.GtExpr("modify_date", DateUtils.epochString());
        Object obj = getExprStatues();
        // Without status values, this builds status equal to 0 and wraps it in NotExpr, which
        // reads as status not equal to 0. With values, it matches them directly, as an InExpr for
        // an array and an EqExpr otherwise.
        QzgOrdersApi.Expression status = buildExp("status", obj == null ? 0 : obj);
        status = (obj == null ? new QzgOrdersApi.NotExpr(status) : status);

        // The subclasses return arrays here, so this becomes an InExpr on type.
        QzgOrdersApi.Expression type = buildExp("type", getExprTypes());

        QzgOrdersApi.AndExpr expression;
        if (status == null) {
            expression = new QzgOrdersApi.AndExpr(type, modify_date);
        } else {
            // The filter nests as type AND (modify_date greater than epochString AND status).
            expression = new QzgOrdersApi.AndExpr(
                    type,
                    new QzgOrdersApi.AndExpr(
                            modify_date,
                            status
                    )
            );
        }

        return new QzgOrdersApi(expression);
    }

    /**
     * Null gives null; an array or Collection gives InExpr, e.g. buildExp("type", new int[]{1,
     * 2}); any other value, such as 0, gives EqExpr.
     */
    public static QzgOrdersApi.Expression buildExp(String key, Object value) {
        if (value == null) {
            return null;
        }

        if (value.getClass().isArray() || value instanceof Collection) {
            return new QzgOrdersApi.InExpr(key, value);
        }
        return new QzgOrdersApi.EqExpr(key, value);
    }

    @Override
    protected List<MaoAPIBeans.QzgOrder> onUpdateResponse(MaoAPIResponse response) {
        // Picks the orders sub-response by API_NAME; when it is missing, the empty list created
        // below is returned.
        QzgOrdersApi api = (QzgOrdersApi) response.getAPI(QzgOrdersApi.API_NAME);
        List<MaoAPIBeans.QzgOrder> raws = new ArrayList<>();

        if (api != null) {
            raws = api.getSuccessResult();

            if (raws.size() > 0) {
                MaoAPIBeans.QzgOrder raw = raws.get(0);
            }

            raws = api.getSuccessResult();
        }

        return raws;
    }

    @Override
    protected DBQuery createDbQuery(Account acc, Context c) {
        // Local reads and writes go through RawOrder, scoped to the given account.
        return RawOrder.createQuery(c, acc);
    }

    @Override
    protected DBUpdate createDbUpdate(Account acc, Context c) {
        return RawOrder.createUpdate(c, acc);
    }
}
