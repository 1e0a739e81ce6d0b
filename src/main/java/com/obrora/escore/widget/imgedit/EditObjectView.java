/*
 * Abstract base pairing an EditObject with the editor view and context that display it; onDraw,
 * onImageDisplayChange and apply are empty hooks for subclasses, and TAG holds the runtime
 * subclass's simple name.
 */
package com.obrora.escore.widget.imgedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class EditObjectView {
    protected Context context ;
    protected ImgEditorView imgEditorView ;
    protected EditObject editObject;
    protected final String TAG;
    public EditObjectView(Context context, ImgEditorView imgEditorView, EditObject editObject){
        this.context = context ;
        this.editObject = editObject;
        this.imgEditorView = imgEditorView ;
        TAG = getClass().getSimpleName();
    }

    protected void onDraw(Canvas canvas){

    }

    /**
     * Reads the field directly, so it returns 0 when unset instead of falling back to createTime
     * as EditObject.getLastModifyTime does.
     */
    public long getLastModifyTime(){
        return editObject.lastModifyTime;
    }

    public EditObject getEditObject(){
        return editObject;
    }

    public static EditObjectView newInstance(Context context,  EditObject reference, ImgEditorView imgEditorView){
        return null;
    }

    // 当ImageView的显示发生变化， 确保各个View同步变化
    public void onImageDisplayChange(Matrix matrix, float scale){
    }

    // 编辑完成应用到Bitmap中
    public void apply(){

    }

}
