package com.obrora.escore.ui.commonview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flask.colorpicker.ColorPickerView;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.R;
import com.obrora.escore.databinding.RvitemImgitemBinding;
import com.obrora.escore.floatview.AppChooserFloatView;
import com.obrora.escore.floatview.FloatView;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.ui.StorageFileChangeHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.share.IAppSelectListener;
import com.obrora.escore.utils.DirUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.puzzle.IGenerateListener;
import com.obrora.escore.widget.puzzle.PuzzleContext;
import com.obrora.escore.widget.puzzle.PuzzleView;
import com.obrora.escore.widget.puzzle.puzzlemode.HorizontalLongImgMode;
import com.obrora.escore.widget.puzzle.puzzlemode.PuzzleMode;
import com.obrora.escore.widget.puzzle.puzzlemode.VerticalLongImgMode;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.ToastUtil;

import java.util.ArrayList;

import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

/**
 * The long image editor shared by the long image screens and the screenshot float window. It
 * works on the host's layout (found through the IViewFinder):
 * <ul>
 * <li>pv_img previews the pictures joined top to bottom, or left to right when cb_orientation is
 * checked; cb_boardenable puts a white border around every picture;</li>
 * <li>chlv_colorlist picks the background colour, iv_pickcolor opens the free colour picker
 * (rl_colorpick, cpv_color, et_color, tv_colorpickok);</li>
 * <li>rv_imglist lists the pictures: rotate one (tv_edit), undo that (tv_undoedit) or remove it
 * after confirming in fl_deletedialog (word_tv_done / word_tv_cancel);</li>
 * <li>fl_qualityselect asks for the output size (tv_lowquality ... tv_superhighquality);
 * tv_saveimg saves to the album, tv_imgshare shares the image.</li>
 * </ul>
 * The width of a vertical long image (the height of a horizontal one) is the chosen quality, in
 * pixels.
 */
public class LongImgGenerateMainView {
    static final String TAG = "LongImgGenerateMainView";

    public static final int QUALITY_LOW = 720;
    public static final int QUALITY_MEDIUM = 1080;
    public static final int QUALITY_HIGH = 1440;
    public static final int QUALITY_SUPERHIGH = 2160;
    /**
     * Border around each picture when enabled, as a fraction of the long image's width.
     */
    static final float BORDER_RATIO = 0.02f;

    public interface ILongImgMainViewListener {
        /**
         * The last picture has been removed.
         */
        void onImgListEmpty();

        /**
         * The image has been handed to a share target.
         */
        void onShared();
    }

    public interface IOnItemDeleteListener {
        void onItemDelete(int position);
    }

    public interface IQualitySelectListener {
        /**
         * @param quality output size in pixels (one of the QUALITY_ values)
         */
        void onQualitySelected(int quality);
    }

    public interface ILongImgExportListener {
        void onExportSuccess();
    }

    Activity activity;
    FloatView floatView;
    Context context;
    final ArrayList<PuzzleContext.ImgItemBean> imgItemBeans = new ArrayList<>();
    PuzzleContext puzzleContext;
    PuzzleMode puzzleMode;
    boolean isVertical = true;
    boolean borderEnable = false;

    IViewFinder viewFinder;
    PuzzleView pvImg;
    RecyclerView rvImgList;
    CheckBox cbOrientation;
    CheckBox cbBoardEnable;
    ColorHorListView chlvColorList;
    View ivPickColor;
    View rlColorPick;
    ColorPickerView cpvColor;
    EditText etColor;
    View flDeleteDialog;
    View llWaitProgress;
    public View flQualitySelect;

    ILongImgMainViewListener mainViewListener;
    IOnItemDeleteListener onItemDeleteListener;
    IQualitySelectListener qualitySelectListener;
    PuzzleContext.ImgItemBean pendingDeleteItem;

    CommonRecyclerViewAdapter<ImgItemViewHolder, PuzzleContext.ImgItemBean> adapter =
            new CommonRecyclerViewAdapter<ImgItemViewHolder, PuzzleContext.ImgItemBean>() {
                @Override
                protected ImgItemViewHolder viewHolderCreator(ViewGroup parent, int viewType, View convertView) {
                    return new ImgItemViewHolder(convertView);
                }
            };

    public LongImgGenerateMainView(Activity activity, ArrayList<String> imgList) {
        this.activity = activity;
        this.context = activity;
        init(imgList);
    }

    public LongImgGenerateMainView(FloatView floatView, ArrayList<String> imgList) {
        this.floatView = floatView;
        this.context = floatView.getContext();
        init(imgList);
    }

    void init(ArrayList<String> imgList) {
        if (imgList != null) {
            for (String img : imgList) {
                imgItemBeans.add(new PuzzleContext.ImgItemBean(img));
            }
        }
        puzzleContext = new PuzzleContext(imgItemBeans);
    }

