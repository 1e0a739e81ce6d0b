/*
 * Receives the string result when native code calls a JavaScript handler.
 */
package com.obrora.escore.model.webjs;

public interface OnBridgeCallback {
    //函数被执行时要运行的回调方法
    public void onCallBack(String callBackData);
}
