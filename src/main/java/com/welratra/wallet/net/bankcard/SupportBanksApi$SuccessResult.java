package com.welratra.wallet.net.bankcard;

import java.util.ArrayList;

/**
 * As a subclass it keeps SupportBanksApi$SupportBank as its generic argument at runtime.
 */
public class SupportBanksApi$SuccessResult extends ArrayList<SupportBanksApi$SupportBank> {

}
