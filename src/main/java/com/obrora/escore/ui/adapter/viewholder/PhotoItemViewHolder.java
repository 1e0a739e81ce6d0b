/*
 * Binds one page of a document into a list row, showing a rounded preview image, a 1-based page
 * number, a remarks panel, a recognized-text panel, search-hit markers and a selection checkbox.
 * Whether each page's remarks and text panels are open is stored in two LongSparseArray maps keyed
 * by the entity id, which the adapter can replace through setters. When a page has a valid
 * original image but no valid clipped image, updateView queues a detection task with this holder
 * as observer, and onDetectSuccess runs updateView again. Clicks go either to selectedAdapter or
 * to listener. setDocSearch and setPhotoItemAdapter must be called before updateView, because it
 * reads both.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.adapter.IOnDragVHListener;
import com.obrora.escore.ui.adapter.PhotoItemAdapter;
import com.obrora.escore.ui.viewhelper.RemarksHelper;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.adapter.ViewHolderBase;
import com.obrora.modbase.utils.UIUtils;

/**
 * 文档中单页图片项：页码、图片、备注和ocr内容的显示，以及选择、点击、长按和拖动事件
 */
public class PhotoItemViewHolder extends ViewHolderBase<DocPicItemEntity> implements IDetectTaskObserver, IOnDragVHListener {
    @BindView(R.id.iv_picitem)//图片的ImageView
    ImageView ivPicItem;
    @BindView(R.id.tv_deletestate)
    TextView tvDeleteState;
    @BindView(R.id.cb_check)//选择框
    CheckBox cbCheck;
    @BindView(R.id.tv_photonum)//页码
    TextView tvPhotoNum;
    @BindView(R.id.tv_remarkscontent)//备注内容
    TextView tvRemarksContent;
    @BindView(R.id.ll_remarkscontent)//备注内容的父布局
    LinearLayout llRemarksContent;
    @BindView(R.id.tv_remarks)//备注图标
    ImageView tvRemarks;
    @BindView(R.id.tv_dragselect)//拖动选中标记
    TextView tvDragSelect;
    @BindView(R.id.tv_searchselect)//搜索命中标记
    TextView tvSearchSelect;
    @BindView(R.id.iv_ocrtext)//ocr图标
    ImageView ivOcrText;
    @BindView(R.id.ll_ocrcontent)//ocr父布局
    View llOcrContent;
    @BindView(R.id.tv_ocrcontent)//ocr内容
    TextView tvOcrContent;
    @BindView(R.id.fl_findselected)//当前查找选中标记
    View flFindSelected;

    /**
     * Its findSelectedIndex is compared with this row's adapter position to decide whether the
     * current-find marker is shown.
     */
    PhotoItemAdapter photoItemAdapter;
    //备注的显示和隐藏
    protected LongSparseArray<Object> viewHolderStateMap = new LongSparseArray<>();
    /**
     * Used to test whether a page contains the search key and to build highlighted text; it must
     * be set before updateView runs.
     */
    ESDocSearch docSearch;
    static final String TAG = "PhotoItemViewHolder";
    //ocr是否被显示
    protected LongSparseArray<Boolean> ocrDisplayStateMap = new LongSparseArray<>();

    public PhotoItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 设置item有备注时默认展开或默认隐藏
     */
    public void setDisplayRemarksContent(boolean isDisplay) {
        // The map can be replaced with null through setViewHolderStateMap, and then a toggle is
        // silently dropped.
        if (viewHolderStateMap == null) {
            return;
        }
        // Keyed by the entity id, not the position, so the open or closed state stays with the
        // page rather than with this recycled holder.
        viewHolderStateMap.put(data.id, isDisplay);
    }

    /**
     * 备注的显示和隐藏
     */
    public boolean getIsDisplayRemarksContent() {
        // Returns false when there is no map, no entry for this id, or an entry that is not a
        // Boolean, so a page's remarks start collapsed.
        if (viewHolderStateMap == null) {
            return false;
        }
        if (viewHolderStateMap.indexOfKey(data.id) < 0) {
            return false;
        }

        Object isDisplay = viewHolderStateMap.get(data.id);
        if (isDisplay instanceof Boolean) {
            return (Boolean) isDisplay;
        }
        return false;
    }

    /**
     * 设置item有ocr时默认展开或默认隐藏
     */
    public void setDisplayOcrContent(boolean isDisplay) {
        if (ocrDisplayStateMap == null) {
            return;
        }
        ocrDisplayStateMap.put(data.id, isDisplay);
    }

