/*
 * Declares no methods; PwdEditText only stores an instance of it.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

public interface ImeConnectListener {

}
