/*
 * Drives the mosaic tool panel: it finds its widgets, registers them under EOT_MOSAIC in the
 * parent's map, and configures the MosaicEditorViewHelper taken from the parent's editor. The
 * helper pulls brush size and shape through a callback, so the current seek bar and radio button
 * state is read each time rather than stored. Close discards and apply commits, and both return to
 * main mode; undo, redo and each finished stroke refresh the arrow icons. initView must run after
 * the parent has set ievEdit and ccvPaintSizeTips.
 */
package com.obrora.escore.widget.imgedit.editmainview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.obrora.escore.R;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.IDrawStateListener;
import com.obrora.escore.widget.imgedit.mosaic.IMosaicParamConfigCallBack;
import com.obrora.escore.widget.imgedit.mosaic.MosaicEditorViewHelper;
import com.obrora.escore.widget.imgedit.mosaic.MosaicParamConfig;

import java.util.ArrayList;

public class ImgEditMosaicMainView {

    View rlMosaic;//马赛克控制
    RelativeLayout rlMosaicModeHead;
    SeekBar sbMosaicSize;
    RadioButton rbHandDraw,rbRect;
    ImageView ivMosaicUndo;
    ImageView ivMosaicRedo;
    MosaicEditorViewHelper mosaicEditorViewHelper;
    ImgEditMainView imgEditMainView;

    /**
     * Bounds of the brush size produced by getMosaicSize.
     */
    final int MAX_MOSAIC_SIZE = 60;
    final int MIN_MOSAIC_SIZE = 14;

    public ImgEditMosaicMainView(ImgEditMainView parent) {
        imgEditMainView = parent;
    }

    public void initView(IViewFinder viewFinder) {

        ivMosaicUndo = viewFinder.findViewById(R.id.iv_mosaicUndo);
        ivMosaicRedo = viewFinder.findViewById(R.id.iv_mosaicRedo);

        rlMosaic = viewFinder.findViewById(R.id.rl_mosaic);
        rlMosaicModeHead = viewFinder.findViewById(R.id.rl_mosaicmodehead);

        sbMosaicSize = viewFinder.findViewById(R.id.sb_mosaicsize);
        rbHandDraw = viewFinder.findViewById(R.id.rb_mosaichanddraw);
        rbRect = viewFinder.findViewById(R.id.rb_mosaicrect);

        // Close, apply, undo and redo all go to one handler that dispatches on view id.
        int[] toBindViewList = new int[]{
                R.id.iv_mosaicclose,
                R.id.iv_mosaicapply,
                R.id.iv_mosaicRedo,
                R.id.iv_mosaicUndo};

        for (int id : toBindViewList) {
            View v = viewFinder.findViewById(id);
            // Buttons missing from the layout are skipped.
            if (v != null) {
                v.setOnClickListener((vw) -> {
                    onMosaicModeViewClick(vw);
                });
            }
        }

        initMosaicModeView();

    }

    void refreshMosaiceUndoState() {
        ivMosaicRedo.setImageResource(mosaicEditorViewHelper.canForward() ? R.drawable.ic_redo_white :
                R.drawable.ic_redo_disable_light);
        ivMosaicUndo.setImageResource(mosaicEditorViewHelper.canBack() ? R.drawable.ic_undo_white_24dp :
                R.drawable.ic_undo_disable_light_24dp);
    }

    /**
     * Maps progress, read as a percentage, linearly into 14..60 and truncates: progress 0 gives
     * 14, 100 gives 60, 50 gives 14 + 46 × 0.5 = 37, and 33 gives 14 + 15.18 = 29.
     */
    int getMosaicSize() {
        return (int) (MIN_MOSAIC_SIZE + (MAX_MOSAIC_SIZE - MIN_MOSAIC_SIZE) * (sbMosaicSize.getProgress() / 100.0f));
    }

    //初始化马赛克模式
    void initMosaicModeView() {

        // Built here rather than in the constructor because the list copies rlMosaic and
        // rlMosaicModeHead as they are now, so initView must have found them first.
        imgEditMainView.editObjectTypeHashMap.put(EditObjectType.EOT_MOSAIC, new ArrayList<View>() {
            {
                this.add(rlMosaic);
                this.add(rlMosaicModeHead);
            }
        });

        mosaicEditorViewHelper = (MosaicEditorViewHelper) imgEditMainView.ievEdit.getObjectViewHelper(EditObjectType.EOT_MOSAIC);
        // Decides whether the helper applies the pending mosaic by itself when another edit type
        // is selected.
        mosaicEditorViewHelper.setApplyWhenUnselected(imgEditMainView.config.isApplyWhenUnselected);

        mosaicEditorViewHelper.setMosaicParamConfigCallBack(new IMosaicParamConfigCallBack() {
            @Override
            public MosaicParamConfig getMosaicParamConfig() {
                // A fresh config on every call, so a stroke uses whatever size and shape are
                // selected when it starts.
                MosaicParamConfig cfg = new MosaicParamConfig();
                cfg.size = getMosaicSize();
                cfg.isHandDraw = rbHandDraw.isChecked();
                return cfg;
            }
        });

        sbMosaicSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Only user drags resize the preview circle, to a square whose side is the current
                // mosaic size in pixels.
                if (fromUser) {
                    RelativeLayout.LayoutParams cv = (RelativeLayout.LayoutParams) imgEditMainView.ccvPaintSizeTips.getLayoutParams();
                    cv.height = getMosaicSize();
                    cv.width = getMosaicSize();
                    imgEditMainView.ccvPaintSizeTips.setLayoutParams(cv);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The preview circle is visible only while the thumb is being dragged.
                imgEditMainView.ccvPaintSizeTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                imgEditMainView.ccvPaintSizeTips.setVisibility(View.GONE);
            }
        });

        imgEditMainView.ccvPaintSizeTips.setVisibility(View.GONE);

        // Icons are refreshed when a stroke finishes, because that is when a new undo step
        // appears.
        mosaicEditorViewHelper.setDrawStateListener(new IDrawStateListener() {
            @Override
            public void onDrawStateStart() {
            }

            @Override
            public void onDrawStateFinish() {
                refreshMosaiceUndoState();
            }
        });
        refreshMosaiceUndoState();
    }

    void onMosaicModeViewClick(View vw) {
        int id = vw.getId();
        if (R.id.iv_mosaicclose == id) {
            // reload discards the uncommitted mosaic work, whereas apply keeps it; both then go
            // back to main mode.
            mosaicEditorViewHelper.reload();
            imgEditMainView.switchToMainMode();
        } else if (R.id.iv_mosaicapply == id) {
            mosaicEditorViewHelper.apply();
            imgEditMainView.switchToMainMode();
        } else if (R.id.iv_mosaicUndo == id) {
            mosaicEditorViewHelper.back();
            refreshMosaiceUndoState();
        } else if (R.id.iv_mosaicRedo == id) {
            mosaicEditorViewHelper.forward();
            refreshMosaiceUndoState();
        }
    }

    //切换到马赛克模式.
    void switchToMosaicMode() {
        // Hides every mode's views first, sets the editor type, then shows the mosaic panels, so
        // no other tool's panel stays on screen.
        imgEditMainView.setAllTypeGone();
        imgEditMainView.ievEdit.setEditObjectType(EditObjectType.EOT_MOSAIC);
        imgEditMainView.setTypeVisible(EditObjectType.EOT_MOSAIC,true);
        refreshMosaiceUndoState();
    }
}
