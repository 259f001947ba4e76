package com.welratra.wallet.net.bankcard;

public class BindBankCardApi$Parameter {
    /**
     * card_number : STRING 卡号
     * bank_code : STRING 银行代码
     * holder_name : STRING 持卡人姓名
     * id_card_number : STRING 身份证号
     * phone : STRING 手机号码
     * secret_code : STRING 短信验证码
     * amount : NUMBER 充值金额
     */
    public String card_number;
    public String bank_code;
    public String holder_name;
    public String id_card_number;
    public double amount;
    public String phone;
    public String secret_code;
    /**
     * Takes effect only when bank_cards already lists a card in state 0 (normal). There it means
     * the user forgot the password. false means no reset.
     */
    public boolean reset_payment_password;
    public String imei;
    public String mac;
    public long card_id;
    /**
     * The fields are declared in a different order from these parameters. Assignment is by name,
     * so reordering the fields is harmless.
     */
    public BindBankCardApi$Parameter(String card_number, String bank_code, String holder_name,
                     String id_card_number, String phone, String secret_code,
                     boolean reset_payment_password, double amount, String imei, String mac, long card_id) {
        this.card_number = card_number;
        this.bank_code = bank_code;
        this.holder_name = holder_name;
        this.id_card_number = id_card_number;
        this.amount = amount;
        this.phone = phone;
        this.secret_code = secret_code;
        this.reset_payment_password = reset_payment_password;
        this.imei = imei;
        this.mac = mac;
        this.card_id = card_id;
    }
}
