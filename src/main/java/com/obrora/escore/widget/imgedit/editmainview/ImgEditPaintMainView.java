package com.obrora.escore.widget.imgedit.editmainview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.floatview.imgedit.ColorPickBottomView;
import com.obrora.escore.ui.dialog.IColorChangeListener;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.paint.IPaintParamConfigCallBack;
import com.obrora.escore.widget.imgedit.paint.IPaintStateListener;
import com.obrora.escore.widget.imgedit.paint.PaintEditorViewHelper;
import com.obrora.escore.widget.imgedit.paint.PaintParamConfig;
import com.obrora.escore.widget.imgedit.paint.PaintType;

import java.util.ArrayList;

/**
 * Controller for the graffiti (paint) tool of the image editor: the stroke kind (freehand, line,
 * arrow, rectangles, squares, circles, ovals), colour (palette or picker), size and opacity, undo
 * and redo of strokes, and apply / close. Every view is optional in the layout.
 */
public class ImgEditPaintMainView {
    /**
     * Stroke width range in pixels; the size bar's 0..100 maps linearly onto it.
     */
    static final int MIN_PAINT_SIZE = 4;
    static final int MAX_PAINT_SIZE = 60;

    ImgEditMainView imgEditMainView;
    View rlGraffiti;
    RelativeLayout rlPaintModeHead;
    RecyclerView rvPaintType;
    SeekBar sbPaintSize;
    SeekBar sbPaintAlpha;
    CheckBox cbPaintAlpha;
    View llPaintAlpha;
    ColorHorListView chlvPaintColorList;
    ImageView ivUndo, ivRedo;
    View llReUndo;
    View flPaintModeExtend;
    PaintEditorViewHelper paintEditorViewHelper;

    PaintType curPaintType = PaintType.PT_HANDDRAW;
    int curPaintColor = Color.RED;
    int curPaintAlpha = 255;
    int curPaintWidth = 0;

    public ImgEditPaintMainView(ImgEditMainView imgEditMainView) {
        this.imgEditMainView = imgEditMainView;
    }

    public void initView(IViewFinder finder) {
        rlGraffiti = finder.findViewById(R.id.rl_graffiti);
        rlPaintModeHead = (RelativeLayout) finder.findViewById(R.id.rl_paintmodehead);
        rvPaintType = (RecyclerView) finder.findViewById(R.id.rv_painttype);
        sbPaintSize = (SeekBar) finder.findViewById(R.id.sb_paintsize);
        sbPaintAlpha = (SeekBar) finder.findViewById(R.id.sb_paintalpha);
        cbPaintAlpha = (CheckBox) finder.findViewById(R.id.cb_paintalpha);
        llPaintAlpha = finder.findViewById(R.id.ll_paintalpha);
        chlvPaintColorList = (ColorHorListView) finder.findViewById(R.id.chlv_paintcolorlist);
        ivUndo = (ImageView) finder.findViewById(R.id.iv_undo);
        ivRedo = (ImageView) finder.findViewById(R.id.iv_redo);
        llReUndo = finder.findViewById(R.id.ll_reundo);
        flPaintModeExtend = finder.findViewById(R.id.fl_paintmode_extend);

        int[] clickIds = new int[]{R.id.iv_paintclose, R.id.iv_paintapply, R.id.iv_paintpickcolor,
                R.id.cb_paintalpha, R.id.iv_undo, R.id.iv_redo};
        for (int id : clickIds) {
            View v = finder.findViewById(id);
            if (v != null) {
                v.setOnClickListener(this::onPaintModeViewClick);
            }
        }
        curPaintWidth = CommonUtils.getDefaultPaintLineWidth();
        initPaintModeView();
    }

