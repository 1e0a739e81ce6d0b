/*
 * Defines the fixed home-screen tool entries as shared static records. Each record pairs a numeric
 * id with a display name.
 */
package com.obrora.easyscanner.ui;

public class HomeFunMgr {
    static final String TAG = "HomeFunMgr";


    /**
     * 功能项数据：功能id和名称
     */
    public static class FunItemData {
        public int fid;
        public String fname;


        public FunItemData(int id, String name){
            this.fid=id;
            this.fname=name;
        }
    }

    /**
     * Ids are not contiguous: they start at 400 but skip 402 and 408 to 414. Code should look
     * entries up by fid, not treat ids as positions.
     */
    public static FunItemData imgColorSelectTool=new FunItemData(400,"图片取色器");
    public static FunItemData pureColorImgMakeTool=new FunItemData(401,"纯色图制作");
    public static FunItemData imgEditTool=new FunItemData(403,"图片编辑");
    public static FunItemData imgDeWatermarkTool=new FunItemData(404,"图片去水印");
    public static FunItemData longImgGenTool=new FunItemData(405,"生成长图");
    public static FunItemData imgAddSignTool=new FunItemData(406,"图片加手写签名");

    public static FunItemData hideImgGenTool=new FunItemData(407,"隐藏图生成");
    public static FunItemData typingBoard=new FunItemData(415,"手持弹幕");

    public static FunItemData imgsToGif=new FunItemData(416,"多图转gif");
}
