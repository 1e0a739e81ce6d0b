/*
 * Lets the user hand-paint corrections onto an ID photo's foreground mask and, on save, merges
 * those strokes into the mask file. onCreate takes the IDPhotoHelper passed in-process, decodes
 * its temporary result image as the editing canvas, and configures the paint helper so each stroke
 * uses the edit item's background colour, the slider-derived width and the cropped original photo.
 * Each finished stroke refreshes the undo icon. Save renders all strokes onto a black bitmap,
 * passes it to ImgMattingHelper.maskFineTuning, and reports RESULT_OK only when that call says the
 * mask changed.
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
import com.obrora.escore.databinding.ActivityIdphotoFgFineTuningBinding;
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

@Route(path = "/app/IDPhotoFgFineTuningActivity")
public class IDPhotoFgFineTuningActivity extends ESBaseActivity {
    ActivityIdphotoFgFineTuningBinding fgFineTuningBinding;
    PaintEditorViewHelper paintEditorViewHelper;
    IDPhotoHelper idPhotoHelper;
    Bitmap oriPhotoBitmap;
    /**
     * Bounds for the stroke width that getPaintSize maps the slider onto, giving a range of 8 to
     * 42.
     */
    final int MAX_PAINT_SIZE = 34 + 8;
    final int MIN_PAINT_SIZE = 8;
    /**
     * Recorded from the decoded canvas so that getMaskBitmap builds a mask of exactly the same
     * size.
     */
    int picWidth=0;
    int picHeight=0;
    /**
     * Linear mapping that treats the slider progress as a percentage. Progress 50 gives 8 + 34 *
     * 0.5 = 25, and progress 100 gives 42. The int cast truncates, so progress 1 (8.34) still
     * yields 8.
     */
    int getPaintSize(){
        return (int)(MIN_PAINT_SIZE+(MAX_PAINT_SIZE-MIN_PAINT_SIZE)*(fgFineTuningBinding.sbPaintsize.getProgress()/100.0f));
    }
    @Override
    public void onSetContentView() {
        fgFineTuningBinding = DataBindingUtil.setContentView(this,getLayoutID());
        fgFineTuningBinding.setOnClick(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below depends on idPhotoHelper, so the screen closes at once when no helper
        // was handed over.
        Object object = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if(object==null){
            finish();
            return;
        }else {
            idPhotoHelper = (IDPhotoHelper) object;
        }
        // The canvas is decoded with setis565(true). If decoding fails, the user is notified and
        // the screen closes before any editor state is built.
        Bitmap bitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(idPhotoHelper.getTmpResultFilepath()).setis565(true));
        if(bitmap==null){
            showToast("无效图片文件");
            finish();
            return;
        }
        // This cropped original is handed to every stroke's config as paintBitmap.
        oriPhotoBitmap = idPhotoHelper.cropPhotoByType(idPhotoHelper.getEditItem());
        picWidth = bitmap.getWidth();
        picHeight = bitmap.getHeight();
        ImageEditContext imageEditContext = new ImageEditContext(bitmap);
        fgFineTuningBinding.ievEdit.setImageEditContext(imageEditContext);
        fgFineTuningBinding.ievEdit.setEditObjectType(EditObjectType.EOT_PAINT);
        paintEditorViewHelper = (PaintEditorViewHelper) fgFineTuningBinding.ievEdit.getObjectViewHelper(EditObjectType.EOT_PAINT);
        paintEditorViewHelper.setPrepareTime(0);
        paintEditorViewHelper.setPaintParamConfigCallBack(new IPaintParamConfigCallBack() {
            @Override
            public PaintParamConfig getPaintParamConfig() {
                PaintParamConfig config = new PaintParamConfig();
                config.paintColor = new ColorWithAlpha(idPhotoHelper.getBgColor(idPhotoHelper.getEditItemBgColorType()));
                config.paintLineWidth = getPaintSize();
                config.paintType = PaintType.PT_HANDDRAW;
                config.paintBitmap = oriPhotoBitmap;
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

    @Override
    protected int getLayoutID() {
        return R.layout.activity_idphoto_fg_fine_tuning;
    }


    void onViewClick(View v){
        int id =v.getId();
        if(R.id.tv_reset==id){
            paintEditorViewHelper.clearObjects();
        }else if(R.id.iv_undo==id){
            // Undo only acts when there is something to step back to, and the icon is refreshed
            // afterwards because canBack may now be false.
            if(paintEditorViewHelper.canBack()){
                paintEditorViewHelper.back();
                updateUndoUi();
            }
        }else if(R.id.tv_save==id){
            new AsynWrapViewHelper(this,""){
                @Override
                public void run() {
                    boolean hasChange = false;
                    // When nothing can be undone there are no strokes, so the mask file is left
                    // alone and the screen closes without RESULT_OK.
                    if(paintEditorViewHelper.canBack()) {
                        Bitmap bitmap = getMaskBitmap();
                        hasChange = ImgMattingHelper.maskFineTuning(idPhotoHelper.getMaskFilename(),bitmap,255);
                        BaseLog.de(IDPhotoFgFineTuningActivity.this.TAG, "has change = " + hasChange);
                    }
                    // The anonymous Runnable below can only capture an effectively final variable,
                    // hence this copy.
                    boolean finalHasChange = hasChange;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Closing and setting the result are posted with runOnUiThread; the
                            // caller sees RESULT_OK only when the mask was actually changed.
                            if(finalHasChange){
                                setResult(RESULT_OK);
                            }
                            IDPhotoFgFineTuningActivity.this.finish();
                        }
                    });
                }
            };
        }
    }

    /**
     * Returns null when the stroke list is empty; otherwise it returns a picWidth by picHeight
     * bitmap holding every stroke.
     */
    Bitmap getMaskBitmap(){
        ArrayList<PaintObject> paintObjs = paintEditorViewHelper.getPaintObjects();
        //回退到最开始
        if(paintObjs.size()==0){
            return  null;
        }
        // Every paint object (one per stroke) is rendered, in drawing order.
        Bitmap bkmask = Bitmap.createBitmap(picWidth,picHeight, Bitmap.Config.ARGB_8888);
        // The mask starts fully black. Each stroke's onProcess returns the bitmap that the next
        // stroke draws on, so the strokes are layered in order.
        bkmask.eraseColor(Color.BLACK);
        for(PaintObject p : paintObjs){
            bkmask = p.onProcess(bkmask);
        }
        return bkmask;
    }

    void updateUndoUi(){
        // Shows the enabled or the disabled undo icon according to
        // paintEditorViewHelper.canBack().
        fgFineTuningBinding.ivUndo.setImageResource(paintEditorViewHelper.canBack()?R.drawable.ic_undo_24dp:R.drawable.ic_undo_disable_24dp);
    }
}
