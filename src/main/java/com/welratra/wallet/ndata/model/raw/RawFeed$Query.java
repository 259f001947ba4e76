package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.lang.reflect.InvocationTargetException;

/**
 * Reads RawFeed rows, then decodes each rawContent into the payload class chosen by type.
 */
public class RawFeed$Query extends RealmQuery<RawFeed> {
    RawFeed$Query(Context context, String dbFilename) {
        super(context, dbFilename, new DefaultSchema(), 9);
    }

    @Override
    protected RawFeed[] doExecute(Query query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        RawFeed[] rawFeeds = super.doExecute(query);

        // decode the stored JSON content into the payload class for the feed type
        for (RawFeed rawFeed : rawFeeds) {
            // Type 3, and any type not listed, leaves content null, so check content before
            // casting it. Parsing is not caught: one malformed rawContent throws out of doExecute,
            // and no row of the batch is returned.
            switch (rawFeed.type) {
                case MaoAPIBeans.Feed.TYPE_MESSAGE:
                    rawFeed.content = JSON.parseObject(rawFeed.rawContent, RawFeed$Message.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_BORROW:
                    rawFeed.content = JSON.parseObject(rawFeed.rawContent, RawFeed$Borrow.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_LEND:
                    rawFeed.content = JSON.parseObject(rawFeed.rawContent, RawFeed$Lend.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
                    rawFeed.content = JSON.parseObject(rawFeed.rawContent, RawFeed$CrowdFunding.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_MSHOP:
                    rawFeed.content = JSON.parseObject(rawFeed.rawContent, RawFeed$Mshop.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                    rawFeed.content = JSON.parseObject(rawFeed.rawContent, RawFeed$PublicBorrow.class);
                    break;
                default:
                    break;
            }
        }

        return rawFeeds;
    }
}
