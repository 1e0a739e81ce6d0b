/*
 * Runs the main screen of an image editor: it finds the toolbar, header, diff button and
 * color-picker widgets through an IViewFinder, and builds five tool sub-views (text, paint,
 * mosaic, crop, rotate), each given this object. Each mode's panels are listed per EditObjectType
 * in editObjectTypeHashMap, and switching modes hides every listed view, tells ImgEditorView which
 * type is active, then shows the chosen set. The constructor must run before initView, and
 * initView must finish before any mode switch or undo/redo, because noneViewHelper and the widget
 * fields are only set there.
 */
package com.obrora.escore.widget.imgedit.editmainview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.LightnessSlider;
import com.obrora.escore.R;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.widget.CircleColorView;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.NoneViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ImgEditMainView implements View.OnClickListener{

    public ImgEditorView ievEdit;

    protected ImgEditMainViewConfig config;

    public ImgEditTextMainView imgEditTextMainView;

    public ImgEditPaintMainView imgEditPaintMainView;

    public ImgEditMosaicMainView imgEditMosaicMainView;

    public ImgEditCropMainView imgEditCropMainView;

    public ImgEditRotateMainView imgEditRotateMainView;

    public RelativeLayout rlMainHead;

    public View llMainToolbar;

    public ImageView ivDiff, ivMainRedo, ivMainUndo;

    public RelativeLayout rlColorPick;
    public ColorPickerView cpvColor;

    public LightnessSlider lsColor;

    public EditText etColor;

    public CircleColorView ccvPaintSizeTips;

    public NoneViewHelper noneViewHelper;

    /**
     * Views that belong to each edit mode. This class registers EOT_NONE, and sub-views add their
     * own entries (the mosaic view adds EOT_MOSAIC) when their initView runs.
     */
    public HashMap<EditObjectType, ArrayList<View>> editObjectTypeHashMap = new HashMap<>();

    /**
     * The anonymous list copies the field values at the moment it is built, so this must run after
     * initView has found those widgets, or the list would hold nulls.
     */
    protected void addSwitchView() {
        editObjectTypeHashMap.put(EditObjectType.EOT_NONE, new ArrayList<View>() {
            {
                this.add(rlMainHead);
                this.add(llMainToolbar);
                this.add(ivDiff);
            }
        });
    }

    /**
     * The config and its imageEditContext are dereferenced at once, so neither may be null;
     * canEditSavedObject is pushed into the context before any tool sub-view exists.
     */
    public ImgEditMainView(ImgEditMainViewConfig cfg) {
        this.config = cfg;
        this.config.imageEditContext.setCanEditSavedObject(config.canEditSavedObject);
        imgEditTextMainView = new ImgEditTextMainView(this);
        imgEditPaintMainView = new ImgEditPaintMainView(this);
        imgEditMosaicMainView = new ImgEditMosaicMainView(this);
        imgEditCropMainView = new ImgEditCropMainView(this);
        imgEditRotateMainView = new ImgEditRotateMainView(this);

    }

    public void initView(IViewFinder finder) {

        ievEdit = finder.findViewById(R.id.iev_edit);

        ievEdit.setEditObjectType(EditObjectType.EOT_NONE);
        ievEdit.setImageEditContext(config.imageEditContext);
        rlMainHead = finder.findViewById(R.id.rl_mainhead);
        llMainToolbar = finder.findViewById(R.id.ll_maintoolbar);

        ivDiff = finder.findViewById(R.id.iv_diff);
        ivMainRedo = finder.findViewById(R.id.iv_mainRedo);
        ivMainUndo = finder.findViewById(R.id.iv_mainUndo);

        rlColorPick = finder.findViewById(R.id.rl_colorpick);
        cpvColor = finder.findViewById(R.id.cpv_color);
        lsColor = finder.findViewById(R.id.ls_color);
        etColor = finder.findViewById(R.id.et_color);
        ccvPaintSizeTips = finder.findViewById(R.id.ccv_paintsizetips);

        // Sub-views are initialised only after this object's own widgets are set, because the
        // mosaic sub-view reads ievEdit and ccvPaintSizeTips from here and writes into
        // editObjectTypeHashMap.
        imgEditTextMainView.initView(finder);
        imgEditPaintMainView.initView(finder);
        imgEditMosaicMainView.initView(finder);
        imgEditCropMainView.initView(finder);
        imgEditRotateMainView.initView(finder);

        clickViewList.add(R.id.tv_text);
        clickViewList.add(R.id.tv_graffiti);
        clickViewList.add(R.id.tv_mosaic);
        clickViewList.add(R.id.tv_crop);
        clickViewList.add(R.id.tv_bg);
        clickViewList.add(R.id.iv_mainUndo);
        clickViewList.add(R.id.iv_mainRedo);
        clickViewList.add(R.id.tv_rotate);

        // Ids with no matching view in the layout are skipped, so layouts that leave out a button
        // still work.
        for (Integer id : clickViewList) {
            View v = finder.findViewById(id);
            if (v != null) {
                v.setOnClickListener(this);
            }
        }

        addSwitchView();

        // Must come before switchToMainMode: that call ends in refreshMainReUndoState, which
        // dereferences noneViewHelper, and noneViewHelper is assigned in initMainModeView.
        initMainModeView();

        this.switchToMainMode();

        // Each tool's container is shown or removed from layout according to the config's show
        // flags, all of which default to true.
        View v = finder.findViewById(R.id.fr_text);
        if (v != null) {
            v.setVisibility(this.config.showText ? View.VISIBLE : View.GONE);
        }
        v = finder.findViewById(R.id.fr_graffiti);
        if (v != null) {
            v.setVisibility(this.config.showPaint ? View.VISIBLE : View.GONE);
        }

        v = finder.findViewById(R.id.fr_mosaic);
        if (v != null) {
            v.setVisibility(this.config.showMosica ? View.VISIBLE : View.GONE);
        }

        v = finder.findViewById(R.id.fr_crop);
        if (v != null) {
            v.setVisibility(this.config.showCrop ? View.VISIBLE : View.GONE);
        }

        v = finder.findViewById(R.id.fr_rotate);
        if (v != null) {
            v.setVisibility(this.config.showRotate ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Button ids that get this object as click listener; initView appends to it, so a second
     * initView call would add every id again.
     */
    ArrayList<Integer> clickViewList = new ArrayList<>();


    @Override
    public void onClick(View vw) {

        int id = vw.getId();

        if (R.id.tv_text == id) {
            imgEditTextMainView.switchToTextMode();
            UserActionReport.getInstance().reportEvent( UserActionReport.CUSTOMEVENT.CT_ImgAnnotationTextClick );
        } else if (R.id.tv_graffiti == id) {
            imgEditPaintMainView.switchToPaintMode();
            UserActionReport.getInstance().reportEvent( UserActionReport.CUSTOMEVENT.CT_ImgAnnotationPaintClick );
        } else if (R.id.tv_mosaic == id) {
            imgEditMosaicMainView.switchToMosaicMode();
            UserActionReport.getInstance().reportEvent( UserActionReport.CUSTOMEVENT.CT_ImgAnnotationMosaicClick );
        } else if (R.id.tv_crop == id) {
            imgEditCropMainView.switchToCropMode();
            UserActionReport.getInstance().reportEvent( UserActionReport.CUSTOMEVENT.CT_ImgAnnotationCropClick );
        } else if (R.id.iv_mainUndo == id) {
            noneViewHelper.back();
            refreshMainReUndoState();
        } else if (R.id.iv_mainRedo == id) {
            noneViewHelper.forward();
            refreshMainReUndoState();
        } else if (R.id.tv_rotate == id) {
            imgEditRotateMainView.switchRotateMode();
        }
    }

    /**
     * Picks the white icon when a step is possible and the disabled icon otherwise, and shows the
     * diff button only while there is a step to undo, so it never appears before the first edit.
     */
    void refreshMainReUndoState() {
        ivMainRedo.setImageResource(noneViewHelper.canForward() ? R.drawable.ic_redo_white :
                R.drawable.ic_redo_disable_light);
        ivMainUndo.setImageResource(noneViewHelper.canBack() ? R.drawable.ic_undo_white_24dp :
                R.drawable.ic_undo_disable_light_24dp);
        ivDiff.setVisibility(noneViewHelper.canBack() ? View.VISIBLE : View.GONE);
    }

    //切换到主模式
    public void switchToMainMode() {

        // Hides the views of every registered mode, the main ones included; the null check skips
        // views not present in the layout.
        Iterator<Map.Entry<EditObjectType, ArrayList<View>>> entries = editObjectTypeHashMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<EditObjectType, ArrayList<View>> entry = entries.next();
            ArrayList<View> viewList = entry.getValue();
            for(View vv : viewList) {
                if(vv != null) vv.setVisibility(View.GONE);
            }
        }

        // Only the toolbar and header are shown again here; the diff button stays hidden unless
        // refreshMainReUndoState finds something to undo.
        llMainToolbar.setVisibility(View.VISIBLE);
        ievEdit.setEditObjectType(EditObjectType.EOT_NONE);
        rlMainHead.setVisibility(View.VISIBLE);
        refreshMainReUndoState();
    }

    void initMainModeView() {
        noneViewHelper = (NoneViewHelper) ievEdit.getObjectViewHelper(EditObjectType.EOT_NONE);
        // Press-and-hold comparison: pressing shows the original image and releasing shows the
        // edited one.
        ivDiff.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //显示原图.
                        noneViewHelper.showOriginalImg(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        //显示当前正在编辑的图像
                        noneViewHelper.showOriginalImg(false);
                        break;
                }
                // Returning true consumes the press, which keeps the ACTION_UP of the same gesture
                // coming to this listener.
                return true;
            }
        });
        refreshMainReUndoState();
    }

    /**
     * The type must already have a list in the map, otherwise get returns null and the loop
     * throws; unlike setAllTypeGone there is no null check on the listed views.
     */
    public void setTypeVisible(EditObjectType focusType, boolean visible) {
        ArrayList<View> viewList = editObjectTypeHashMap.get(focusType);
        for(View view : viewList) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same hiding pass as the start of switchToMainMode, without showing the main toolbar
     * afterwards; the mosaic sub-view calls it before showing its own panel.
     */
    public void setAllTypeGone() {
        Iterator<Map.Entry<EditObjectType, ArrayList<View>>> entries = editObjectTypeHashMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<EditObjectType, ArrayList<View>> entry = entries.next();
            ArrayList<View> viewList = entry.getValue();
            for(View vv : viewList) {
                if(vv != null) vv.setVisibility(View.GONE);
            }
        }
    }

    public TextInputView getTextInputView() {
        return config.textInputView;
    }

    /**
     * Answered by the EOT_NONE helper, so it is only valid after initView.
     */
    public boolean hasChange() {
        return noneViewHelper.hasChange();
    }
}
