package com.obrora.escore.model.webjs;

//原生与js交互的两端提供的回调形式
    //原生端把函数作为参数传递给js端，js端执行后可以把结果回调进来
public interface CallBackFunction{
    //函数被执行时要运行的回调方法
    public void onCallBack(String data);
}
