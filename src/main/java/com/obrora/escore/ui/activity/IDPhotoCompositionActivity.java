/*
 * Lets the user lay out cached ID photos on a page and export the result as a single JPEG, in one
 * of two modes. In mixed mode each tapped photo becomes its own draw object on idpcvView, on a
 * page size chosen from a spinner. In template mode one photo is repeated in a rows-by-columns
 * grid on idptcvView. A horizontal strip lists photos from IDPhotoMgr's cache, and a tap is sent
 * to whichever helper is selected. The export button picks a helper by curCompositionType; that
 * helper renders a JPEG to a cache filename and passes the path to the export popup.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityIDPhotoCompositionBinding;
import com.obrora.escore.databinding.DialogIdptemplatesettingBinding;
import com.obrora.escore.databinding.RvitemIdphotocompositionitemBinding;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.idphoto.ComposeIDPhotoItem;
import com.obrora.escore.model.idphoto.ComposePicGenerator;
import com.obrora.escore.model.idphoto.ECompositionPageSize;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.ui.InnerViewHelper;
import com.obrora.escore.ui.dialog.CustomSpinner;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.dialog.SimpleDialogWrap;
import com.obrora.escore.ui.export.CommonExportViewHelper;
import com.obrora.escore.ui.export.DataExportPopViewHelper;
import com.obrora.escore.ui.export.ImgDataExportHandler;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.widget.idphoto.IDPhotoDrawObject;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/IDPhotoCompositionActivity")
public class IDPhotoCompositionActivity extends ESBaseActivity {
    /**
     * Mode ids stored in curCompositionType; it starts in mixed mode, which matches the
     * mixCompViewHelper.select() call at the end of onCreate.
     */
    static final int CT_MixComposition = 1;
    static final int CT_TemplateComposition = 2;
    int curCompositionType = CT_MixComposition;
    MixCompViewHelper mixCompViewHelper;
    TemplateCompViewHelper templateCompViewHelper;
    ActivityIDPhotoCompositionBinding compositionBinding;
    /**
     * Supplies IDPhotoEntity rows to the horizontal photo strip, and each row is shown by an
     * IDPhotoViewHolder.
     */
    CommonRecyclerViewAdapter<IDPhotoViewHolder, IDPhotoEntity> adapter = new CommonRecyclerViewAdapter<IDPhotoViewHolder, IDPhotoEntity>() {


    };

    /**
     * Mixed mode: the user picks a page size and taps photos, and each tap adds another object to
     * the compose canvas; export renders every placed item onto one page.
     */
    class MixCompViewHelper extends InnerViewHelper {


        @Override
        public void initView() {
            // The spinner lists every ECompositionPageSize value in enum order, so position i
            // means values()[i] in both the adapter and the selection listener.
            CustomSpinner paperSizeSpinner = new CustomSpinner(getBaseActivity());
            paperSizeSpinner.setSelectedTextView(compositionBinding.llPagesize);
            paperSizeSpinner.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return ECompositionPageSize.values().length;
                }

                @Override
                public ECompositionPageSize getItem(int i) {
                    return ECompositionPageSize.values()[i];
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    if (view == null)
                        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_doclass, viewGroup, false);
                    TextView textView = view.findViewById(R.id.tv_text);
                    ECompositionPageSize psType = getItem(i);
                    textView.setText(getPageSizeDesc(psType));
                    return view;

                }
            });
            // Position 0 is selected before the listener below is attached.
            paperSizeSpinner.setSelection(getBaseActivity(), 0);
            paperSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    ECompositionPageSize pageSize = ECompositionPageSize.values()[i];
                    compositionBinding.idpcvView.setCompositionPageSize(pageSize);
                    compositionBinding.tvPagesize.setText(getPageSizeDesc(pageSize));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        /**
         * Shows the mixed-mode scroll view, starts from an empty canvas and hides the template
         * panel; templateCompViewHelper must already exist because its unSelect is called here.
         */
        @Override
        public void select() {
            super.select();
            compositionBinding.tvCompositiontype.setText("混合排版");
            compositionBinding.idpcsvView.setVisibility(View.VISIBLE);
            // The canvas is cleared on both select and unSelect, so placed photos do not survive a
            // switch between modes.
            compositionBinding.idpcvView.getComposeDrawView().clearObejcts();
            templateCompViewHelper.unSelect();
        }

        @Override
        public void unSelect() {
            super.unSelect();
            compositionBinding.idpcsvView.setVisibility(View.GONE);
            compositionBinding.idpcvView.getComposeDrawView().clearObejcts();
        }

        void onPhotoItemClick(IDPhotoEntity idPhotoEntity) {
            // Only the first type item of the entity is placed; an entity with an empty
            // typeItemList is skipped.
            if (idPhotoEntity.typeItemList.isEmpty())
                return;
            // A new object is added on every tap, so tapping the same photo twice places two
            // copies of it.
            IDPhotoDrawObject photoDrawObject = new IDPhotoDrawObject(idPhotoEntity.typeItemList.get(0));
            compositionBinding.idpcvView.getComposeDrawView().addDrawObject(photoDrawObject);
        }

        /**
         * 混合排版导出
         */
        void onMixCompExportClick(View v) {
            // The background run later renders this list; an empty canvas stops the export with a
            // toast before any popup opens.
            List<ComposeIDPhotoItem> composeIDPhotoItems = compositionBinding.idpcvView.getComposeDrawView().getComposeItems();
            if (composeIDPhotoItems.isEmpty()) {
                showShortToast("请添加证件照");
                return;
            }
            new DataExportPopViewHelper(getBaseActivity()).setDataExportHandler(new ImgDataExportHandler() {
                @Override
                public void getImgList(CommonExportViewHelper.IGetImgsCallback imgsCallback) {
                    // Generation happens inside AsynWrapViewHelper's run(): the page is rendered
                    // to a fresh cache JPEG filename, and a one-element path list is passed to the
                    // callback.
                    new AsynWrapViewHelper(getBaseActivity(), "") {
                        @Override
                        public void run() {
                            String picFilepath = NamedMgr.getInstance().genCacheJpgFilename();
                            ComposePicGenerator.genComposePic(compositionBinding.idpcvView.getCompositionPageSize(), composeIDPhotoItems, picFilepath);
                            // The double-brace initializer builds an anonymous ArrayList subclass
                            // that holds only picFilepath.
                            ArrayList<String> imgList = new ArrayList() {
                                {
                                    add(picFilepath);
                                }
                            };
                            imgsCallback.onImgList(imgList);
                        }
                    };

                }
            }).show(v);
        }

        void onViewClick(View v) {
            switch (v.getId()) {

            }
        }


    }

    /**
     * Template mode: a single photo is repeated in a templateSize grid with photoGap spacing and
     * previewed on idptcvView.
     */
    class TemplateCompViewHelper extends InnerViewHelper {
        /**
         * The width holds the row count and the height holds the column count, because the dialog
         * builds Size(row, col); both are limited to 2..6 by the dialog's seek bars.
         */
        Size templateSize = new Size(2, 2);
        /**
         * The same gap goes unchanged to both the preview and the generator, so the exported grid
         * matches the preview.
         */
        int photoGap = 10;

        @Override
        public void initView() {
            // Only labels the current size, because no photo has been chosen yet.
            updateTemplateView();
        }

        @Override
        public void select() {
            super.select();
            compositionBinding.tvCompositiontype.setText("模板排版");
            compositionBinding.svEmplate.setVisibility(View.VISIBLE);
            // mixCompViewHelper.unSelect also clears the mixed canvas.
            mixCompViewHelper.unSelect();
        }

        @Override
        public void unSelect() {
            super.unSelect();
            compositionBinding.svEmplate.setVisibility(View.GONE);
        }

        void updateTemplateView() {
            // For example, 3 rows by 4 columns shows "模板:3x4".
            compositionBinding.tvTemplate.setText("模板:" + templateSize.getWidth() + "x" + templateSize.getHeight());
        }

        /**
         * The last photo applied to the template; it stays null until a tap on an entity with type
         * items, export refuses to run while it is null, and the size dialog reapplies it.
         */
        IDPhotoEntity idPhotoEntity;

        void onTemplateCompExportClick(View v) {
            if (idPhotoEntity == null) {
                showShortToast("请添加证件照");
                return;
            }

            new DataExportPopViewHelper(getBaseActivity()).setDataExportHandler(new ImgDataExportHandler() {
                @Override
                public void getImgList(CommonExportViewHelper.IGetImgsCallback imgsCallback) {
                    new AsynWrapViewHelper(getBaseActivity(), "") {
                        @Override
                        public void run() {
                            String picFilepath = NamedMgr.getInstance().genCacheJpgFilename();
                            // typeItemList is non-empty here, because onPhotoItemClick stores only
                            // entities that passed its emptiness check.
                            ComposePicGenerator.genComposePic(templateSize, idPhotoEntity.typeItemList.get(0).typePhotoFile, photoGap, picFilepath);
                            ArrayList<String> imgList = new ArrayList() {
                                {
                                    add(picFilepath);
                                }
                            };

                            imgsCallback.onImgList(imgList);
                        }
                    };

                }
            }).show(v);
        }

        void onPhotoItemClick(IDPhotoEntity photo) {
            if (photo.typeItemList.isEmpty())
                return;
            // An entity with no type items returns above and leaves both the preview and the
            // stored entity as they were.
            compositionBinding.idptcvView.setTemplate(photo.typeItemList.get(0).typePhotoFile, templateSize, photoGap);
            idPhotoEntity = photo;
        }

        void onViewClick(View v) {
            if (R.id.ll_template == v.getId()) {
                // The settings dialog has a row bar and a column bar, each with range 2..6 and
                // each seeded from the current templateSize.
                new SimpleDialogWrap(getBaseActivity(), R.layout.dialog_idptemplatesetting) {
                    DialogIdptemplatesettingBinding idptemplatesettingBinding;

                    @Override
                    public void onSetContentView() {
                        idptemplatesettingBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
                        idptemplatesettingBinding.setOnClickListener(this::onViewClick);
                        setContentView(idptemplatesettingBinding.getRoot());
                    }

                    void updateNumView() {
                        // Progress values are floats cast to int for the labels; for example, 3.0
                        // shows as "3行:".
                        idptemplatesettingBinding.tvRownums.setText((int) idptemplatesettingBinding.rsbRow.getLeftSeekBar().getProgress() + "行:");
                        idptemplatesettingBinding.tvColums.setText((int) idptemplatesettingBinding.rsbColum.getLeftSeekBar().getProgress() + "列:");

                    }

                    @Override
                    public void initView() {
                        super.initView();
                        setDialogCenter();

                        // The row bar starts at templateSize's width, and the column bar below
                        // starts at its height.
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
                                // Labels refresh only when the thumb is released, not during the
                                // drag.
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
                        updateNumView();

                    }

                    void onViewClick(View v) {
                        // Any click in the dialog closes it first; only tv_ok applies the values,
                        // so any other click handled here just cancels.
                        dismiss();
                        if (R.id.tv_ok == v.getId()) {
                            int row = (int) idptemplatesettingBinding.rsbRow.getLeftSeekBar().getProgress();
                            int col = (int) idptemplatesettingBinding.rsbColum.getLeftSeekBar().getProgress();
                            // For example, row 4 and column 3 give Size(4, 3), the label "模板:4x3"
                            // and a redraw at the new grid size.
                            templateSize = new Size(row, col);
                            updateTemplateView();
                            if (idPhotoEntity != null) {
                                // The stored photo is reapplied so the preview is redrawn at the
                                // new grid size.
                                onPhotoItemClick(idPhotoEntity);
                            }
                        }
                    }

                }.show();
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_i_d_photo_composition;
    }

    @Override
    public void onSetContentView() {
        // Assigns compositionBinding, which onCreate uses right after super.onCreate, and sends
        // bound clicks to onViewClick.
        compositionBinding = DataBindingUtil.setContentView(this, getLayoutID());
        compositionBinding.setOnClickListener(this::onViewClick);

    }

    /**
     * Any page size not listed in the switch gives an empty string.
     */
    String getPageSizeDesc(ECompositionPageSize psType) {
        switch (psType) {
            case ECPS_A4:
                return "页大小:A4";
            case ECPS_A6:
                return "页大小:A6";
            case ECPS_SixInch:
                return "页大小:6寸";
            case ECPS_7Cun:
                return "页大小:7寸";

        }
        return "";
    }

    /**
     * Export follows curCompositionType, and ll_comtype opens the mode popup; any other id goes to
     * both helpers, and each one ignores ids it does not handle.
     */
    void onViewClick(View v) {
        if (R.id.iv_export == v.getId()) {
            if (curCompositionType == CT_MixComposition) {
                mixCompViewHelper.onMixCompExportClick(v);
            } else {
                templateCompViewHelper.onTemplateCompExportClick(v);
            }

        } else if (R.id.ll_comtype == v.getId()) {
            new PopWindWrap(this, R.layout.popupwin_compositiontype, new PopWindWrap.IPopupShowConfigCallback() {
                @Override
                public void onViewClick(PopWindWrap popWindWrap, View v) {
                    popWindWrap.dismiss();
                    int id = v.getId();
                    if (R.id.tv_mixcomp == id) {
                        switchCompType(CT_MixComposition);
                    } else if (R.id.tv_templatecomp == id) {
                        switchCompType(CT_TemplateComposition);
                    }
                }

                @Override
                public void initView(PopWindWrap wrap, View view) {
                    view.findViewById(R.id.tv_mixcomp).setOnClickListener(wrap);
                    view.findViewById(R.id.tv_templatecomp).setOnClickListener(wrap);
                    // Centers the popup over the anchor: a popup 300 wide over an anchor 200 wide
                    // gives an x offset of (300 - 200) / 2 = 50, with y fixed at 20.
                    int realWidth = view.getMeasuredWidth();
                    wrap.setLocation(v, (realWidth - v.getWidth()) / 2, 20);
                }
            });
        } else {
            mixCompViewHelper.onViewClick(v);
            templateCompViewHelper.onViewClick(v);
        }
    }

    /**
     * Does nothing when the mode is unchanged. Strip taps are routed by the helpers' isSelected()
     * and export by curCompositionType, so this method updates the field and calls select(), and
     * select() unselects the other helper, to keep the two in step.
     */
    void switchCompType(int compositionType) {
        if (compositionType == curCompositionType)
            return;
        curCompositionType = compositionType;
        if (curCompositionType == CT_MixComposition) {
            mixCompViewHelper.select();
        } else {
            templateCompViewHelper.select();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes a horizontal strip, and the decoration adds 3dp to each side of every item, so
        // neighbours end up 6dp apart.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        compositionBinding.rvList.setLayoutManager(layoutManager);
        compositionBinding.rvList.setAdapter(adapter);
        compositionBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = outRect.right = UIUtils.dip2px(getBaseContext(), 1) * 3;
            }
        });
        List<IDPhotoEntity> idPhotoEntities = IDPhotoMgr.getInstance().getCachePhotoList();
        adapter.setData(idPhotoEntities);
        // The initial page is six-inch, and the canvas is given the scroll view that contains it.
        compositionBinding.idpcvView.setCompositionPageSize(ECompositionPageSize.ECPS_SixInch);
        compositionBinding.idpcvView.setScrollView(compositionBinding.idpcsvView);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<IDPhotoEntity>() {
            @Override
            public void onItemClick(IDPhotoEntity idPhotoEntity, int position) {
                if (mixCompViewHelper.isSelected()) {
                    mixCompViewHelper.onPhotoItemClick(idPhotoEntity);
                } else {
                    templateCompViewHelper.onPhotoItemClick(idPhotoEntity);
                }

            }

            @Override
            public void onItemLongClick(View view, IDPhotoEntity idPhotoEntity, int position) {

            }

            @Override
            public void onClick(View view, IDPhotoEntity idPhotoEntity, int position) {

            }
        });

        // Both helpers are built before any select(), because each select() calls the other
        // helper's unSelect(); mixed mode is selected first to match curCompositionType's initial
        // value.
        mixCompViewHelper = new MixCompViewHelper();
        mixCompViewHelper.initView();
        templateCompViewHelper = new TemplateCompViewHelper();
        templateCompViewHelper.initView();

        mixCompViewHelper.select();

    }

    /**
     * For each strip item, Glide shows the first type item's photo center-cropped, and the type
     * label comes from IDPhotoMgr.findById.
     */
    public static class IDPhotoViewHolder extends CommonViewHolder<IDPhotoEntity> {
        RvitemIdphotocompositionitemBinding compositionitemBinding;

        @Override
        protected void updateView() {
            // An entity with no type items skips both the image load and the label.
            if (data.typeItemList.size() > 0) {
                IDTypeItemEntity item = data.typeItemList.get(0);
                String typePhotoFile = item.typePhotoFile;
                Glide.with(itemView).load(typePhotoFile).centerCrop().into(compositionitemBinding.ivImg);
                compositionitemBinding.tvType.setText(IDPhotoMgr.findById(item.type).des);
            }


        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            compositionitemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayouId(), parent, true);

        }

        public IDPhotoViewHolder(View itemView) {
            super(itemView);
            // Makes the item fill the strip's height and wrap its width; itemView must already
            // have layout params when the constructor runs.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_idphotocompositionitem;
        }
    }
}
