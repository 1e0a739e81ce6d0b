/*
 * Base for one edit operation applied to a bitmap: onProcess points a reused Canvas at the bitmap
 * and calls onDraw, which is empty here. The constructor stamps createTime and lastModifyTime with
 * the same millisecond value, and serialize returns null and deSerialize false unless overridden.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.alibaba.fastjson.JSONObject;

public class EditObject {

    protected ImageEditContext editContext;
    protected EditObjectType editObjectType = EditObjectType.EOT_NONE;
    protected long createTime = 0;
    protected long lastModifyTime = 0;
    Canvas canvas = null;

    protected static final String key_createTime = "key_createTime";
    protected static final String key_lastModifyTime = "key_lastModifyTime";

    protected EditObject(){

    }

    public EditObject(ImageEditContext editContext){
        this.editContext = editContext ;
        createTime = lastModifyTime = System.currentTimeMillis();
    }
    
    /**
     * Draws into srcBitmap in place and returns the same instance; a Canvas needs a mutable
     * bitmap, and the cached canvas is retargeted on every call.
     */
    public Bitmap onProcess(Bitmap srcBitmap) {
        if(canvas == null){
            canvas = new Canvas(srcBitmap);
        }
        canvas.setBitmap(srcBitmap);
        onDraw(canvas);

        return srcBitmap;
    }
    
    protected void onDraw(Canvas canvas){

    }

    /**
     * Falls back to createTime when lastModifyTime is 0; EditObjectGroup uses this value as the
     * object's map key.
     */
    public long getLastModifyTime() {
        return lastModifyTime == 0 ? createTime : lastModifyTime;
    }

    public EditObjectType getEditObjectType() {
        return editObjectType;
    }

    public void setEditContext(ImageEditContext editContext){
        this.editContext = editContext ;
    }

    public JSONObject serialize(){
        return null ;
    }

    public boolean deSerialize(JSONObject obj){
        return false;
    }

    public boolean isValid(){
        return true;
    }
}
