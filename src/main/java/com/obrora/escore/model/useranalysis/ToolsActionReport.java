/*
 * Report singleton for the tool features. Each static event pairs a Chinese display label with an
 * English key, covering watermark removal, hidden images, image signatures, image editing, long
 * images, PDF encryption, solid-colour images and pixel colour picking.
 */
package com.obrora.escore.model.useranalysis;

public class ToolsActionReport extends UserActionReport{
    //工具功能统计事件定义
    public static CUSTOMEVENT ToolsDeWaterMark =new CUSTOMEVENT("去水印功能",
            "ToolsDeWaterMark");
    public static CUSTOMEVENT ToolsGenHideImg= new CUSTOMEVENT("生成隐藏图功能",
            "ToolsGenHideImg");

    public static CUSTOMEVENT ToolsImgAddSign= new CUSTOMEVENT("图片添加签名功能",
            "ToolsImgAddSign");

    public static CUSTOMEVENT ToolsImgEditTools= new CUSTOMEVENT("图片编辑功能",
            "ToolsImgEditTools");

    public static CUSTOMEVENT ToolsLongImgGen= new CUSTOMEVENT("长图生成功能",
            "ToolsLongImgGen");

    public static CUSTOMEVENT ToolsPdfEncryption= new CUSTOMEVENT("pdf加密功能",
            "ToolsPdfEncryption");

    public static CUSTOMEVENT ToolsPureColorImgGen= new CUSTOMEVENT("纯色图生成功能",
            "ToolsPureColorImgGen");

    public static CUSTOMEVENT ToolsImgColorSelect= new CUSTOMEVENT("图片像素颜色获取功能",
            "ToolsImgColorSelect");

    public static ToolsActionReport  getInstance(){
        return ToolsActionReport.SingleHolder.instance;
    }

    /**
     * The JVM initialises this holder lazily, so the instance is built on the first getInstance
     * call.
     */
    static class SingleHolder{
        public static ToolsActionReport instance = new ToolsActionReport();
    }
}
