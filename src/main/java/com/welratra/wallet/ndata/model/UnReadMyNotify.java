/*
 * Holds an unread-notification marker: an id, a module type and three display flags. It is built
 * either from a stored RawUnReadMyNotify or from a network Notification bean plus caller-supplied
 * flags. toRawUnReadMyNotify writes all five fields back, so a raw row survives a round trip
 * unchanged.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify;
import com.welratra.wallet.net.common.MaoAPIBeans.Notification;

public class UnReadMyNotify {

    /**
     * These are the values stored in moduleType; valueOf(Notification, ...) picks one from the
     * bean's type.
     */
    public static final int XJB_TYPE = 1;//新机币通知
    public static final int MY_NOTIFY_TYPE = 2;//我的消息通知
    public static final int NEW_INCOME_TYPE = 3;//新收益通知

    private long mId;
    private boolean showBadgeNumber;
    private int moduleType;
    private boolean markRead;
    private boolean showNum;

    public long getId() {
        return mId;
    }

    public boolean isShowBadgeNumber() {
        return showBadgeNumber;
    }

    public int getModuleType() {
        return moduleType;
    }

    public boolean isMarkRead() {
        return markRead;
    }
    
    public boolean isShowNum() {
        return showNum;
    }

    public static UnReadMyNotify valueOf(RawUnReadMyNotify raw) {
        UnReadMyNotify unReadMyNotify = new UnReadMyNotify();

        unReadMyNotify.mId = raw.getId();
        unReadMyNotify.showBadgeNumber = raw.isShowBadgeNumber();
        unReadMyNotify.moduleType = raw.getModuleType();
        unReadMyNotify.markRead = raw.isMarkRead();
        unReadMyNotify.showNum = raw.isShowNum();

        return unReadMyNotify;
    }

    /**
     * markRead and showNum come from the caller, not the bean; apart from the type, only the id
     * and showBadgeNumber are read from the bean.
     */
    public static UnReadMyNotify valueOf(Notification bean, boolean markRead, boolean showNum) {
        UnReadMyNotify unReadMyNotify = new UnReadMyNotify();

        unReadMyNotify.mId = bean.id;
        unReadMyNotify.showBadgeNumber = bean.showBadgeNumber;
        unReadMyNotify.markRead = markRead;
        unReadMyNotify.showNum = showNum;
        // Type 134 maps to XJB_TYPE and 135 to NEW_INCOME_TYPE; every other type, including
        // unknown ones, falls back to MY_NOTIFY_TYPE.
        if (bean.type == 134) {
            unReadMyNotify.moduleType = XJB_TYPE; //新机币通知
        } else if (bean.type == 135) {
            unReadMyNotify.moduleType = NEW_INCOME_TYPE;
        } else {
            unReadMyNotify.moduleType = MY_NOTIFY_TYPE;//我的消息通知
        }

        return unReadMyNotify;
    }

    public RawUnReadMyNotify toRawUnReadMyNotify() {
        RawUnReadMyNotify raw = new RawUnReadMyNotify();
        raw.setId(mId);
        raw.setShowBadgeNumber(showBadgeNumber);
        raw.setModuleType(moduleType);
        raw.setMarkRead(markRead);
        raw.setShowNum(showNum);
        return raw;
    }
}
