/*
 * Shows a list of DocPicItemEntity pages in a RecyclerView, choosing one of four row layouts from
 * docViewType. In the default layout it adds one tips row after the data, unless moving is on or
 * tips are turned off. The holders it creates share the adapter's viewHolderStateMap,
 * ocrDisplayStateMap and docSearch, so per-item display choices live in the adapter and survive
 * recycling. setData(items, true) fills those maps from the current search before passing the list
 * to the base class. Search key, find selection and movability changes each rebind every row, and
 * drag reordering swaps entries in mDatas.
 */
package com.obrora.escore.ui.adapter;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.ui.adapter.viewholder.DocPicTipsItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.PhotoItemImgVIewHolder;
import com.obrora.escore.ui.adapter.viewholder.PhotoItemOcrViewHolder;
import com.obrora.escore.ui.adapter.viewholder.PhotoItemRemarkViewHolder;
import com.obrora.escore.ui.adapter.viewholder.PhotoItemViewHolder;
import com.obrora.escore.ui.viewhelper.RemarksHelper;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.adapter.ViewHolderBase;
import com.obrora.modbase.utils.UIUtils;

import java.util.List;

public class PhotoItemAdapter extends RecyclerViewAdapterBase<ViewHolderBase, DocPicItemEntity> implements IOnItemMoveListener, ESDocSearch.ISearchKeyChangeListener {
    static final String TAG = "PhotoItemAdapter";
    /**
     * Keyed by item id and shared with the default, remarks and OCR holders; setData stores true
     * for items whose remark matches the search or that are remark images.
     */
    protected LongSparseArray<Object> viewHolderStateMap = new LongSparseArray<>();
    /**
     * Keyed by item id; setData(items, true) clears it, then marks true each item whose text
     * content contains the valid search key.
     */
    public LongSparseArray<Boolean> ocrDisplayStateMap = new LongSparseArray<>();
    /**
     * The adapter is this search's listener, so any key change reaches onSearchKeyChange and
     * rebinds all rows.
     */
    ESDocSearch docSearch = new ESDocSearch(this);

    /**
     * Stays -1 until setFindSelectedIndex is called.
     */
    public int findSelectedIndex = -1;

    public PhotoItemAdapter() {
        super();
    }

    /**
     * Read when holders are created, so a change only affects holders made afterwards;
     * EDVT_DEFAULT is the only type that allows the tips row.
     */
    CommonDocItemMgr.EDocViewType docViewType = CommonDocItemMgr.EDocViewType.EDVT_DEFAULT;

