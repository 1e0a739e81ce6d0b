/*
 * Host contract that supplies the ViewStub result views inflate into and closes the floating
 * window.
 */
package com.obrora.escore.floatview.coderesultview;

import android.view.ViewStub;

public interface IContainerFloatView {
    /**
     * 提供容器view 用于填充打开网站或者显示扫描结果的浮动窗口
     */
     ViewStub  getViewStub();

     /**
      * 浮动窗口关闭
      * */
     void  dimiss();
}
