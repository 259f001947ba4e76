package com.welratra.wallet.bean.config;

import com.alibaba.fastjson.JSON;
import com.o.android.io.INoProguard;

/**
 * A missing key leaves version_num and invalid_time at 0, and name and img_url null.
 */
public class SplashConfig implements INoProguard {

    private int version_num;
    private String name;
    private String img_url;
    private long invalid_time;

    public int getVersion_num() {
        return version_num;
    }

    public void setVersion_num(int version_num) {
        this.version_num = version_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public long getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(long invalid_time) {
        this.invalid_time = invalid_time;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static SplashConfig convertFromJSON(String value){
        return JSON.parseObject(value,SplashConfig.class);
    }
}