    /**
     * Same lookup as the remarks getter, but on ocrDisplayStateMap; a missing map or a missing
     * entry reads as collapsed.
     */
    public boolean getIsDisplayOcrContent() {
        if (ocrDisplayStateMap == null) {
            return false;
        }
        if (ocrDisplayStateMap.indexOfKey(data.id) < 0) {
            return false;
        }

        Object isDisplay = ocrDisplayStateMap.get(data.id);
        if (isDisplay instanceof Boolean) {
            return (Boolean) isDisplay;
        }
        return false;
    }

    @Override
    protected void updateView() {
        // A holder bound before it has data keeps its previous views untouched.
        if (data == null) {
            return;
        }
        //加载图片并显示
        GlideUtils.loadImg(itemView.getContext(), data.getPreviewFilename(),
                ivPicItem, new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(itemView.getContext(), 5)))
                , true);
        // Only pages with a usable original but no usable clip are queued, with the global
        // auto-cut flag and the last selected filter; success comes back through onDetectSuccess.
        if (!data.isClipPicValid() && data.isOrignPicValid()) {
            DocDetectHelper.DocTaskConfig config = new DocDetectHelper.DocTaskConfig(
                    GlobalSetting.getBatchScanAutoCut(),
                    FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId()));
            DocDetectHelper.addTask(data, config, this);
        }
        //根据是否有备注显示或隐藏备注图标
        tvRemarks.setVisibility(data.getExtendData().hasRemarks() ? View.VISIBLE : View.GONE);
        // The text icon appears only when the page has recognized text.
        ivOcrText.setVisibility(data.getTextData().hasReg() ? View.VISIBLE : View.GONE);

        // Lets a long remark scroll inside its own TextView instead of growing the row.
        tvRemarksContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        //使用富文本parse内容
        tvRemarksContent.setText(RemarksHelper.getInstance().getSpanString(itemView.getContext(), data,
                RemarksHelper.getInstance().getImgSpanSize(tvRemarksContent)));
        // Plain recognized text; the search branch below may overwrite it with a highlighted
        // version.
        tvOcrContent.setText(data.getTextData().getTextContent());
        //根据备注是否存在确定是否显示或隐藏
        if (!data.getExtendData().hasRemarks() && !data.isRemarkImg()) {
            // With neither remark text nor a remark image the panel is always hidden; otherwise it
            // follows the stored toggle state.
            llRemarksContent.setVisibility(View.GONE);
        } else {
            llRemarksContent.setVisibility(getIsDisplayRemarksContent() ? View.VISIBLE : View.GONE);
        }

        // Remarks with special symbols removed, so that the search test runs on the visible text.
        String removeJson = RemarksHelper.getInstance().getNoSpecialSymContent(data);
        // A page counts as a hit if the cleaned remarks contain the search text or the entity
        // reports that it contains the search key.
        if (docSearch.hasContain(removeJson) || data.containSearchKey(docSearch.getSearchKey())) {//判断页面中是否存在搜索内容有则显示否则不显示
            tvSearchSelect.setVisibility(View.VISIBLE);
            // The highlighted raw remarks replace the rich-text span set a few lines above.
            SpannableString stringSpan = docSearch.getSearchKeyHightlightStr(data.getExtendData().getRemarks());
            tvRemarksContent.setText(stringSpan);
            // Only the row whose adapter position equals findSelectedIndex shows the current-find
            // marker; for example, index 3 marks only the fourth row.
            flFindSelected.setVisibility(photoItemAdapter.findSelectedIndex == getAdapterPosition() ? View.VISIBLE : View.GONE);
            // The text highlight comes from CommonDocItemMgr's search object, not from the
            // docSearch field.
            tvOcrContent.setText(CommonDocItemMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.getTextData().getTextContent()));
        } else {
            tvSearchSelect.setVisibility(View.GONE);
            flFindSelected.setVisibility(View.GONE);
        }

        // The text panel is shown only if text exists and the user has opened it for this page.
        if (data.getTextData().hasReg()) {
            llOcrContent.setVisibility(getIsDisplayOcrContent() ? View.VISIBLE : View.GONE);
        } else {
            llOcrContent.setVisibility(View.GONE);
        }

        //是否能被选择
        if (selectedAdapter.isEnableSelected()) {
            // This block runs after the remark, text and search blocks, so in selection mode it
            // overrides their visibility and hides both icons and both panels.
            boolean isSelected = selectedAdapter.isSelected(dataPosition);//判断这项是否是已经被选中的
            cbCheck.setVisibility(View.VISIBLE);//选项出现
            tvDeleteState.setVisibility(View.VISIBLE);
            cbCheck.setChecked(isSelected);//是否被选中了
            tvRemarks.setVisibility(View.GONE);//备注的图标不被显示
            llRemarksContent.setVisibility(View.GONE);//备注的内容不显示
            llOcrContent.setVisibility(View.GONE);
            ivOcrText.setVisibility(View.GONE);
        } else {
            // Leaving selection mode clears the checkbox; the icons keep the visibility set
            // earlier in this pass.
            cbCheck.setVisibility(View.GONE);
            tvDeleteState.setVisibility(View.GONE);
            cbCheck.setChecked(false);
        }
        // Page numbers are 1-based: dataPosition 0 shows "1".
        tvPhotoNum.setText("" + (dataPosition + 1));//显示页码
    }


    //拖动选择的回调
    @Override
    public void onItemSelected() {
        // Called while this row is being dragged, to show the drag marker.
        tvDragSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemFinish() {
        // Called when the drag ends, to hide the marker again.
        tvDragSelect.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_deletestate, R.id.cb_check})
    void OnClick(View view) {
        // The checkbox has already toggled itself, so its new state is written to selectedAdapter;
        // a tap on the delete-state overlay becomes an item click instead.
        int id = view.getId();
        if (R.id.cb_check == id) {
            selectedAdapter.setSelected(dataPosition, cbCheck.isChecked());
        } else {
            listener.onItemClick(data, getAdapterPosition());
        }
    }

    @OnClick({R.id.tv_remarks, R.id.tv_remarkscontent, R.id.tv_copy, R.id.iv_ocrtext, R.id.tv_ocrcontent, R.id.tv_ocrcopy, R.id.tv_photonum})
    void onOtherClick(View view) {
        int id = view.getId();
        if (R.id.tv_remarks == id) {
            // Toggles, then reads back; if the map is null the write is dropped and the read
            // returns false, so the panel stays hidden.
            setDisplayRemarksContent(!getIsDisplayRemarksContent());
            llRemarksContent.setVisibility(getIsDisplayRemarksContent() ? View.VISIBLE : View.GONE);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonViewRemarkClick);
        } else if (R.id.tv_remarkscontent == id) {
            // Remark and text taps pass the clicked view, so the listener can tell which panel was
            // tapped.
            if (listener != null) {
                listener.onClick(view, data, getAdapterPosition());
            }
        } else if (R.id.tv_copy == id) {
            // Copies the raw remarks, not the symbol-stripped text used for searching.
            CommonHelper.copyToClipBoard(itemView.getContext(), data.getExtendData().getRemarks());
        } else if (R.id.tv_ocrcopy == id) {
            CommonHelper.copyToClipBoard(itemView.getContext(), data.getTextData().getTextContent());
        } else if (R.id.iv_ocrtext == id) {
            // Same toggle-and-read-back pattern as the remarks icon, applied to the text panel.
            setDisplayOcrContent(!getIsDisplayOcrContent());
            llOcrContent.setVisibility(getIsDisplayOcrContent() ? View.VISIBLE : View.GONE);
        } else if (R.id.tv_ocrcontent == id) {
            if (listener != null) {
                listener.onClick(view, data, getAdapterPosition());
            }
        }
    }

    //设置长按事件
    @OnLongClick({R.id.tv_deletestate})
    boolean onLongClick(View v) {
        // Returns true to consume the long press, so Android does not also deliver a click.
        listener.onItemLongClick(itemView, data, getAdapterPosition());
        return true;
    }

    @Override
    public void onDetectSuccess(DocPicItemEntity pageItem) {
        // Rebinds so that the newly clipped image and the page's state replace the old preview.
        this.updateView();
    }

    /**
     * Giving every holder the same map lets open or closed state outlive the recycling of any
     * single holder.
     */
    public void setViewHolderStateMap(LongSparseArray<Object> viewHolderStateMap) {
        this.viewHolderStateMap = viewHolderStateMap;
    }

    /**
     * On failure the row keeps its current preview; nothing is updated.
     */
    @Override
    public void onDetectFailed(DocPicItemEntity pageItem) {
    }

    public void setDocSearch(ESDocSearch docSearch) {
        this.docSearch = docSearch;
    }

    public void setPhotoItemAdapter(PhotoItemAdapter photoItemAdapter) {
        this.photoItemAdapter = photoItemAdapter;
    }

    /**
     * Same sharing rule as setViewHolderStateMap, for the text panels.
     */
    public void setOcrDisplayStateMap(LongSparseArray<Boolean> ocrDisplayStateMap) {
        this.ocrDisplayStateMap = ocrDisplayStateMap;
    }
}
