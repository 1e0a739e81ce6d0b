/*
 * Native reply, matched to a pending JavaScript request by its id.
 */
package com.obrora.escore.model.webjs;

class JSResponse{
    public String responseId;   //固定为原来Request的callbackid

    public String responseData; //原生端的回调数据
}
