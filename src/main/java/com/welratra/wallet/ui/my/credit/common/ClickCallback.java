package com.welratra.wallet.ui.my.credit.common;

// 自定义接口
public interface ClickCallback {
    // 控件被点击时的事件
    void onClick();
}
