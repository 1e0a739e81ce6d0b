package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityCredentialsPhotoListBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.credentials.CredentialsItemMove;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.CredentialsOperateViewHelper;
import com.obrora.escore.ui.dialog.DocShareSelectDialog;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The pages of the current credential document (CredentialsEntityMgr.getCurEntity()) as a grid.
 * A tap opens the page preview at that page; the head renames the document, makes a PDF, shares
 * it, and "more" offers the credential menu (move, delete, album, mail, watermark...). A long
 * press starts multi-select: share or delete the ticked pages.
 */
@Route(path = "/app/CredentialsPhotoListActivity")
public class CredentialsPhotoListActivity extends ESBaseActivity {
    ActivityCredentialsPhotoListBinding photoListBinding;
    List<DocPicItemEntity> picItems = new ArrayList<>();
    HashSet<Long> selectedIds = new HashSet<>();
    boolean isMultiMode = false;
    PhotoAdapter adapter = new PhotoAdapter();

    @Override
    public void onSetContentView() {
        photoListBinding = ActivityCredentialsPhotoListBinding.inflate(getLayoutInflater());
        setContentView(photoListBinding.getRoot());
    }

    DocItemHelper getDocItem() {
        return CredentialsEntityMgr.getInstance().getCurEntity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getDocItem() == null || getDocItem().getItemEntity() == null) {
            finish();
            return;
        }
        photoListBinding.rvPhotolist.setLayoutManager(new GridLayoutManager(this, 2));
        photoListBinding.rvPhotolist.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(this, 8), true));
        photoListBinding.rvPhotolist.setAdapter(adapter);
        photoListBinding.rlDragmode.setVisibility(View.GONE);

        View.OnClickListener clickListener = this::onViewClick;
        photoListBinding.ivBack.setOnClickListener(clickListener);
        photoListBinding.ivRename.setOnClickListener(clickListener);
        photoListBinding.tvDocname.setOnClickListener(clickListener);
        photoListBinding.tvConvertpdf.setOnClickListener(clickListener);
        photoListBinding.tvShared.setOnClickListener(clickListener);
        photoListBinding.tvMore.setOnClickListener(clickListener);
        photoListBinding.cbAllselect.setOnClickListener(clickListener);
        photoListBinding.tvItemshare.setOnClickListener(clickListener);
        photoListBinding.tvMultidelete.setOnClickListener(clickListener);
        switchMultiMode(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pages may have been edited, deleted or re-cropped in the preview.
        refreshData();
    }

    void refreshData() {
        DocItemHelper docItem = getDocItem();
        if (docItem == null || docItem.getItemEntity() == null || docItem.getItemEntity().picItemList.isEmpty()) {
            finish();
            return;
        }
        picItems = new ArrayList<>(docItem.getDocPicItemList(false));
        HashSet<Long> stillThere = new HashSet<>();
        for (DocPicItemEntity item : picItems) {
            if (selectedIds.contains(item.id)) stillThere.add(item.id);
        }
        selectedIds = stillThere;
        photoListBinding.tvDocname.setText(docItem.getItemEntity().getDocName());
        adapter.notifyDataSetChanged();
        refreshSelectUi();
    }

    void onViewClick(View v) {
        if (v != photoListBinding.cbAllselect && DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        final DocItemEntity itemEntity = getDocItem().getItemEntity();
        int id = v.getId();
        if (R.id.iv_back == id) {
            onBackPressed();
        } else if (R.id.iv_rename == id || R.id.tv_docname == id) {
            CredentialsOperateViewHelper.showRenameDialog(this, itemEntity, new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    refreshData();
                }
            });
        } else if (R.id.tv_convertpdf == id) {
            PdfViewStartHelper.startPdfViewActivity(itemEntity);
        } else if (R.id.tv_shared == id) {
            new DocShareSelectDialog(this, itemEntity).show();
        } else if (R.id.tv_more == id) {
            CredentialsOperateViewHelper.showPopWindow(this, v, itemEntity, new CredentialsOperateViewHelper.IOnSelectListener() {
                @Override
                public void onMoveItemSelect() {
                    ArrayList<DocItemEntity> moveList = new ArrayList<>();
                    moveList.add(itemEntity);
                    ESTypeGroupMoveMgr.getInstance().startMovingItems(new CredentialsItemMove(moveList));
                    ARouter.getInstance().build("/app/MoveCredToGroupActivity").navigation();
                }

                @Override
                public void onDeleteConfirm() {
                    finish();
                }
            });
        } else if (R.id.cb_allselect == id) {
            selectedIds.clear();
            if (photoListBinding.cbAllselect.isChecked()) {
                for (DocPicItemEntity item : picItems) selectedIds.add(item.id);
            }
            adapter.notifyDataSetChanged();
            refreshSelectUi();
        } else if (R.id.tv_itemshare == id) {
            List<DocPicItemEntity> selected = getSelectedItems();
            if (selected.isEmpty()) {
                showShortToast(LanMgr.getString(R.string.pleaseselectitemforshare));
                return;
            }
            ArrayList<DocItemEntity> docs = new ArrayList<>();
            docs.add(itemEntity);
            new DocShareSelectDialog(this, selected, docs, false).show();
        } else if (R.id.tv_multidelete == id) {
            final List<DocPicItemEntity> selected = getSelectedItems();
            if (selected.isEmpty()) {
                showShortToast(LanMgr.getString(R.string.pleaseselectitemfordelete));
                return;
            }
            new AlertDialog.Builder(this)
                    .setMessage(LanMgr.getString(R.string.areyousuredelete))
                    .setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deleting every page deletes the document as well.
                            getDocItem().deletePicItem(selected);
                            CredentialsEntityMgr.getInstance().updateList();
                            selectedIds.clear();
                            switchMultiMode(false);
                            refreshData();
                        }
                    })
                    .setNegativeButton(LanMgr.getString(R.string.cancel), null)
                    .show();
        }
    }

    List<DocPicItemEntity> getSelectedItems() {
        List<DocPicItemEntity> list = new ArrayList<>();
        for (DocPicItemEntity item : picItems) {
            if (selectedIds.contains(item.id)) list.add(item);
        }
        return list;
    }

    void switchMultiMode(boolean enter) {
        isMultiMode = enter;
        if (!enter) {
            selectedIds.clear();
        }
        photoListBinding.llHeader.setVisibility(enter ? View.GONE : View.VISIBLE);
        photoListBinding.rlMultihead.setVisibility(enter ? View.VISIBLE : View.GONE);
        photoListBinding.llMultitoolbar.setVisibility(enter ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        refreshSelectUi();
    }

    void refreshSelectUi() {
        photoListBinding.tvSelectnumtip.setText("已选择" + selectedIds.size() + "项");
        photoListBinding.cbAllselect.setChecked(!picItems.isEmpty() && selectedIds.size() == picItems.size());
    }

    @Override
    public void onBackPressed() {
        if (isMultiMode) {
            switchMultiMode(false);
            return;
        }
        super.onBackPressed();
    }

    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
        class PhotoHolder extends RecyclerView.ViewHolder {
            ImageView ivPic;
            TextView tvNum;
            CheckBox cbCheck;

            PhotoHolder(FrameLayout itemView) {
                super(itemView);
                ivPic = new ImageView(itemView.getContext());
                ivPic.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivPic.setBackgroundColor(0xFFEEEEEE);
                itemView.addView(ivPic, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tvNum = new TextView(itemView.getContext());
                tvNum.setTextColor(Color.WHITE);
                tvNum.setBackgroundColor(0x88000000);
                int pad = UIUtils.dip2px(itemView.getContext(), 4);
                tvNum.setPadding(pad, 0, pad, 0);
                itemView.addView(tvNum, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
                cbCheck = new CheckBox(itemView.getContext());
                cbCheck.setClickable(false);
                itemView.addView(cbCheck, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
        }

        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout itemView = new FrameLayout(parent.getContext());
            // Pages are shown 3:4 in two columns.
            int width = parent.getWidth() > 0 ? parent.getWidth() / 2 : UIUtils.getDisplayMetrics(parent.getContext()).widthPixels / 2;
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 4 / 3));
            return new PhotoHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
            final DocPicItemEntity item = picItems.get(position);
            Glide.with(CredentialsPhotoListActivity.this).load(item.getPreviewFilename()).fitCenter().skipMemoryCache(true).into(holder.ivPic);
            holder.tvNum.setText(String.valueOf(position + 1));
            holder.cbCheck.setVisibility(isMultiMode ? View.VISIBLE : View.GONE);
            holder.cbCheck.setChecked(selectedIds.contains(item.id));
            holder.itemView.setOnClickListener(v -> {
                if (isMultiMode) {
                    if (!selectedIds.remove(item.id)) {
                        selectedIds.add(item.id);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                    refreshSelectUi();
                } else {
                    ARouter.getInstance().build("/app/CredPhotosPreviewActivity").withLong("SELECTITEMID", item.id).navigation();
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (!isMultiMode) {
                    switchMultiMode(true);
                    selectedIds.add(item.id);
                    notifyDataSetChanged();
                    refreshSelectUi();
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return picItems.size();
        }
    }
}