    @Override
    protected void initViewHolder(ViewHolderBase viewHolder) {
        if (docViewType == CommonDocItemMgr.EDocViewType.EDVT_DEFAULT) {
            Context context = viewHolder.itemView.getContext();
            int width = context.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // Each cell is half the screen width minus a 20dp margin, at a 4:3 height ratio, plus
            // 20dp; e.g. 1080 px wide at 3x density: (1080 - 60) / 2 * 1.3333334 = 680, + 60 = 740
            // px.
            int height = (int) ((width - UIUtils.dip2px(context, 20)) / 2.0f * 1.3333334f) + UIUtils.dip2px(context, 20);
            layoutParams.height = height;
            viewHolder.itemView.setLayoutParams(layoutParams);
        } else if (docViewType == CommonDocItemMgr.EDocViewType.EDVT_IMGVIEW) {
            Context context = viewHolder.itemView.getContext();
            int width = context.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            int height = UIUtils.dip2px(context, 0);
            // Image-view rows size to their content; the remarks and OCR types keep the height
            // from their XML.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Set only while attached, so onItemMove has a view to post notifications on; when null, swaps
     * happen without notifying.
     */
    View recycleView;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recycleView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recycleView = null;
    }

    /**
     * DT_NORMAL marks data rows and DT_TIPS the single trailing tips row.
     */
    final static int DT_NORMAL = 1;
    final static int DT_TIPS = 2;

    @NonNull
    @Override
    public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderBase viewHolderBase = null;
        switch (viewType) {
            case DT_NORMAL:
                // Only the image-view holder is built without the shared state maps and search.
                if (docViewType == CommonDocItemMgr.EDocViewType.EDVT_DEFAULT) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photoite_recycle_item, parent, false);
                    PhotoItemViewHolder holder = new PhotoItemViewHolder(view);
                    viewHolderBase = holder;
                    holder.setSelectedListener(mOnItemSelectedListener);
                    holder.setSelectedAdapter(this);
                    holder.setViewHolderStateMap(viewHolderStateMap);
                    holder.setDocSearch(docSearch);
                    holder.setPhotoItemAdapter(this);
                    holder.setOcrDisplayStateMap(ocrDisplayStateMap);
                } else if (docViewType == CommonDocItemMgr.EDocViewType.EDVT_IMGVIEW) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rvitem_photoimgitem, parent, false);
                    viewHolderBase = new PhotoItemImgVIewHolder(view);

                    viewHolderBase.setSelectedAdapter(this);
                    viewHolderBase.setSelectedListener(mOnItemSelectedListener);
                } else if (docViewType == CommonDocItemMgr.EDocViewType.EDVT_REMARKSVIEW) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rvitem_photoremarkitem, parent, false);
                    PhotoItemRemarkViewHolder holder = new PhotoItemRemarkViewHolder(view);
                    viewHolderBase = holder;
                    viewHolderBase.setSelectedAdapter(this);
                    viewHolderBase.setSelectedListener(mOnItemSelectedListener);
                    holder.setViewHolderStateMap(viewHolderStateMap);
                    holder.setDocSearch(docSearch);
                    holder.setPhotoItemAdapter(this);
                } else if (docViewType== CommonDocItemMgr.EDocViewType.EDVT_OCRVIEW) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rvitem_ocrviewitem, parent, false);
                    PhotoItemOcrViewHolder holder = new PhotoItemOcrViewHolder(view);
                    viewHolderBase = holder;
                    viewHolderBase.setSelectedAdapter(this);
                    viewHolderBase.setSelectedListener(mOnItemSelectedListener);
                    holder.setViewHolderStateMap(viewHolderStateMap);
                    holder.setDocSearch(docSearch);
                    holder.setPhotoItemAdapter(this);
                }
                break;
            case DT_TIPS:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.docpictips_recycle_item, parent, false);
                viewHolderBase = new DocPicTipsItemViewHolder(view);
                break;
        }
        // Every holder, the tips one included, gets the item listener before being sized.
        viewHolderBase.setListener(mOnViewItemListener);
        initViewHolder(viewHolderBase);
        return viewHolderBase;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
        // The tips row sits at position mDatas.size() and has no entity, so only data rows go
        // through the base bind; the tips holder just learns its position.
        if (getItemViewType(position) == DT_NORMAL) {
            super.onBindViewHolder(holder, position);
        } else {
            holder.setDataPosition(position);
        }

    }

    @Override
    public int getItemCount() {
        if (!canShowTips()) {
            return mDatas.size();
        }
        // One extra row for tips; e.g. 5 items give a count of 6, with position 5 as DT_TIPS.
        return mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (!canShowTips()) {
            return DT_NORMAL;
        }
        if (position == mDatas.size()) {
            return DT_TIPS;
        } else {
            return DT_NORMAL;
        }
    }

    public void setDocViewType(CommonDocItemMgr.EDocViewType docViewType) {
        this.docViewType = docViewType;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        DocPicItemEntity oldEntity = mDatas.get(fromPosition);
        DocPicItemEntity newEntity = mDatas.get(toPosition);
        // A swap, not a shift: moving 2 to 3 exchanges the two entries and leaves the rest in
        // place.
        mDatas.set(fromPosition, newEntity);
        mDatas.set(toPosition, oldEntity);
        if (recycleView != null) {
            // Notifications are posted to run later on the RecyclerView, and any exception they
            // throw is logged instead of rethrown.
            recycleView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        notifyItemChanged(fromPosition);
                        notifyItemChanged(toPosition);
                    } catch (Exception e) {
                        EnvModuleMgr.logError(TAG, e.getMessage() + "");
                    }
                }
            });
        }


    }

    /**
     * While true, canShowTips is false, so the tips row is dropped from the count.
     */
    boolean isMovable = false;

    public void setIsMovable(boolean b) {
        isMovable = b;
        // The item count depends on this flag, so every row is rebound.
        notifyDataSetChanged();
    }

    boolean isShowTips = true;

    boolean canShowTips() {
        // Tips appear only when all three conditions hold.
        return isShowTips && !isMovable && docViewType == CommonDocItemMgr.EDocViewType.EDVT_DEFAULT;
    }

    /**
     * No notification here; the new count takes effect at the next data change or rebind.
     */
    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }

    public void setData(List<DocPicItemEntity> items, boolean isSetState) {
        // With isSetState false, both maps are left as they are and only the list is replaced.
        if (isSetState) {
            ocrDisplayStateMap.clear();

            for (DocPicItemEntity item : items) {
                String contentToFind = RemarksHelper.getInstance().getNoSpecialSymContent(item);

                //设置默认显示原图/显示备注 备注存在搜索字符串时设置备注显示
                if (CommonDocItemMgr.getInstance().getDocSearch().hasContain(contentToFind) || item.isRemarkImg()) {
                    // indexOfKey is negative only for ids not yet stored, so a state chosen
                    // earlier is kept.
                    if (viewHolderStateMap.indexOfKey(item.id) < 0) {
                        viewHolderStateMap.put(item.id, true);
                    }
                }
            }
            //设置原图是否包含字符串
            if (CommonDocItemMgr.getInstance().getDocSearch().hasValidSearchKey()) {
                for (DocPicItemEntity item : items) {
                    if (CommonDocItemMgr.getInstance().getDocSearch().hasContain(item.getTextData().getTextContent())) {
                        ocrDisplayStateMap.put(item.id, true);
                    }
                }
            }


        }
        // The base setData runs after the maps are ready, so the holders see the new states when
        // they bind.
        setData(items);
    }

    public ESDocSearch getDocSearch() {
        return docSearch;
    }

    @Override
    public void onSearchKeyChange() {
        notifyDataSetChanged();
    }

    public void setFindSelectedIndex(int index) {
        findSelectedIndex = index;
        notifyDataSetChanged();
    }

}
