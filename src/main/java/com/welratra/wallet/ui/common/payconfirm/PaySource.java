/*
 * Funding sources a payment may draw on; value is the number sent as the confirmation's source
 * parameter.
 */
package com.welratra.wallet.ui.common.payconfirm;

public enum PaySource
{
    BALANCE(1),
    FUND(2),
    BANKCARD(0);

    int value;

    PaySource(int _value)
    {
        value = _value;
    }
}
