package com.obrora.escore.model.webjs;

import android.content.Context;

/**
 * Subclasses answer a JS request and report the result through function.
 */
public abstract class BridgeHandler {

    /**
     * @param ctx  上下文
     * @param handlerName  可选的，来自js的处理请求,根据情况可以为空
     * @param data  data就是从js传过来的信息
     * @param function 回调
     */
      public abstract void handler(final Context ctx,String handlerName, String data, CallBackFunction function);

}
