/*
 * Places one ID-type photo at a chosen centre point on a composition canvas. It exposes the type
 * entity's id and photo path so the generator can load and cache the bitmap.
 */
package com.obrora.escore.model.idphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.modbase.BaseLog;

public class ComposeIDPhotoItem {
    static final String TAG = ComposeIDPhotoItem.class.getSimpleName();
    public IDTypeItemEntity idTypeItemEntity;
    public float centerX = 0;//中心点(x,y)
    public float centerY = 0;
    public ComposeIDPhotoItem(IDTypeItemEntity idPhotoItem, float x, float y){
        idTypeItemEntity = idPhotoItem;
        centerX = x;
        centerY = y;
        BaseLog.de(TAG, "centerX = " + centerX + " y = " + centerY);
    }

    public long getId(){
        return idTypeItemEntity.id;
    }

    public String getPicFilepath(){
        return idTypeItemEntity.typePhotoFile;
    }


    /**
     * The bitmap is drawn at its own pixel size, centred on the point: a 300x400 bitmap at
     * (500,600) fills 350..650 by 400..800. A null bitmap draws nothing, and save/restore leaves
     * the canvas state unchanged.
     */
    public void onDraw(Canvas canvas, Bitmap bitmap, Paint paint){
        canvas.save();
        if (bitmap != null ) {
            float mWidth = bitmap.getWidth() / 2f;
            float mHeight = bitmap.getHeight() / 2f;
            RectF destRect = new RectF(centerX - mWidth, centerY - mHeight, centerX + mWidth, centerY + mHeight);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), destRect, paint);
        }
        canvas.restore();
    }
}
