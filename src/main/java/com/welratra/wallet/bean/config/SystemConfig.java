package com.welratra.wallet.bean.config;

import com.alibaba.fastjson.JSON;
import com.o.android.io.INoProguard;

/**
 * Top-level config. Each nested config is filled from its matching key, and an absent key leaves
 * that nested config null.
 */
public class SystemConfig implements INoProguard {
    //真港币版本号
    public static final int Qzg_VERSION=1;

    /**
     * config_version comes from the JSON, while Qzg_VERSION is fixed in code.
     */
    private int config_version; //版本号
    private ServerConfig server_config;
    private SplashConfig splash_config;
    private FeedConfig feed_config;
    private LendConfig lend_config;
    private FundConfig fund_config;


    public int getConfig_version() {
        return config_version;
    }

    public void setConfig_version(int config_version) {
        this.config_version = config_version;
    }

    public ServerConfig getServer_config() {
        return server_config;
    }

    public void setServer_config(ServerConfig server_config) {
        this.server_config = server_config;
    }

    public SplashConfig getSplash_config() {
        return splash_config;
    }

    public void setSplash_config(SplashConfig splash_config) {
        this.splash_config = splash_config;
    }

    public FeedConfig getFeed_config() {
        return feed_config;
    }

    public void setFeed_config(FeedConfig feed_config) {
        this.feed_config = feed_config;
    }

    public LendConfig getLend_config() {
        return lend_config;
    }

    public void setLend_config(LendConfig lend_config) {
        this.lend_config = lend_config;
    }

    public FundConfig getFund_config() {
        return fund_config;
    }

    public void setFund_config(FundConfig fund_config) {
        this.fund_config = fund_config;
    }


    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static SystemConfig convertFromJSON(String value){
        return JSON.parseObject(value,SystemConfig.class);
    }
}
