package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

/**
 * The deposit ways offered on the deposit page; 0 means none has been chosen yet.
 */
final class DepositMode {
    /**
     * 绑卡并充值
     */
    static final int BANK_CARD = 1;
    /**
     * 转账到收款卡号
     */
    static final int CARD_NUMBER = 2;
    /**
     * 扫码充值
     */
    static final int QR_CODE = 3;
}
