package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawPersonalNotify;

/**
 * A personal notification of the current account, as the notification list shows it.
 */
public class PersonalNotify {
    private long id;
    private int type;
    private String message;
    private String url;
    private long created_time;

    public static PersonalNotify valueOf(RawPersonalNotify raw) {
        PersonalNotify notify = new PersonalNotify();
        notify.id = raw.getId();
        notify.type = raw.getType();
        notify.message = raw.getMessage();
        notify.url = raw.getUrl();
        notify.created_time = raw.getCreated_time();
        return notify;
    }

    public RawPersonalNotify toRawPersonalNotify() {
        RawPersonalNotify raw = new RawPersonalNotify();
        raw.setId(id);
        raw.setType(type);
        raw.setMessage(message);
        raw.setUrl(url);
        raw.setCreated_time(created_time);
        return raw;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public long getCreated_time() {
        return created_time;
    }
}
