/*
 * Maps a system feed bean into a location, a template number, an id, a close flag and a
 * template-specific data object. valueOf copies the scalar fields first, then uses the template
 * number to pick which SystemFeedTemplateNData factory converts the bean's data payload. Feed also
 * fills these fields directly when it builds system feeds from raw records.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * Content of a type 3 feed. The fields are package-private so that Feed.valueOf can fill them
 * directly. mData holds the SystemFeedTemplateNData object chosen by mTemplate.
 */
public class Feed$System {
    long mId;
    int mTemplate;
    int mLocation;
    int mIsClose;
    Object mData;
    public int getLocation() {

        return mLocation;
    }
    /**
     * No bounds check, so repeated calls can push the location past any range the server uses, and
     * decLocation below can take it below zero.
     */
    public void incLocation() {

        mLocation++;
    }
    public void decLocation() {

        mLocation--;
    }
    public int getTemplate() {

        return mTemplate;
    }
    public Object getData() {

        return mData;
    }
    public long getId() {

        return mId;
    }
    public int getIsClose() {

        return mIsClose;
    }
    /**
     * Only templates 1 to 10 have a case. Any other value leaves mData null. source.data must be
     * the DataN bean that matches the template, otherwise the cast throws ClassCastException. A
     * null data reaches the template factory, which reads source.pic and throws
     * NullPointerException.
     */
    public static Feed$System valueOf(MaoAPIBeans.Feed.System source) {
        Feed$System target = new Feed$System();
        target.mLocation = source.location;
        target.mTemplate = source.template;
        target.mId = source.id;
        target.mIsClose = source.is_close;

        switch (target.mTemplate) {
            case 1:
                target.mData = SystemFeedTemplate1Data.valueOf((MaoAPIBeans.Feed.System.Data1)source.data);
                break;
            case 2:
                target.mData = SystemFeedTemplate2Data.valueOf((MaoAPIBeans.Feed.System.Data2)source.data);
                break;
            case 3:
                target.mData = SystemFeedTemplate3Data.valueOf((MaoAPIBeans.Feed.System.Data3)source.data);
                break;
            case 4:
                target.mData = SystemFeedTemplate4Data.valueOf((MaoAPIBeans.Feed.System.Data4)source.data);
                break;
            case 5:
                target.mData = SystemFeedTemplate5Data.valueOf((MaoAPIBeans.Feed.System.Data5)source.data);
                break;
            case 6:
                target.mData = SystemFeedTemplate6Data.valueOf((MaoAPIBeans.Feed.System.Data6)source.data);
                break;
            case 7:
                target.mData = SystemFeedTemplate7Data.valueOf((MaoAPIBeans.Feed.System.Data7)source.data);
                break;
            case 8:
                target.mData = SystemFeedTemplate8Data.valueOf((MaoAPIBeans.Feed.System.Data8)source.data);
                break;
            case 9:
                target.mData = SystemFeedTemplate9Data.valueOf((MaoAPIBeans.Feed.System.Data9)source.data);
                break;
            case 10:
                target.mData = SystemFeedTemplate10Data.valueOf((MaoAPIBeans.Feed.System.Data10)source.data);
                break;
        }

        return target;
    }

}
