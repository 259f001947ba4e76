package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.lang.reflect.InvocationTargetException;

public class RawSystemUserFeed$Query extends RealmQuery<RawSystemUserFeed> {

    RawSystemUserFeed$Query(Context context, String fileName) {
        super(context, fileName, new DefaultSchema(), 9);
    }

    @Override
    protected RawSystemUserFeed[] doExecute(Query query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        RawSystemUserFeed[] RawSystemUserFeeds = super.doExecute(query);
        for (RawSystemUserFeed rawNotifyPresent : RawSystemUserFeeds) {
            int temp = rawNotifyPresent.getTemplate();
            // parse rawData into the bean type matching the template
            switch (temp) {
                case 1:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data1.class);
                    break;
                case 2:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data2.class);
                    break;
                case 3:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data3.class);
                    break;
                case 4:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data4.class);
                    break;
                case 5:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data5.class);
                    break;
                case 6:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data6.class);
                    break;
                case 7:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data7.class);
                    break;
                case 8:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data8.class);
                    break;
                case 9:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data9.class);
                    break;
                case 10:
                    rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data10.class);
                    break;
                default:
                    break;
            }
            new StringBuilder("getId = ").append(rawNotifyPresent.getId());
            new StringBuilder("getTemplate = ").append(rawNotifyPresent.getTemplate());
            new StringBuilder("getLocation = ").append(rawNotifyPresent.getLocation());
            new StringBuilder("getmData = ").append(rawNotifyPresent.getmData());
        }
        return RawSystemUserFeeds;
    }
}
