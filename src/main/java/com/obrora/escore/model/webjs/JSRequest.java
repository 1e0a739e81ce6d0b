/*
 * Message from JavaScript naming a handler; callbackId identifies where the reply goes.
 */
package com.obrora.escore.model.webjs;

//web被处理的消息
class JSRequest{
    public String handlerName;  //js请求的方法名称
    public String data;     //请求携带的数据
    public String callbackId;
}
