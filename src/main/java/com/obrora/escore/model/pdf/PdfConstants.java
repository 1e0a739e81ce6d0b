/*
 * Result codes for PDF operations: 0 is success and 1 to 5 name specific failures.
 */
package com.obrora.escore.model.pdf;

public class PdfConstants {
    public static final int PO_SUCCESS=0;       //操作成功
    public static final int PO_NOTFOUND=1;      //文件不存在
    public static final int PO_NOTPDFFILE=2;    //不是pdf文件
    public static final int PO_INVALIDFILE=3;   //非法文件
    public static final int PO_ERRORPWD=4;      //密码错误
    public static final int PO_ERRORNEEDPWD=5;      //需要密码
}
