/*
 * Shows one document page with its remarks: a rounded preview, the remarks with search keys
 * highlighted, search-match markers, the one-based page number and selection controls. The match
 * test runs on the remarks with special symbols removed by RemarksHelper, while the shown
 * highlight is computed on the raw remarks. docSearch and photoItemAdapter come in through setters
 * and are read in every updateView, so they must be set before the holder is first updated.
 * OnClick receives the data binding's clicks and routes them by view id.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.text.SpannableString;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obrora.escore.R;
import com.obrora.escore.databinding.RvitemPhotoremarkitemBinding;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.adapter.PhotoItemAdapter;
import com.obrora.escore.ui.viewhelper.RemarksHelper;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.utils.UIUtils;

public class PhotoItemRemarkViewHolder extends CommonViewHolder<DocPicItemEntity> {
    RvitemPhotoremarkitemBinding photoremarkitemBinding;


    protected LongSparseArray<Object> viewHolderStateMap = new LongSparseArray<>();
    /**
     * Set through setDocSearch and used only for the match test; the highlighting goes through
     * CommonDocItemMgr's own search.
     */
    ESDocSearch docSearch;
    PhotoItemAdapter photoItemAdapter;

    public void setViewHolderStateMap(LongSparseArray<Object> viewHolderStateMap) {
        this.viewHolderStateMap = viewHolderStateMap;
    }

    public void setDocSearch(ESDocSearch docSearch){
        this.docSearch = docSearch;
    }
    public void setPhotoItemAdapter(PhotoItemAdapter photoItemAdapter){this.photoItemAdapter = photoItemAdapter;}

    public PhotoItemRemarkViewHolder(View itemView) {
        super(itemView);
        setRootVWrapContent();
    }

    @Override
    protected void updateView() {
        GlideUtils.loadImg(itemView.getContext(), data.getPreviewFilename(),
                photoremarkitemBinding.ivPicitem, new RequestOptions().transforms(
                new CenterCrop(), new RoundedCorners(UIUtils.dip2px(itemView.getContext(),5))
                ),true);

        // Matching uses this symbol-free form of the remarks, so special symbols in the raw
        // remarks do not take part in deciding whether the item counts as a search hit.
        String exceptSpecialSymStr = RemarksHelper.getInstance().getNoSpecialSymContent(data);
        SpannableString str = CommonDocItemMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.getExtendData().getRemarks());
        photoremarkitemBinding.tvRemarkimgcontent.setText(str);

        boolean contains = docSearch.hasContain(exceptSpecialSymStr);
        // On a match the search marker shows. The found-selected frame appears only where the
        // adapter position equals photoItemAdapter.findSelectedIndex, so at most one matching row
        // is emphasized.
        if(contains){
            //搜索时显示高亮
            photoremarkitemBinding.tvSearchselect.setVisibility(View.VISIBLE);
            //当前搜索的结果的项目高亮显示
            photoremarkitemBinding.flFindselected.setVisibility(photoItemAdapter.findSelectedIndex==getAdapterPosition()?View.VISIBLE:View.GONE);
        }else{//不包含此项则关闭高亮显示
            photoremarkitemBinding.tvSearchselect.setVisibility(View.GONE);
            photoremarkitemBinding.flFindselected.setVisibility(View.GONE);
        }
        // Zero-based dataPosition 0 shows as page 1.
        photoremarkitemBinding.tvPhotonum.setText((dataPosition+1) + "");
        // In selection mode the box reflects the stored selection for this position. Otherwise it
        // is hidden and unchecked, so a reused row starts clean.
        if(selectedAdapter.isEnableSelected()) {
            boolean select = selectedAdapter.isSelected(dataPosition);
            photoremarkitemBinding.cbCheck.setVisibility(View.VISIBLE);
            photoremarkitemBinding.tvDeletestate.setVisibility(View.VISIBLE);
            photoremarkitemBinding.cbCheck.setChecked(select);
        }else{
            photoremarkitemBinding.cbCheck.setVisibility(View.GONE);
            photoremarkitemBinding.tvDeletestate.setVisibility(View.GONE);
            photoremarkitemBinding.cbCheck.setChecked(false);
        }
    }

    @Override
    protected void inflateItemView(ViewGroup viewGroup) {
        photoremarkitemBinding = DataBindingUtil.bind(viewGroup);
        photoremarkitemBinding.setOnViewClicker(this::OnClick);
    }

    @Override
    protected int getLayouId() {
        return R.layout.rvitem_photoremarkitem;
    }


    void OnClick(View view){
        int id = view.getId();
        // A remark-text click goes to listener.onClick only when a listener exists. A check-box
        // click stores the state the box has just toggled to. Any other view in the row reports an
        // item click with the current adapter position.
        if(R.id.tv_remarkimgcontent == id) {
            if(listener!=null)
                listener.onClick(view,data,getAdapterPosition());
        }else if(R.id.cb_check == id) {
            selectedAdapter.setSelected(dataPosition,photoremarkitemBinding.cbCheck.isChecked());
        }else{
            listener.onItemClick(data,getAdapterPosition());
        }
    }
}
