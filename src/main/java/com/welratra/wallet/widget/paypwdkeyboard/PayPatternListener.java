/*
 * Declares no methods; a non-null one makes PayPwdInputView's card number clickable.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

public interface PayPatternListener {
}