    public void setLongImgMainViewListener(ILongImgMainViewListener listener) {
        this.mainViewListener = listener;
    }

    public void setOnItemDeleteListener(IOnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    public ArrayList<String> getImgList() {
        return puzzleContext.getImgList();
    }

    public void initView(IViewFinder finder) {
        this.viewFinder = finder;
        pvImg = (PuzzleView) finder.findViewById(R.id.pv_img);
        rvImgList = (RecyclerView) finder.findViewById(R.id.rv_imglist);
        cbOrientation = (CheckBox) finder.findViewById(R.id.cb_orientation);
        cbBoardEnable = (CheckBox) finder.findViewById(R.id.cb_boardenable);
        chlvColorList = (ColorHorListView) finder.findViewById(R.id.chlv_colorlist);
        ivPickColor = finder.findViewById(R.id.iv_pickcolor);
        rlColorPick = finder.findViewById(R.id.rl_colorpick);
        cpvColor = (ColorPickerView) finder.findViewById(R.id.cpv_color);
        etColor = (EditText) finder.findViewById(R.id.et_color);
        flDeleteDialog = finder.findViewById(R.id.fl_deletedialog);
        flQualitySelect = finder.findViewById(R.id.fl_qualityselect);
        llWaitProgress = finder.findViewById(R.id.ll_waitprogress);

        pvImg.setPuzzleContext(puzzleContext);
        applyMode();

        rvImgList.setLayoutManager(new LinearLayoutManager(rvImgList.getContext(), RecyclerView.HORIZONTAL, false));
        rvImgList.setAdapter(adapter);
        adapter.setData(imgItemBeans);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<PuzzleContext.ImgItemBean>() {
            @Override
            public void onClick(View view, PuzzleContext.ImgItemBean item, int position) {
                onImgItemClick(view, item);
            }

            @Override
            public void onItemClick(PuzzleContext.ImgItemBean item, int position) {
            }

            @Override
            public void onItemLongClick(View view, PuzzleContext.ImgItemBean item, int position) {
            }
        });

        if (cbOrientation != null) {
            cbOrientation.setChecked(!isVertical);
            cbOrientation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isVertical = !isChecked;
                    applyMode();
                }
            });
        }
        if (cbBoardEnable != null) {
            cbBoardEnable.setChecked(borderEnable);
            cbBoardEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setBorderEnable(isChecked);
                }
            });
        }
        if (chlvColorList != null) {
            chlvColorList.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
                @Override
                public void onColorSelected(int color) {
                    setBgColor(color);
                }
            });
        }
        initColorPick();
        initDeleteDialog();
        initQualitySelect();
        setClick(R.id.tv_saveimg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToAlbum();
            }
        });
        setClick(R.id.tv_imgshare, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLongImg();
            }
        });
    }

    void setClick(int viewId, View.OnClickListener listener) {
        View view = viewFinder.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    void applyMode() {
        puzzleMode = isVertical ? new VerticalLongImgMode(puzzleContext) : new HorizontalLongImgMode(puzzleContext);
        pvImg.setPuzzleMode(puzzleMode);
    }

    public void setBgColor(int color) {
        puzzleContext.setBgColor(color);
        pvImg.notifyDataChange();
    }

    public void setBorderEnable(boolean enable) {
        borderEnable = enable;
        float margin = enable ? BORDER_RATIO : 0f;
        for (PuzzleContext.ImgItemBean bean : imgItemBeans) {
            bean.topMargin = margin;
            bean.bottomMargin = margin;
            bean.leftMargin = margin;
            bean.rightMargin = margin;
        }
        pvImg.notifyDataChange();
    }

    void initColorPick() {
        if (rlColorPick == null) {
            return;
        }
        rlColorPick.setVisibility(View.GONE);
        if (cpvColor != null && etColor != null) {
            cpvColor.setColorEdit(etColor);
        }
        if (ivPickColor != null) {
            ivPickColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cpvColor != null) {
                        cpvColor.setInitialColor(puzzleContext.getBgColor(), true);
                    }
                    rlColorPick.setVisibility(View.VISIBLE);
                }
            });
        }
        setClick(R.id.tv_colorpickok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlColorPick.setVisibility(View.GONE);
                if (cpvColor != null) {
                    int color = cpvColor.getSelectedColor() | 0xFF000000;
                    if (chlvColorList != null) {
                        // Selecting it in the bar also applies it through the bar's listener.
                        chlvColorList.setSelectedColor(color);
                    }
                    setBgColor(color);
                }
            }
        });
    }

    void initDeleteDialog() {
        if (flDeleteDialog == null) {
            return;
        }
        flDeleteDialog.setVisibility(View.GONE);
        flDeleteDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDeleteDialog();
            }
        });
        setClick(R.id.word_tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDeleteDialog();
            }
        });
        setClick(R.id.word_tv_done, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PuzzleContext.ImgItemBean item = pendingDeleteItem;
                hideDeleteDialog();
                if (item != null) {
                    deleteImgItem(item);
                }
            }
        });
    }

    void hideDeleteDialog() {
        pendingDeleteItem = null;
        if (flDeleteDialog != null) {
            flDeleteDialog.setVisibility(View.GONE);
        }
    }

    void initQualitySelect() {
        if (flQualitySelect == null) {
            return;
        }
        flQualitySelect.setVisibility(View.GONE);
        flQualitySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flQualitySelect.setVisibility(View.GONE);
            }
        });
        bindQuality(R.id.tv_lowquality, QUALITY_LOW);
        bindQuality(R.id.tv_mediumquality, QUALITY_MEDIUM);
        bindQuality(R.id.tv_highquality, QUALITY_HIGH);
        bindQuality(R.id.tv_superhighquality, QUALITY_SUPERHIGH);
    }

    void bindQuality(int viewId, final int quality) {
        View view = viewFinder.findViewById(viewId);
        if (view == null) {
            return;
        }
        if (view instanceof TextView) {
            String label = ((TextView) view).getText().toString();
            String size = quality + "px";
            if (!label.contains(size)) {
                ((TextView) view).setText(label.isEmpty() ? size : label + " (" + size + ")");
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IQualitySelectListener listener = qualitySelectListener;
                qualitySelectListener = null;
                if (listener != null) {
                    listener.onQualitySelected(quality);
                } else {
                    flQualitySelect.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks for the output size; listener gets it (the caller hides flQualitySelect).
     */
    public void showExportImgSizeSelectDialog(IQualitySelectListener listener) {
        if (flQualitySelect == null) {
            listener.onQualitySelected(QUALITY_HIGH);
            return;
        }
        qualitySelectListener = listener;
        flQualitySelect.setVisibility(View.VISIBLE);
    }

    void onImgItemClick(View view, final PuzzleContext.ImgItemBean item) {
        int id = view.getId();
        if (R.id.tv_close == id) {
            pendingDeleteItem = item;
            if (flDeleteDialog != null) {
                flDeleteDialog.setVisibility(View.VISIBLE);
            } else {
                deleteImgItem(item);
            }
        } else if (R.id.tv_edit == id) {
            rotateImgItem(item);
        } else if (R.id.tv_undoedit == id) {
            item.clearEditImg();
            refreshAll();
        }
    }

    void deleteImgItem(PuzzleContext.ImgItemBean item) {
        int position = imgItemBeans.indexOf(item);
        if (position < 0) {
            return;
        }
        if (item.hasEditedImg()) {
            item.clearEditImg();
        }
        pvImg.deleteImg(item);
        adapter.setData(imgItemBeans);
        if (onItemDeleteListener != null) {
            onItemDeleteListener.onItemDelete(position);
        }
        if (imgItemBeans.isEmpty() && mainViewListener != null) {
            mainViewListener.onImgListEmpty();
        }
    }

    /**
     * Turns the picture a quarter clockwise; the turned copy becomes the picture's edited image
     * (undo restores the original).
     */
    void rotateImgItem(final PuzzleContext.ImgItemBean item) {
        final String src = item.getImg();
        final String dst = NamedMgr.getInstance().genCacheJpgFilename();
        showWait(true);
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                Bitmap bitmap = ESBitmapUtils.decodeFile(src);
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    ok = ESBitmapUtils.saveBitmap(rotated, dst, 90);
                    if (rotated != bitmap) {
                        rotated.recycle();
                    }
                    bitmap.recycle();
                }
                final boolean success = ok;
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showWait(false);
                        if (!success) {
                            showTips(LanMgr.getString(R.string.unknowerror));
                            return;
                        }
                        if (item.hasEditedImg()) {
                            item.clearEditImg();
                        }
                        item.setEditImg(dst);
                        refreshAll();
                    }
                });
            }
        });
    }

    void refreshAll() {
        adapter.notifyDataSetChanged();
        // The picture sizes are read again by a new mode.
        applyMode();
    }

    /**
     * Writes the long image to filename with the high quality size.
     */
    public void exportLongImg(String filename, final ILongImgExportListener listener) {
        exportLongImg(filename, QUALITY_HIGH, new ICommonListener() {
            @Override
            public void onFinished() {
                if (listener != null) {
                    listener.onExportSuccess();
                }
            }
        });
    }

    /**
     * Writes the long image to filename; quality is the width (vertical) or height (horizontal)
     * in pixels. listener runs on the UI thread once the file is written; a failure only shows a
     * message.
     */
    public void exportLongImg(String filename, int quality, final ICommonListener listener) {
        if (imgItemBeans.isEmpty()) {
            showTips(LanMgr.getString(R.string.novalidpics));
            return;
        }
        int size = quality > 0 ? quality : QUALITY_HIGH;
        showWait(true);
        puzzleContext.generateImgFile(new PuzzleContext.GenerateConfig(size, size, filename), new IGenerateListener() {
            @Override
            public void onSuccess() {
                showWait(false);
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onProgress(int cur, int max) {
            }

            @Override
            public void onFailed(CommonError error) {
                showWait(false);
                showTips(error != null ? error.errorTips : LanMgr.getString(R.string.unknowerror));
            }
        });
    }

    void saveToAlbum() {
        showExportImgSizeSelectDialog(new IQualitySelectListener() {
            @Override
            public void onQualitySelected(int quality) {
                if (flQualitySelect != null) {
                    flQualitySelect.setVisibility(View.GONE);
                }
                final String filename = FileSaveHelper.getDCIMDir() + NamedMgr.getInstance().newJpgFileName();
                exportLongImg(filename, quality, new ICommonListener() {
                    @Override
                    public void onFinished() {
                        StorageFileChangeHelper.notifySys(BaseApplication.getInstance(), filename);
                        showTips(LanMgr.getString(R.string.hassaveto) + ":" + DirUtils.getDirNameWithSdcard(filename));
                    }
                });
            }
        });
    }

    void shareLongImg() {
        showExportImgSizeSelectDialog(new IQualitySelectListener() {
            @Override
            public void onQualitySelected(int quality) {
                if (flQualitySelect != null) {
                    flQualitySelect.setVisibility(View.GONE);
                }
                final String filename = NamedMgr.getInstance().genCacheJpgFilename();
                exportLongImg(filename, quality, new ICommonListener() {
                    @Override
                    public void onFinished() {
                        shareFile(filename);
                    }
                });
            }
        });
    }

    void shareFile(final String filename) {
        if (activity != null) {
            CommonShareHelper.shareImg(activity, filename);
            if (mainViewListener != null) {
                mainViewListener.onShared();
            }
            return;
        }
        AppChooserFloatView chooserFloatView = new AppChooserFloatView(floatView);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        chooserFloatView.show(intent, new IAppSelectListener() {
            @Override
            public void onAppSelected(ResolveInfo resolveInfo) {
                ArrayList<String> files = new ArrayList<>();
                files.add(filename);
                CommonShareHelper.shareImg(context, resolveInfo, files);
                if (mainViewListener != null) {
                    mainViewListener.onShared();
                }
            }
        });
    }

    void showWait(boolean show) {
        if (activity != null) {
            if (show) {
                WaitCircleProgressDialog.showProgressDialog(activity, LanMgr.getString(R.string.generating));
            } else {
                WaitCircleProgressDialog.dismiss();
            }
        } else if (llWaitProgress != null) {
            llWaitProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    void showTips(String tips) {
        ToastUtil.showToast(BaseApplication.getInstance(), tips);
    }

    /**
     * Closes the topmost panel (quality, delete confirmation, colour picker).
     *
     * @return true when a panel was closed
     */
    public boolean onBackPress() {
        if (flQualitySelect != null && flQualitySelect.getVisibility() == View.VISIBLE) {
            qualitySelectListener = null;
            flQualitySelect.setVisibility(View.GONE);
            return true;
        }
        if (flDeleteDialog != null && flDeleteDialog.getVisibility() == View.VISIBLE) {
            hideDeleteDialog();
            return true;
        }
        if (rlColorPick != null && rlColorPick.getVisibility() == View.VISIBLE) {
            rlColorPick.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Deletes the rotated copies made here; the original pictures are not touched.
     */
    public void clear() {
        for (PuzzleContext.ImgItemBean bean : imgItemBeans) {
            if (bean.hasEditedImg()) {
                bean.clearEditImg();
            }
        }
    }

    /**
     * Thumbnail cell of the picture strip, with remove, rotate and undo buttons.
     */
    public static class ImgItemViewHolder extends CommonViewHolder<PuzzleContext.ImgItemBean> {
        RvitemImgitemBinding itemBinding;

        public ImgItemViewHolder(View itemView) {
            super(itemView);
            setRootWrapContent();
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, data, getAdapterPosition());
                    }
                }
            };
            itemBinding.tvClose.setOnClickListener(clickListener);
            itemBinding.tvEdit.setOnClickListener(clickListener);
            itemBinding.tvUndoedit.setOnClickListener(clickListener);
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            itemBinding = RvitemImgitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
        }

        @Override
        protected void updateView() {
            if (data == null) {
                return;
            }
            itemBinding.tvUndoedit.setVisibility(data.hasEditedImg() ? View.VISIBLE : View.GONE);
            Glide.with(itemBinding.ivImg).load(data.getImg())
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop().into(itemBinding.ivImg);
        }
    }
}
