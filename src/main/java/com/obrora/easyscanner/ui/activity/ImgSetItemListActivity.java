package com.obrora.easyscanner.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityImgSetItemListBinding;
import com.obrora.easyscanner.databinding.DialogImgresizeBinding;
import com.obrora.easyscanner.ui.ImgSetOperatorViewHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.activity.GridSpacingItemDecoration;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.utils.UIUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The pictures of the current picture set (ImgSetHelper's current set) in a grid. A tap opens the
 * picture preview; the header renames the set, shares it or turns it into a PDF. The footer starts
 * multi-select, manual sorting (drag to reorder), a GIF or a long picture of all pictures. In
 * multi-select the selected pictures can be shared, saved to the album, deleted, moved or copied
 * to another set, resized, turned into a PDF or a long picture. The floating buttons add pictures
 * from the album, the camera or a scanned document. With NextIntent_Key "NextIntent_GoToImgToGif"
 * the GIF maker opens right away.
 */
@Route(path = "/mapp/ImgSetItemListActivity")
public class ImgSetItemListActivity extends ESBaseActivity {
    static final int REQUESTCODE_ALBUMIMPORT = 10051;
    static final int REQUESTCODE_DOCIMPORT = 10052;
    static final String NextIntent_GoToImgToGif = "NextIntent_GoToImgToGif";
    /**
     * Most pictures a long picture is made from.
     */
    static final int MAX_LONGIMG_COUNT = 15;

    ActivityImgSetItemListBinding binding;
    ImgSetEntity imgSetEntity;
    final ImgAdapter adapter = new ImgAdapter();
    boolean isSelectMode = false;
    boolean isDragMode = false;
    final HashSet<ImgSet.ImgSetItem> selectedItems = new HashSet<>();
    ItemTouchHelper itemTouchHelper;

    @Override
    public void onSetContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutID());
        binding.setOnViewClicker(this::onViewClicked);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_set_item_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgSetEntity = ImgSetHelper.getCurImgSetEntity();
        if (imgSetEntity == null || imgSetEntity.imgSet == null) {
            finish();
            return;
        }
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.rvPhotolist.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhotolist.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(this, 6), true));
        binding.rvPhotolist.setAdapter(adapter);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                return isDragMode;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                List<ImgSet.ImgSetItem> items = getItems();
                if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
                    return false;
                }
                Collections.swap(items, from, to);
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.rvPhotolist);
        binding.rlDragmode.setOnClickListener(v -> switchDragMode(false));
        binding.tvExportlongimg.setDisableTextColor(R.color.gray);
        binding.tvAllexportlongimg.setDisableTextColor(R.color.gray);
        switchSelectMode(false);
        switchDragMode(false);
        refreshUi();

        String next = getIntent().getStringExtra("NextIntent_Key");
        if (NextIntent_GoToImgToGif.equals(next) && getItems().size() > 0) {
            getIntent().removeExtra("NextIntent_Key");
            ARouter.getInstance().build("/mapp/ImgToGifActivity")
                    .withStringArrayList("ImgList_Key", imgSetEntity.imgSet.getImgFileList()).navigation();
        }
    }

    List<ImgSet.ImgSetItem> getItems() {
        return imgSetEntity.imgSet.imgSetItems;
    }

    void refreshUi() {
        binding.tvDocname.setText(imgSetEntity.imgSetName);
        selectedItems.retainAll(getItems());
        adapter.notifyDataSetChanged();
        binding.tvSelectnumtip.setText("已选择" + selectedItems.size() + "项");
        binding.cbAllselect.setChecked(!getItems().isEmpty() && selectedItems.size() == getItems().size());
        boolean longImgEnable = getItems().size() >= 2 && getItems().size() <= MAX_LONGIMG_COUNT;
        binding.tvAllexportlongimg.setEnabled(longImgEnable);
        binding.tvExportlongimg.setEnabled(selectedItems.size() >= 2 && selectedItems.size() <= MAX_LONGIMG_COUNT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (imgSetEntity == null) {
            return;
        }
        // The screens this list opens work on the current set, which another set's list may have changed.
        ImgSetHelper.setCurImgSetEntity(imgSetEntity);
        // The set may have been emptied or changed in the preview or by a move.
        if (getItems().isEmpty()) {
            finish();
            return;
        }
        refreshUi();
    }

    void switchSelectMode(boolean select) {
        isSelectMode = select;
        if (!select) {
            selectedItems.clear();
        }
        binding.llHeader.setVisibility(select ? View.INVISIBLE : View.VISIBLE);
        binding.rlMultihead.setVisibility(select ? View.VISIBLE : View.GONE);
        binding.llMultitoolbar.setVisibility(select ? View.VISIBLE : View.GONE);
        binding.llFootbar.setVisibility(select || isDragMode ? View.GONE : View.VISIBLE);
        binding.multipleActions.setVisibility(select || isDragMode ? View.GONE : View.VISIBLE);
        refreshUi();
    }

    void switchDragMode(boolean drag) {
        boolean wasDrag = isDragMode;
        isDragMode = drag;
        binding.rlDragmode.setVisibility(drag ? View.VISIBLE : View.GONE);
        binding.llFootbar.setVisibility(drag || isSelectMode ? View.GONE : View.VISIBLE);
        binding.multipleActions.setVisibility(drag || isSelectMode ? View.GONE : View.VISIBLE);
        if (wasDrag && !drag) {
            // The new order is kept.
            imgSetEntity.update();
        }
        adapter.notifyDataSetChanged();
    }

    ArrayList<ImgSet.ImgSetItem> getSelectedInOrder() {
        ArrayList<ImgSet.ImgSetItem> list = new ArrayList<>();
        for (ImgSet.ImgSetItem item : getItems()) {
            if (selectedItems.contains(item)) {
                list.add(item);
            }
        }
        return list;
    }

    boolean checkSelected() {
        if (selectedItems.isEmpty()) {
            showToast("请选择图片");
            return false;
        }
        return true;
    }

    /**
     * Shared by the data-binding click listener and the ButterKnife binding.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.iv_rename == id) {
            ImgSetOperatorViewHelper.showRenameDialog(this, imgSetEntity, new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    refreshUi();
                }
            });
        } else if (R.id.tv_shared == id) {
            ImgSetOperatorViewHelper.shareItem(this, imgSetEntity);
        } else if (R.id.tv_convertpdf == id) {
            PdfViewStartHelper.commonStartPdfViewActivity(imgSetEntity.imgSet.getImgFileList(), imgSetEntity.imgSetName);
        } else if (R.id.tv_more == id || R.id.tv_normalmore == id) {
            showNormalMoreMenu(view);
        } else if (R.id.tv_multiselect == id) {
            switchSelectMode(true);
        } else if (R.id.tv_manualsort == id) {
            switchDragMode(true);
            showToast("长按图片拖动排序");
        } else if (R.id.tv_allgifgen == id) {
            ARouter.getInstance().build("/mapp/ImgToGifActivity")
                    .withStringArrayList("ImgList_Key", imgSetEntity.imgSet.getImgFileList()).navigation();
        } else if (R.id.tv_allexportlongimg == id) {
            startLongImg(imgSetEntity.imgSet.getImgFileList());
        } else if (R.id.fab_albumimport == id) {
            binding.multipleActions.collapse();
            AlbumImportUtils.startAlbumImportActivity(this, new AlbumImportUtils.ImportConfig(REQUESTCODE_ALBUMIMPORT)
                    .setMaxNums(60).setIsCheckExistInApp(true));
        } else if (R.id.fab_takeimg == id) {
            binding.multipleActions.collapse();
            // The camera adds to the current set in picture mode.
            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.imgLable);
            startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"), null);
        } else if (R.id.fab_scandocimport == id) {
            binding.multipleActions.collapse();
            startActivityForResult(new Intent(this, ImportFromDocActivity.class), REQUESTCODE_DOCIMPORT);
        } else if (R.id.cb_allselect == id) {
            if (binding.cbAllselect.isChecked()) {
                selectedItems.addAll(getItems());
            } else {
                selectedItems.clear();
            }
            refreshUi();
        } else if (R.id.tv_itemshare == id) {
            if (checkSelected()) {
                ImgSetOperatorViewHelper.shareImgItems(this, ImgSetOperatorViewHelper.imgSetItemList2fileList(getSelectedInOrder()), imgSetEntity);
            }
        } else if (R.id.tv_itemsavetoalbum == id) {
            if (checkSelected()) {
                ImgSetOperatorViewHelper.saveToImgItemsAlbum(this, ImgSetOperatorViewHelper.imgSetItemList2fileList(getSelectedInOrder()), imgSetEntity);
            }
        } else if (R.id.tv_itemsconvertpdf == id) {
            if (checkSelected()) {
                PdfViewStartHelper.commonStartPdfViewActivity(ImgSetOperatorViewHelper.imgSetItemList2fileList(getSelectedInOrder()), imgSetEntity.imgSetName);
            }
        } else if (R.id.tv_multidelete == id) {
            if (checkSelected()) {
                showDeleteDialog();
            }
        } else if (R.id.tv_move == id) {
            startMoveOrCopy(1);
        } else if (R.id.tv_copy == id) {
            startMoveOrCopy(2);
        } else if (R.id.tv_resize == id) {
            if (checkSelected()) {
                showResizeDialog(getSelectedInOrder());
            }
        } else if (R.id.tv_exportlongimg == id) {
            if (checkSelected()) {
                startLongImg(ImgSetOperatorViewHelper.imgSetItemList2fileList(getSelectedInOrder()));
            }
        } else if (R.id.tv_multimore == id) {
            showMultiMoreMenu(view);
        }
    }

    void startLongImg(ArrayList<String> files) {
        if (files.size() < 2) {
            showToast("至少需要两张图片");
            return;
        }
        if (files.size() > MAX_LONGIMG_COUNT) {
            showToast("最多选择" + MAX_LONGIMG_COUNT + "张图片");
            return;
        }
        ARouter.getInstance().build("/mapp/LongImgGenToolActivity").withStringArrayList("ImgList_Key", files).navigation();
    }

    /**
     * operateType 1 moves, 2 copies the selected pictures into another set.
     */
    void startMoveOrCopy(int operateType) {
        if (!checkSelected()) {
            return;
        }
        ImgSetHelper.setSelectedImgSetItems(getSelectedInOrder());
        ARouter.getInstance().build("/mapp/ImgSetItemMoveActivity").withInt("ImgSetItem_OperateType_Key", operateType).navigation();
        switchSelectMode(false);
    }

    void showDeleteDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确定删除选中的" + selectedItems.size() + "张图片吗？")
                .setPositiveButton("删除", (dialog, which) -> {
                    dialog.dismiss();
                    imgSetEntity.deleteImgItems(getSelectedInOrder());
                    ImgMgr.getInstance().updateList();
                    switchSelectMode(false);
                    if (getItems().isEmpty()) {
                        finish();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    void showResizeDialog(final List<ImgSet.ImgSetItem> items) {
        final DialogImgresizeBinding dialogBinding = DialogImgresizeBinding.inflate(LayoutInflater.from(this));
        final Dialog dialog = new Dialog(this, com.obrora.escore.R.style.NormalDialogStyle);
        dialog.setContentView(dialogBinding.getRoot());
        if (!items.isEmpty()) {
            android.util.Size size = items.get(0).getImgSize();
            dialogBinding.etWidth.setText(String.valueOf(size.getWidth()));
            dialogBinding.etHeight.setText(String.valueOf(size.getHeight()));
        }
        dialogBinding.rbFixedratio.setChecked(true);
        dialogBinding.sbQuality.setMax(100);
        dialogBinding.sbQuality.setProgress(90);
        dialogBinding.tvQualitynum.setText("90");
        dialogBinding.sbQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                dialogBinding.tvQualitynum.setText(String.valueOf(Math.max(1, progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvOk.setOnClickListener(v -> {
            int width = parseInt(dialogBinding.etWidth.getText().toString());
            int height = parseInt(dialogBinding.etHeight.getText().toString());
            ImgSetOperatorViewHelper.ResizeMode mode = dialogBinding.rbFreeratio.isChecked()
                    ? ImgSetOperatorViewHelper.ResizeMode.ERM_FreeRatio : ImgSetOperatorViewHelper.ResizeMode.ERM_FixedRatio;
            final ImgSetOperatorViewHelper.ResizeConfig config = new ImgSetOperatorViewHelper.ResizeConfig(width, height, mode,
                    Math.max(1, dialogBinding.sbQuality.getProgress()));
            if (!config.isValid()) {
                showToast("请输入有效的尺寸");
                return;
            }
            dialog.dismiss();
            showToast("处理中...");
            ImgSetOperatorViewHelper.resizeImgs(imgSetEntity, items, config, new ICommonListener() {
                @Override
                public void onFinished() {
                    runOnUiThread(() -> {
                        imgSetEntity.update();
                        switchSelectMode(false);
                        showToast("已完成");
                    });
                }
            });
        });
        dialog.show();
    }

    static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    void showNormalMoreMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor, Gravity.END);
        Menu m = menu.getMenu();
        m.add(0, 1, 0, "多选");
        m.add(0, 2, 1, "手动排序");
        m.add(0, 3, 2, "生成GIF");
        m.add(0, 4, 3, "导出长图");
        m.add(0, 5, 4, "保存到相册");
        m.add(0, 6, 5, "删除图集");
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 1:
                    switchSelectMode(true);
                    break;
                case 2:
                    switchDragMode(true);
                    break;
                case 3:
                    ARouter.getInstance().build("/mapp/ImgToGifActivity")
                            .withStringArrayList("ImgList_Key", imgSetEntity.imgSet.getImgFileList()).navigation();
                    break;
                case 4:
                    startLongImg(imgSetEntity.imgSet.getImgFileList());
                    break;
                case 5:
                    ImgSetOperatorViewHelper.saveToAlbum(this, new ArrayList<ImgSetEntity>() {{
                        add(imgSetEntity);
                    }});
                    break;
                case 6:
                    new AlertDialog.Builder(this).setMessage("确定删除整个图集吗？")
                            .setPositiveButton("删除", (dialog, which) -> {
                                dialog.dismiss();
                                ImgMgr.getInstance().deletePhotoEntities(new ArrayList<ImgSetEntity>() {{
                                    add(imgSetEntity);
                                }});
                                finish();
                            })
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
                    break;
            }
            return true;
        });
        menu.show();
    }

    void showMultiMoreMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor, Gravity.END);
        Menu m = menu.getMenu();
        m.add(0, 1, 0, "转为PDF");
        m.add(0, 2, 1, "生成GIF");
        m.add(0, 3, 2, "调整尺寸");
        menu.setOnMenuItemClickListener(item -> {
            if (!checkSelected()) {
                return true;
            }
            ArrayList<String> files = ImgSetOperatorViewHelper.imgSetItemList2fileList(getSelectedInOrder());
            switch (item.getItemId()) {
                case 1:
                    PdfViewStartHelper.commonStartPdfViewActivity(files, imgSetEntity.imgSetName);
                    break;
                case 2:
                    ARouter.getInstance().build("/mapp/ImgToGifActivity").withStringArrayList("ImgList_Key", files).navigation();
                    break;
                case 3:
                    showResizeDialog(getSelectedInOrder());
                    break;
            }
            return true;
        });
        menu.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUESTCODE_ALBUMIMPORT) {
            final Intent result = data;
            new AsynWrapViewHelper(this, "") {
                List<String> files;

                @Override
                public void run() {
                    files = AlbumImportUtils.photoImportAppPrivateDirFilterV1(new AlbumImportUtils.ImportFilterConfig(
                            ImgSetItemListActivity.this, Matisse.obtainResult(result), GlobalSetting.getImgPath()));
                }

                @Override
                public void onUiThreadCallback() {
                    addFiles(files);
                }
            };
        } else if (requestCode == REQUESTCODE_DOCIMPORT) {
            long docId = data.getLongExtra(ImportFromDocActivity.ImgsetImportDocId_Key, -1);
            final ArrayList<String> docImgs = ImportFromDocActivity.getDocImgList(docId);
            if (docImgs.isEmpty()) {
                return;
            }
            new AsynWrapViewHelper(this, "") {
                List<String> files;

                @Override
                public void run() {
                    files = ImgSetHelper.photoImportFilter(docImgs);
                }

                @Override
                public void onUiThreadCallback() {
                    addFiles(files);
                }
            };
        }
    }

    void addFiles(List<String> files) {
        if (files == null || files.isEmpty()) {
            return;
        }
        imgSetEntity.addImgFiles(files);
        imgSetEntity.update();
        ImgMgr.getInstance().updateList();
        refreshUi();
        binding.rvPhotolist.scrollToPosition(getItems().size() - 1);
    }

    @Override
    public void onBackPressed() {
        if (isDragMode) {
            switchDragMode(false);
            return;
        }
        if (isSelectMode) {
            switchSelectMode(false);
            return;
        }
        if (binding != null && binding.multipleActions.isExpanded()) {
            binding.multipleActions.collapse();
            return;
        }
        super.onBackPressed();
    }

    class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ImgHolder> {
        @NonNull
        @Override
        public ImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = (parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels) / 3
                    - UIUtils.dip2px(parent.getContext(), 8);
            FrameLayout itemView = new FrameLayout(parent.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            itemView.setBackgroundColor(0xFFEEEEEE);
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            CheckBox checkBox = new CheckBox(parent.getContext());
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            FrameLayout.LayoutParams cbLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            itemView.addView(checkBox, cbLp);
            return new ImgHolder(itemView, imageView, checkBox);
        }

        @Override
        public void onBindViewHolder(@NonNull ImgHolder holder, int position) {
            ImgSet.ImgSetItem item = getItems().get(position);
            Glide.with(holder.imageView).load(item.imgFilename).centerCrop().into(holder.imageView);
            holder.checkBox.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(selectedItems.contains(item));
            holder.itemView.setAlpha(isDragMode ? 0.85f : 1f);
            holder.itemView.setBackgroundColor(selectedItems.contains(item) && isSelectMode ? Color.LTGRAY : 0xFFEEEEEE);
        }

        @Override
        public int getItemCount() {
            return imgSetEntity == null ? 0 : getItems().size();
        }

        class ImgHolder extends RecyclerView.ViewHolder {
            final ImageView imageView;
            final CheckBox checkBox;

            ImgHolder(View itemView, ImageView imageView, CheckBox checkBox) {
                super(itemView);
                this.imageView = imageView;
                this.checkBox = checkBox;
                itemView.setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || isDragMode) {
                        return;
                    }
                    ImgSet.ImgSetItem item = getItems().get(position);
                    if (isSelectMode) {
                        if (!selectedItems.remove(item)) {
                            selectedItems.add(item);
                        }
                        refreshUi();
                    } else {
                        ARouter.getInstance().build("/mapp/ImgPreviewActivity").withInt("IMG_SELECTITEMID", position).navigation();
                    }
                });
                itemView.setOnLongClickListener(v -> {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || isDragMode) {
                        return false;
                    }
                    if (!isSelectMode) {
                        selectedItems.add(getItems().get(position));
                        switchSelectMode(true);
                    }
                    return true;
                });
            }
        }
    }
}
