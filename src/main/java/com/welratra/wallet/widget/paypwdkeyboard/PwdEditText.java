/*
 * An EditText that can hold an ImeConnectListener through setOnImeConnectListener. Both overrides
 * only call super, so it creates input connections and cancels pending events exactly as EditText
 * does, and the stored listener is never called here.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class PwdEditText extends EditText {
    private ImeConnectListener imeConnectListener = null;

    public PwdEditText(Context context) {
        super(context);
    }

    /**
     * 设置输入法连接回调接口
     * @param listener 回调
     */
    public final void setOnImeConnectListener(ImeConnectListener listener) {
        imeConnectListener = listener;
    }

    /**
     * 创建输入连接
     * @param outAttrs 编辑器信息
     * @return InputConnection
     */
    @Override
    final public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    final public void onCancelPendingInputEvents() {
        super.onCancelPendingInputEvents();
    }
}
