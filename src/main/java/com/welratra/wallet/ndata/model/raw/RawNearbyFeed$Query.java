package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.CommonSchema;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.lang.reflect.InvocationTargetException;

public class RawNearbyFeed$Query extends RealmQuery<RawNearbyFeed> {
    RawNearbyFeed$Query(Context context, String dbFilename) {
        // Uses CommonSchema at version 6, the same pair as RawNearbyFeed$Update.
        super(context, dbFilename, new CommonSchema(), 6);
    }

    @Override
    protected RawNearbyFeed[] doExecute(Query query)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // content is decoded here, after the base query returns rows, so every row from this query
        // has content set for known types.
        RawNearbyFeed[] data = super.doExecute(query);
        for (RawNearbyFeed feed : data) {
            // Type codes map to content classes: 0 Message, 1 Borrow, 2 Lend, 4 CrowdFunding, 5
            // Mshop, 6 PublicBorrow. Code 3 and any other code leave content unset.
            switch (feed.type) {
                case MaoAPIBeans.Feed.TYPE_MESSAGE:
                    feed.content = JSON.parseObject(feed.rawContent, RawFeed.Message.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_BORROW:
                    feed.content = JSON.parseObject(feed.rawContent, RawFeed.Borrow.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_LEND:
                    feed.content = JSON.parseObject(feed.rawContent, RawFeed.Lend.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
                    feed.content = JSON.parseObject(feed.rawContent, RawFeed.CrowdFunding.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_MSHOP:
                    feed.content = JSON.parseObject(feed.rawContent, RawFeed.Mshop.class);
                    break;
                case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                    feed.content = JSON.parseObject(feed.rawContent, RawFeed.PublicBorrow.class);
                    break;
                default:
                    break;
            }
        }
        return data;
    }
}
