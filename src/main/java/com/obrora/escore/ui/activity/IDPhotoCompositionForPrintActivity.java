/*
 * Shows a cropped ID photo tiled into a printable grid and exports that grid as one image.
 * onCreate takes an IDPhotoHelper from the intent and reads the entity and cropped file path from
 * it. onPhotoItemClick then hands the path, templateSize and photoGap to the template view for
 * preview. The rows/columns dialog replaces templateSize and redraws the preview. Export reads the
 * same three fields to build a JPEG, so the exported image uses the same grid and gap as the
 * preview.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityIDPhotoCompositionForPrintBinding;
import com.obrora.escore.databinding.DialogIdptemplatesettingBinding;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.idphoto.ComposePicGenerator;
import com.obrora.escore.model.idphoto.IDPhotoHelper;
import com.obrora.escore.ui.dialog.SimpleDialogWrap;
import com.obrora.escore.ui.export.CommonExportViewHelper;
import com.obrora.escore.ui.export.DataExportPopViewHelper;
import com.obrora.escore.ui.export.ImgDataExportHandler;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;

import java.util.ArrayList;

@Route(path = "/app/IDPhotoCompositionForPrintActivity")
public class IDPhotoCompositionForPrintActivity extends ESBaseActivity {
    ActivityIDPhotoCompositionForPrintBinding compositionForPrintBinding;

    IDPhotoHelper idPhotoHelper;
    IDPhotoEntity idPhotoEntity;
    /**
     * Width is used as the row count and height as the column count. The dialog's row slider reads
     * and writes width, and the column slider reads and writes height, so keep that order when
     * building a new Size.
     */
    Size templateSize=new Size(2,2);
    /**
     * The same gap value goes to both the preview view and ComposePicGenerator, so changing it
     * here changes both.
     */
    int photoGap=10;
    String cropedFilepath=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idPhotoHelper = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        idPhotoEntity = idPhotoHelper.getIdPhotoEntity();
        // Without an entity there is nothing to lay out, so the activity closes before any view
        // work.
        if (idPhotoEntity == null) {
            finish();
            return;
        }
        cropedFilepath=idPhotoHelper.getTmpResultFilepath();
        // Draws the first preview with the default 2x2 grid.
        onPhotoItemClick(idPhotoEntity,cropedFilepath);
    }

    @Override
    public void onSetContentView() {
        compositionForPrintBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // Clicks from the layout are routed to onViewClick, which checks the view id to pick the
        // dialog or the export.
        compositionForPrintBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_i_d_photo_composition_for_print;
    }

    void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_template) {
            // rows/columns template setting dialog
            new SimpleDialogWrap(getBaseActivity(), R.layout.dialog_idptemplatesetting) {
                DialogIdptemplatesettingBinding idptemplatesettingBinding;

                @Override
                public void onSetContentView() {
                    idptemplatesettingBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
                    idptemplatesettingBinding.setOnClickListener(this::onViewClick);
                    setContentView(idptemplatesettingBinding.getRoot());
                }

                void updateNumView() {
                    // Slider progress is a float and is cast down to an int for the label, which
                    // matches how tv_ok reads it.
                    idptemplatesettingBinding.tvRownums.setText((int) idptemplatesettingBinding.rsbRow.getLeftSeekBar().getProgress() + "行:");
                    idptemplatesettingBinding.tvColums.setText((int) idptemplatesettingBinding.rsbColum.getLeftSeekBar().getProgress() + "列:");
                }

                @Override
                public void initView() {
                    super.initView();
                    setDialogCenter();
                    // Both sliders allow 2 to 6. Each starts at the current templateSize value, so
                    // reopening the dialog shows the last choice.
                    idptemplatesettingBinding.rsbRow.setRange(2, 6);
                    idptemplatesettingBinding.rsbRow.setProgress(templateSize.getWidth());
                    idptemplatesettingBinding.rsbRow.setOnRangeChangedListener(new OnRangeChangedListener() {
                        @Override
                        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                        }

                        @Override
                        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                            // Labels refresh only when a drag ends, not on each onRangeChanged, so
                            // they can lag while the user is dragging.
                            updateNumView();
                        }
                    });
                    idptemplatesettingBinding.rsbColum.setRange(2, 6);
                    idptemplatesettingBinding.rsbColum.setProgress(templateSize.getHeight());
                    idptemplatesettingBinding.rsbColum.setOnRangeChangedListener(new OnRangeChangedListener() {
                        @Override
                        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                        }

                        @Override
                        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                            updateNumView();
                        }
                    });
                    // Fills the labels once for the starting values, since no drag has happened
                    // yet.
                    updateNumView();
                }

                void onViewClick(View view) {
                    // The dialog closes on any click in it. Only tv_ok then applies the slider
                    // values.
                    dismiss();
                    int clickedId = view.getId();
                    if (clickedId == R.id.tv_ok) {
                        // Example: with the row slider at 3.0 and the column slider at 4.0,
                        // templateSize becomes Size(3,4) and the label reads 模板:3x4.
                        int rowNums= (int) idptemplatesettingBinding.rsbRow.getLeftSeekBar().getProgress();
                        int columNums= (int) idptemplatesettingBinding.rsbColum.getLeftSeekBar().getProgress();
                        templateSize=new Size(rowNums,columNums);
                        updateTemplateView();
                        if (idPhotoEntity!=null) {
                            // Redraws the preview with the stored photo path so the new grid shows
                            // at once.
                            onPhotoItemClick(idPhotoEntity,cropedFilepath);
                        }
                    }

                }
            }.show();
        } else if (viewId == R.id.iv_export) {
            onTemplateCompExportClick(view);
        }
    }

    void onPhotoItemClick(IDPhotoEntity idPhotoEntity, String cropedFilepath) {
        compositionForPrintBinding.idptcvView.setTemplate(cropedFilepath, templateSize, photoGap);
        // The passed entity is stored so the export check and later dialog redraws can use it.
        this.idPhotoEntity = idPhotoEntity;
    }

    void updateTemplateView(){
        compositionForPrintBinding.tvTemplate.setText("模板:"+templateSize.getWidth()+"x"+templateSize.getHeight());
    }

    void onTemplateCompExportClick(View view){
        // Export needs a photo. When it is missing, the user sees a toast and no popup opens.
        if (idPhotoEntity == null) {
            showShortToast("请添加证件照");
            return;
        }
        new DataExportPopViewHelper(getBaseActivity()).setDataExportHandler(new ImgDataExportHandler() {
            @Override
            public void getImgList(CommonExportViewHelper.IGetImgsCallback callback) {
                new AsynWrapViewHelper(IDPhotoCompositionForPrintActivity.this.getBaseActivity(),"") {
                    @Override
                    public void run() {
                        // Each export gets a newly generated cache filename, and the composed grid
                        // is written to that file.
                        String picFilepath= NamedMgr.getInstance().genCacheJpgFilename();
                        // Uses the same templateSize, cropped path and gap as the preview, so the
                        // output matches what is on screen.
                        ComposePicGenerator.genComposePic(templateSize,cropedFilepath,photoGap,picFilepath);
                        // The export callback receives a list holding just the one composed file
                        // path.
                        callback.onImgList(new ArrayList<String>(){
                            {
                                add(picFilepath);
                            }
                        });
                    }
                };
            }
        }).show(view);
    }

}
