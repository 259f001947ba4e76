/*
 * Holds the credit page's cached results, which CreditLoadListener fills; the package-only byte
 * constructor lets SummaryHolder create the single shared instance.
 */
package com.welratra.wallet.ui.my.credit.common;

import com.welratra.wallet.device.ServerTimeSync;
import com.welratra.wallet.ui.my.credit.model.CreditOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用模块的概要信息
 *
 * 包含：信用排名列表，用户的信用分、排名
 */
public final class CreditSummary {

    // 信用订单列表的数据（这里的数据是 全部订单）
    public List<CreditOrder> orders;

    // 用户的信用分和排名
    public int userCredit;
    public int rank;

    // 信用订单的数目
    public int orderCount;

    // 实名认证的状态
    public int realNameStatus;

    // 是否填写了工作信息
    public boolean hasWorkInfo;

    // 是否没有借入和借出记录
    public boolean noDebts;

    // 是否有银行卡
    public boolean hasBankCard;

    // 是否有加载信用数据
    public boolean loaded;

    public long loadTime;

    /**
     * True only after a successful load that happened within 1500 ms of the server-synced clock,
     * in either direction.
     */
    public boolean isRecent() {
        return loaded && Math.abs(loadTime - ServerTimeSync.getCurrentTimeMillis()) < 1500;
    }

    CreditSummary(byte unused) {
        this();
    }

    private CreditSummary() {
        this.orders = new ArrayList<>();
    }
}