    void initPaintModeView() {
        ArrayList<View> modeViews = new ArrayList<>();
        if (rlGraffiti != null) {
            modeViews.add(rlGraffiti);
        }
        if (rlPaintModeHead != null) {
            modeViews.add(rlPaintModeHead);
        }
        imgEditMainView.editObjectTypeHashMap.put(EditObjectType.EOT_PAINT, modeViews);

        paintEditorViewHelper = (PaintEditorViewHelper) imgEditMainView.ievEdit.getObjectViewHelper(EditObjectType.EOT_PAINT);
        paintEditorViewHelper.setApplyWhenUnselected(imgEditMainView.config.isApplyWhenUnselected);
        // The settings are read from the controls whenever a new stroke starts.
        paintEditorViewHelper.setPaintParamConfigCallBack(new IPaintParamConfigCallBack() {
            @Override
            public PaintParamConfig getPaintParamConfig() {
                PaintParamConfig config = new PaintParamConfig();
                config.paintType = curPaintType;
                config.paintColor.setColor(curPaintColor);
                config.paintColor.setAlpha(curPaintAlpha);
                config.paintLineWidth = curPaintWidth;
                return config;
            }
        });
        paintEditorViewHelper.setPaintStateListener(new IPaintStateListener() {
            @Override
            public void onPaintStateStart() {
            }

            @Override
            public void onPaintStateFinish() {
                refreshPaintUndoState();
            }
        });

        if (chlvPaintColorList != null) {
            // The palette's initial choice (its first colour) is the starting colour.
            curPaintColor = chlvPaintColorList.getCurSelectedColor();
            chlvPaintColorList.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
                @Override
                public void onColorSelected(int color) {
                    curPaintColor = color;
                }
            });
        }
        if (sbPaintSize != null) {
            sbPaintSize.setMax(100);
            sbPaintSize.setProgress(Math.round((curPaintWidth - MIN_PAINT_SIZE) * 100.0f / (MAX_PAINT_SIZE - MIN_PAINT_SIZE)));
            sbPaintSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    curPaintWidth = getPaintSize(progress);
                    if (fromUser && imgEditMainView.ccvPaintSizeTips != null) {
                        ViewGroup.LayoutParams lp = imgEditMainView.ccvPaintSizeTips.getLayoutParams();
                        if (lp != null) {
                            lp.width = curPaintWidth;
                            lp.height = curPaintWidth;
                            imgEditMainView.ccvPaintSizeTips.setLayoutParams(lp);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (imgEditMainView.ccvPaintSizeTips != null) {
                        imgEditMainView.ccvPaintSizeTips.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (imgEditMainView.ccvPaintSizeTips != null) {
                        imgEditMainView.ccvPaintSizeTips.setVisibility(View.GONE);
                    }
                }
            });
        }
        if (sbPaintAlpha != null) {
            sbPaintAlpha.setMax(100);
            sbPaintAlpha.setProgress(100);
            sbPaintAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // 0..100 -> 0..255
                    curPaintAlpha = (int) (progress * 255.0f / 100);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        if (llPaintAlpha != null) {
            llPaintAlpha.setVisibility(cbPaintAlpha != null && cbPaintAlpha.isChecked() ? View.VISIBLE : View.GONE);
        }
        if (rvPaintType != null) {
            rvPaintType.setLayoutManager(new LinearLayoutManager(rvPaintType.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvPaintType.setAdapter(new PaintTypeAdapter());
        }
        refreshPaintUndoState();
    }

    int getPaintSize(int progress) {
        return (int) (MIN_PAINT_SIZE + (MAX_PAINT_SIZE - MIN_PAINT_SIZE) * (progress / 100.0f));
    }

    void refreshPaintUndoState() {
        if (ivRedo != null) {
            ivRedo.setImageResource(paintEditorViewHelper.canForward() ? R.drawable.ic_redo_white :
                    R.drawable.ic_redo_disable_light);
        }
        if (ivUndo != null) {
            ivUndo.setImageResource(paintEditorViewHelper.canBack() ? R.drawable.ic_undo_white_24dp :
                    R.drawable.ic_undo_disable_light_24dp);
        }
    }

    void onPaintModeViewClick(View view) {
        int id = view.getId();
        if (R.id.iv_paintclose == id) {
            // Closing drops the strokes not yet applied.
            paintEditorViewHelper.reload();
            imgEditMainView.switchToMainMode();
        } else if (R.id.iv_paintapply == id) {
            paintEditorViewHelper.apply();
            imgEditMainView.switchToMainMode();
        } else if (R.id.iv_paintpickcolor == id) {
            if (imgEditMainView.rlColorPick == null) {
                return;
            }
            new ColorPickBottomView(imgEditMainView, curPaintColor).show(new IColorChangeListener() {
                @Override
                public void onColorChange(int color) {
                    curPaintColor = color;
                    if (chlvPaintColorList != null) {
                        chlvPaintColorList.setSelectedColor(color);
                    }
                }
            });
        } else if (R.id.cb_paintalpha == id) {
            if (llPaintAlpha != null) {
                llPaintAlpha.setVisibility(cbPaintAlpha.isChecked() ? View.VISIBLE : View.GONE);
            }
        } else if (R.id.iv_undo == id) {
            paintEditorViewHelper.back();
            refreshPaintUndoState();
        } else if (R.id.iv_redo == id) {
            paintEditorViewHelper.forward();
            refreshPaintUndoState();
        }
    }

    //切换到涂鸦模式
    public void switchToPaintMode() {
        imgEditMainView.setAllTypeGone();
        imgEditMainView.ievEdit.setEditObjectType(EditObjectType.EOT_PAINT);
        imgEditMainView.setTypeVisible(EditObjectType.EOT_PAINT, true);
        if (llReUndo != null) {
            llReUndo.setVisibility(View.VISIBLE);
        }
        refreshPaintUndoState();
    }

    /**
     * One item per stroke kind, each drawing a small picture of the shape.
     */
    class PaintTypeAdapter extends RecyclerView.Adapter<PaintTypeAdapter.PaintTypeHolder> {
        final PaintType[] types = PaintType.values();

        @NonNull
        @Override
        public PaintTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PaintTypeItemView itemView = new PaintTypeItemView(parent.getContext());
            int size = (int) (44 * parent.getResources().getDisplayMetrics().density);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new PaintTypeHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PaintTypeHolder holder, int position) {
            PaintTypeItemView itemView = (PaintTypeItemView) holder.itemView;
            itemView.paintType = types[position];
            itemView.setSelected(types[position] == curPaintType);
            itemView.invalidate();
        }

        @Override
        public int getItemCount() {
            return types.length;
        }

        class PaintTypeHolder extends RecyclerView.ViewHolder {
            PaintTypeHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            curPaintType = types[position];
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    static class PaintTypeItemView extends View {
        PaintType paintType = PaintType.PT_HANDDRAW;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();

        PaintTypeItemView(Context context) {
            super(context);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float w = getWidth(), h = getHeight();
            float density = getResources().getDisplayMetrics().density;
            if (isSelected()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x55FFFFFF);
                canvas.drawRoundRect(new RectF(2 * density, 2 * density, w - 2 * density, h - 2 * density),
                        6 * density, 6 * density, paint);
            }
            paint.setColor(isSelected() ? Color.WHITE : 0xFFBBBBBB);
            paint.setStrokeWidth(2 * density);
            float l = w * 0.25f, t = h * 0.3f, r = w * 0.75f, b = h * 0.7f;
            boolean solid = false;
            switch (paintType) {
                case PT_HANDDRAW:
                    paint.setStyle(Paint.Style.STROKE);
                    path.reset();
                    path.moveTo(l, b);
                    path.cubicTo(w * 0.4f, t - h * 0.2f, w * 0.55f, b + h * 0.2f, r, t);
                    canvas.drawPath(path, paint);
                    break;
                case PT_LINE:
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawLine(l, b, r, t, paint);
                    break;
                case PT_ARROW:
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawLine(l, b, r, t, paint);
                    canvas.drawLine(r, t, r - w * 0.18f, t, paint);
                    canvas.drawLine(r, t, r, t + h * 0.18f, paint);
                    break;
                case PT_SOLID_RECT:
                    solid = true;
                case PT_HOLLOW_RECT:
                    paint.setStyle(solid ? Paint.Style.FILL : Paint.Style.STROKE);
                    canvas.drawRect(w * 0.2f, t, w * 0.8f, b, paint);
                    break;
                case PT_SOLID_SQUARE:
                    solid = true;
                case PT_HOLLOW_SQUARE:
                    paint.setStyle(solid ? Paint.Style.FILL : Paint.Style.STROKE);
                    canvas.drawRect(l, h * 0.25f, r, h * 0.75f, paint);
                    break;
                case PT_SOLID_CIRCLE:
                    solid = true;
                case PT_HOLLOW_CIRCLE:
                    paint.setStyle(solid ? Paint.Style.FILL : Paint.Style.STROKE);
                    canvas.drawCircle(w / 2, h / 2, w * 0.25f, paint);
                    break;
                case PT_SOLID_OVAL:
                    solid = true;
                case PT_HOLLOW_OVAL:
                    paint.setStyle(solid ? Paint.Style.FILL : Paint.Style.STROKE);
                    canvas.drawOval(new RectF(w * 0.18f, t, w * 0.82f, b), paint);
                    break;
            }
        }
    }
}
