package com.welratra.wallet.bean.config;

import com.alibaba.fastjson.JSON;
import com.o.android.io.INoProguard;

/**
 * Feed settings parsed with fastjson. The getter and setter names match the JSON keys, so renaming
 * a property changes which key it reads.
 */
public class FeedConfig implements INoProguard {
    /**显示发布时间的详细信息，直接显示时间值-年月日时分 */
    public static final int DATE_FORMAT_DETAIL = 0;
    /**显示发布时间从现在到发布时间的过去时间-x秒前,x天前等*/
    public static final int DAET_FORMAT_PAST = 1;


    /**
     * date_format : 1
     * default_ackground : # 11108
     * content_max_length : 256
     * comment_max_length : 128
     */

    private int date_format;
    private int default_ackground;
    private int content_max_length;
    private int comment_max_length;

    /**
     * Compare against DATE_FORMAT_DETAIL (0) or DAET_FORMAT_PAST (1). A missing key leaves 0,
     * which means the detailed format.
     */
    public int getDate_format() {
        return date_format;
    }

    public void setDate_format(int date_format) {
        this.date_format = date_format;
    }

    public int getDefault_ackground() {
        return default_ackground;
    }

    public void setDefault_ackground(int default_ackground) {
        this.default_ackground = default_ackground;
    }

    public int getContent_max_length() {
        return content_max_length;
    }

    public void setContent_max_length(int content_max_length) {
        this.content_max_length = content_max_length;
    }

    public int getComment_max_length() {
        return comment_max_length;
    }

    public void setComment_max_length(int comment_max_length) {
        this.comment_max_length = comment_max_length;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static FeedConfig convertFromJSON(String value){
        return JSON.parseObject(value,FeedConfig.class);
    }
    /**
     * Round-trips a sample config through toString and convertFromJSON. The result of the final
     * toString is discarded.
     */
    public static void main(String args[]){
        FeedConfig h = new FeedConfig();
        h.setContent_max_length(256);
        h.setComment_max_length(128);
        h.setDate_format(FeedConfig.DAET_FORMAT_PAST);
        h.setDefault_ackground(11108);

        h = FeedConfig.convertFromJSON(h.toString());

        h.toString();
    }
}
