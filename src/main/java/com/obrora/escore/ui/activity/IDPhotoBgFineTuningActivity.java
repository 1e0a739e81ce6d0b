/*
 * Lets the user brush corrections onto an ID-photo result and then re-runs background matting from
 * those strokes. onCreate takes the IDPhotoHelper handed over in-process, decodes its temporary
 * result image and puts the image editor into hand-drawn paint mode. Each stroke's color comes
 * from the helper's current background color, and its width comes from the size seek bar. On save,
 * all strokes are composited onto a black canvas the size of the photo and passed to
 * maskFineTuning off the UI thread. The activity returns RESULT_OK only when that call reports a
 * change. onCreate uses the binding, so onSetContentView must already have set it.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityIDPhotoBgFineTuningBinding;
import com.obrora.escore.model.ImgMattingHelper;
import com.obrora.escore.model.idphoto.IDPhotoHelper;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.ColorWithAlpha;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.paint.IPaintParamConfigCallBack;
import com.obrora.escore.widget.imgedit.paint.IPaintStateListener;
import com.obrora.escore.widget.imgedit.paint.PaintEditorViewHelper;
import com.obrora.escore.widget.imgedit.paint.PaintObject;
import com.obrora.escore.widget.imgedit.paint.PaintParamConfig;
import com.obrora.escore.widget.imgedit.paint.PaintType;
import com.obrora.modbase.BaseLog;

import java.util.ArrayList;

@Route(path = "/app/IDPhotoBgFineTuningActivity")
public class IDPhotoBgFineTuningActivity extends ESBaseActivity {
    ActivityIDPhotoBgFineTuningBinding idPhotoBgFineTuningBinding;
    IDPhotoHelper idPhotoHelper;
    final int MAX_PAINT_SIZE = 42;
    final int MIN_PAINT_SIZE = 8;
    /**
     * Maps seek-bar progress linearly onto 8..42 and truncates to an int: progress 0 gives 8, 50
     * gives 8 + 34 * 0.5 = 25, and 100 gives 42.
     */
    int getPaintSize(){
        return (int)(MIN_PAINT_SIZE + (MAX_PAINT_SIZE-MIN_PAINT_SIZE)*idPhotoBgFineTuningBinding.sbPaintsize.getProgress()/100f);
    }
    PaintEditorViewHelper paintEditorViewHelper;

    /**
     * Records the decoded image size so that getMaskBitmap builds a mask exactly as large as the
     * edited image.
     */
    int picWidth = 0,picHeight=0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object obj = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (obj == null) {
            finish();
            return;
        }
        idPhotoHelper = (IDPhotoHelper)obj;
        // Without a temporary result file there is no image to edit, so the activity closes at
        // once.
        if(idPhotoHelper.getTmpResultFilepath() == null){
            finish();
            return;
        }
        // Decodes with the 565 option set; a null result means the file could not be read as an
        // image.
        Bitmap imageBitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(idPhotoHelper.getTmpResultFilepath()).setis565(true));
        if(imageBitmap == null){
            showToast("无效图片文件");
            finish();
            return;
        }
        picWidth = imageBitmap.getWidth();
        picHeight =imageBitmap.getHeight();

        idPhotoBgFineTuningBinding.ievEdit.setImageEditContext(new ImageEditContext(imageBitmap));
        idPhotoBgFineTuningBinding.ievEdit.setEditObjectType(EditObjectType.EOT_PAINT);
        paintEditorViewHelper = (PaintEditorViewHelper)idPhotoBgFineTuningBinding.ievEdit.getObjectViewHelper(EditObjectType.EOT_PAINT);
        paintEditorViewHelper.setPrepareTime(0);
        // The callback builds a fresh config on every call, so the current seek-bar position and
        // background color apply to each new stroke.
        paintEditorViewHelper.setPaintParamConfigCallBack(new IPaintParamConfigCallBack() {
            @Override
            public PaintParamConfig getPaintParamConfig() {
                PaintParamConfig config = new PaintParamConfig();
                config.paintColor = new ColorWithAlpha(idPhotoHelper.getBgColor(idPhotoHelper.getEditItemBgColorType()));
                config.paintLineWidth = getPaintSize();
                config.paintType = PaintType.PT_HANDDRAW;
                return config;
            }
        });
        paintEditorViewHelper.setPaintStateListener(new IPaintStateListener() {
            @Override
            public void onPaintStateStart() {

            }

            @Override
            public void onPaintStateFinish() {
                updateUndoUi();
            }
        });
    }

    protected int getLayoutID(){
        return R.layout.activity_i_d_photo_bg_fine_tuning;
    }

    public void onSetContentView() {
        idPhotoBgFineTuningBinding  = DataBindingUtil.setContentView(this,getLayoutID());
        idPhotoBgFineTuningBinding.setOnClick(this::onViewClick);
    }

    void onViewClick(View v) {
        int viewID = v.getId();
        if (R.id.tv_reset == viewID) {
            paintEditorViewHelper.clearObjects();
        } else if (R.id.iv_undo == viewID) {
            // Undo is ignored when there is no stroke to step back from.
            if(paintEditorViewHelper.canBack()) {
                paintEditorViewHelper.back();
                updateUndoUi();
            }
        } else if (R.id.tv_save == viewID) {
            new AsynWrapViewHelper(this,""){
                @Override
                public void run() {
                    boolean hasChange = false;
                    // With no undoable stroke, matting is skipped and hasChange stays false, so
                    // the activity closes without setting a result.
                    if(paintEditorViewHelper.canBack()) {
                        //把所有的操作合并成一张mask图,进行重新抠图
                        Bitmap maskBmp = getMaskBitmap();
                        hasChange = ImgMattingHelper.maskFineTuning(idPhotoHelper.getMaskFilename(),maskBmp,0);
                        BaseLog.de(IDPhotoBgFineTuningActivity.this.TAG,"has change = " + hasChange);
                    }
                    // Copies hasChange into a final local because the inner Runnable needs it.
                    final boolean finalHasChange = hasChange;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(finalHasChange) {
                                setResult(RESULT_OK);//有编辑过,返回有更改
                            }
                            finish();
                        }
                    });
                }
            };
        }
    }

    Bitmap getMaskBitmap(){
        ArrayList<PaintObject> paintObjects = paintEditorViewHelper.getPaintObjects();
        // An empty stroke list yields null; the save path only calls this method when canBack is
        // true.
        if(paintObjects.size()==0){
            return null;
        }
        // Every paint object in the list is composited onto the mask, in drawing order.
        // The mask matches the decoded photo size so it lines up pixel for pixel with the image
        // being re-matted.
        Bitmap blackBmp = Bitmap.createBitmap(picWidth,picHeight, Bitmap.Config.ARGB_8888);
        blackBmp.eraseColor(Color.BLACK);
        Bitmap maskBmp = blackBmp;
        for (PaintObject paintObject : paintObjects) {
            // Each paint object draws onto the bitmap it receives and returns the bitmap for the
            // next one, so strokes layer in order.
            maskBmp = paintObject.onProcess(maskBmp);
        }
        return maskBmp;
    }

    void updateUndoUi() {
        // Shows the disabled undo icon whenever the editor has nothing to undo.
        if (!paintEditorViewHelper.canBack()) {
            idPhotoBgFineTuningBinding.ivUndo.setImageResource(R.drawable.ic_undo_disable_24dp);
        } else {
            idPhotoBgFineTuningBinding.ivUndo.setImageResource(R.drawable.ic_undo_24dp);
        }
    }
}
