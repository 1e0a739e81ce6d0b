/*
 * Owns the mosaic bitmap shared by all mosaic objects in an edit and keeps an undo and redo
 * history of them. Each added MosaicObject gets this group as its IGetMosaicBitmap callback. The
 * bitmap is made from the source image in onProcess, or on first request, and freed after each
 * group draw so the next draw rebuilds it. back moves the newest object from the tree map to a
 * redo list, and forward moves it back.
 */
package com.obrora.escore.widget.imgedit.mosaic;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.EditObject;
import com.obrora.escore.widget.imgedit.EditObjectGroup;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;

import java.util.ArrayList;

public class MosaicObjectGroup extends EditObjectGroup implements IGetMosaicBitmap {
    Bitmap mosaicBitmap;
    /**
     * Objects undone by back, newest last; emptied by clearForwardObjects.
     */
    ArrayList<MosaicObject> forwardViewList = new ArrayList<>();


    public MosaicObjectGroup(ImageEditContext imageEditContext) {
        super(imageEditContext);
        editObjectType = EditObjectType.EOT_MOSAIC;
    }

    public MosaicObjectGroup() {
        super();
        editObjectType = EditObjectType.EOT_MOSAIC;
    }

    @Override
    protected void addEditObject(EditObject editObject) {
        if (editObject instanceof MosaicObject) {
            MosaicObject obj = (MosaicObject) (editObject);
            obj.setGetMosaicBitmapCallback(this);
        }
        super.addEditObject(editObject);
    }

    public void addMosaicObject(MosaicObject mosaicObject) {
        // Unlike addEditObject, this goes straight to the parent method and wires the callback
        // afterwards.
        super.addEditObject(mosaicObject);
        mosaicObject.setGetMosaicBitmapCallback(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Freed after every draw, so the next request through onGetMosaicBitmap regenerates it.
        releaseBitmap();
    }

    public void releaseBitmap() {
        ESBitmapUtils.safeReleaseBitmap(mosaicBitmap);
        mosaicBitmap = null;
    }

    @Override
    public Bitmap onProcess(Bitmap bitmap) {
        mosaicBitmap = MosaicHelper.getMosaicByScale(bitmap, onGetBlockSize());
        return super.onProcess(bitmap);
    }

    @Override
    public Bitmap onGetMosaicBitmap() {
        if (mosaicBitmap == null) {
            // Built from the generator's saved group bitmap when onProcess has not supplied one
            // since the last release.
            mosaicBitmap = MosaicHelper.getMosaicByScale(editContext.getImgEditGenerator().getSavedGroupBitmap(), onGetBlockSize());
        }
        return mosaicBitmap;
    }

    @Override
    public int onGetBlockSize() {
        // Used both to pixelate the bitmap and to scale the shader in MosaicObject.
        return 28;
    }

    public boolean canForward() {
        return !forwardViewList.isEmpty();
    }

    public boolean canBack() {
        return !editObjectTreeMap.isEmpty();
    }

    public void back() {
        if (canBack()) {
            // pollLastEntry removes the entry with the largest key, taken as the newest object.
            MosaicObject view = (MosaicObject) (editObjectTreeMap.pollLastEntry().getValue());
            forwardViewList.add(view);
        }
    }

    public void forward() {
        if (canForward()) {
            MosaicObject view = forwardViewList.remove(forwardViewList.size() - 1);
            // Reinserted with its last modify time as the key.
            editObjectTreeMap.put(view.getLastModifyTime(), view);
        }
    }

    public void clearForwardObjects() {
        forwardViewList.clear();
    }
}
