package com.welratra.wallet.net.app.rechargewithdrawal;

public class RechargeRemittanceApi$RechargeRemittanceResult{
    /**
     * postscript : STRING 充值待审核，请于明天14点后查收
     * sender : { "bank_name": "STRING 银行名称", "card_tail_number": "STRING 银行卡尾号"}
     * receiver : { "holder_name": "STRING 持卡人", "bank_name": "STRING 银行名称", "card_number": "STRING 卡号"}
     * amount : NUMBER 汇款金额
     * transaction_id : NUMBER 交易ID
     */
    public String postscript;
    /**
     * postscript is text for the user about review and arrival time. amount is what was remitted,
     * and transaction_id identifies the transaction.
     */
    public RechargeRemittanceApi$Sender sender;
    public RechargeRemittanceApi$Receiver receiver;
    public double amount;
    public long transaction_id;
}
