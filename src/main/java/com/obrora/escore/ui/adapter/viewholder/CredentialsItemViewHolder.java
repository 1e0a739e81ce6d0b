/*
 * Shows one credential document as a list row through a data-binding object rather than bound
 * fields. The name and type are highlighted by the current credential search, the date follows the
 * current sort order, a matched-content line appears only while a search is active, and up to four
 * thumbnails show with the newest first. inflateItemView inflates the layout into the parent and
 * routes all clicks of the binding to OnClick. updateView then picks one of three looks:
 * read-only, selection with a checkbox whose state comes from selectedAdapter, or normal with the
 * more button.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obrora.escore.R;
import com.obrora.escore.databinding.CredinfoRecycleItemBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.esdoc.sort.DocViewSortMgr;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

//证件Item ViewHolder
public class CredentialsItemViewHolder extends CommonViewHolder<DocItemEntity> {
    @Override
    protected int getLayouId() {
        return R.layout.credinfo_recycle_item;
    }
    /**
     * This is set by inflateItemView. The constructor reads it right after super returns, so it
     * must already be filled by then.
     */
    CredinfoRecycleItemBinding credinfoRecycleItemBinding;

    /**
     * The four thumbnail slots in display order, where slot 0 gets the last picture in the list.
     */
    ArrayList<ImageView> ivList = new ArrayList();
    public CredentialsItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        ivList.add(credinfoRecycleItemBinding.tvPic1);
        ivList.add(credinfoRecycleItemBinding.tvPic2);
        ivList.add(credinfoRecycleItemBinding.tvPic3);
        ivList.add(credinfoRecycleItemBinding.tvPic4);
    }

    @Override
    protected void inflateItemView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is true, so the inflated layout is added to parent directly.
        credinfoRecycleItemBinding = DataBindingUtil.inflate(inflater, getLayouId(), parent, true);
        // Every clickable view in the layout reports to OnClick through this one handler.
        credinfoRecycleItemBinding.setOnViewClicker(this::OnClick);
    }

    void displayDocItem(DocItemEntity docItem) {
        credinfoRecycleItemBinding.tvDocpicnum.setText(""+docItem.picItemList.size());
        for (int i = 0; i < 4; i++) {
            // Slot i shows picture size-1-i. With three pictures, slots 0, 1 and 2 show indexes 2,
            // 1 and 0, and slot 3 gets -1 and is cleared.
            int picItemIndex = docItem.picItemList.size() - 1 - i;
            if (picItemIndex >= 0) {
                String thumbPath = docItem.picItemList.get(picItemIndex).getPreviewFilename();
                // The image is center-cropped first, then its corners are rounded by 5dp converted
                // to pixels for this screen.
                Glide.with(itemView)
                        .load(thumbPath)
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(),new RoundedCorners(UIUtils.dip2px(itemView.getContext(),5)))
                        )
                        .into(ivList.get(i));
            } else {
                // Clearing drops any image a reused row still holds from a previous item.
                Glide.with(itemView).clear(ivList.get(i));
            }
        }
    }

    /**
     * The flag only takes effect on the next updateView, where it is checked before selection
     * mode.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    boolean readOnly = false;
    @Override
    protected void updateView() {
        // Nothing is drawn until data has been assigned.
        if (data == null) {
            return;
        }
        credinfoRecycleItemBinding.tvDoconame.setText(CredentialsEntityMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.docName));
        CredentialsMgr.CredentialsType credentialsType = data.getCredentialsType();
        if (credentialsType != null) {
            credinfoRecycleItemBinding.tvDoctype.setVisibility(View.VISIBLE);
            credinfoRecycleItemBinding.tvDoctype.setText(CredentialsEntityMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(credentialsType.name));
        } else {
            credinfoRecycleItemBinding.tvDoctype.setVisibility(View.GONE);
        }
        // The read-only label starts hidden and is shown again only in the read-only branch below,
        // so a reused row does not keep it.
        credinfoRecycleItemBinding.tvReadonly.setVisibility(View.GONE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The shown time follows the list's sort: last modification time when sorting by modify
        // time, otherwise creation time.
        if (DocViewSortMgr.getInstance().isCurSortByModifyTime()) {
            credinfoRecycleItemBinding.tvSavetime.setText(sdf.format(data.getLastModifyTime()));
        } else {
            credinfoRecycleItemBinding.tvSavetime.setText(sdf.format(data.getCreateTime()));
        }
        // The content line appears only when a search key is active and this document has matching
        // text to show.
        if (CredentialsEntityMgr.getInstance().getDocSearch().hasValidSearchKey() && data.hasSimpleSearchContent()){
            credinfoRecycleItemBinding.tvContentsearch.setVisibility(View.VISIBLE);
            credinfoRecycleItemBinding.tvContentsearch.setText(CredentialsEntityMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.getSimpleSearchContent()));
        } else {
            credinfoRecycleItemBinding.tvContentsearch.setVisibility(View.GONE);
        }
        displayDocItem(data);
        // Read-only is checked first, so it takes precedence over selection mode.
        if (readOnly) {
            credinfoRecycleItemBinding.tvMore.setVisibility(View.INVISIBLE);
            credinfoRecycleItemBinding.tvReadonly.setVisibility(View.VISIBLE);
        } else if (selectedAdapter.isEnableSelected()) {
            credinfoRecycleItemBinding.cbCheck.setVisibility(View.VISIBLE);
            credinfoRecycleItemBinding.tvMore.setVisibility(View.GONE);
            credinfoRecycleItemBinding.cbCheck.setChecked(selectedAdapter.isSelected(dataPosition));
            credinfoRecycleItemBinding.tvDeletestate.setVisibility(View.VISIBLE);
        } else {
            credinfoRecycleItemBinding.cbCheck.setVisibility(View.GONE);
            credinfoRecycleItemBinding.tvMore.setVisibility(View.VISIBLE);
            credinfoRecycleItemBinding.tvDeletestate.setVisibility(View.GONE);
        }
    }

    void OnClick(View v) {
        int id = v.getId();
        // The more button and the PDF preview both hand the row's data and current adapter
        // position to listener. With no listener set, the tap does nothing.
        if (R.id.tv_more == id || R.id.iv_pdfpreview == id) {
            if(listener != null) {
                listener.onClick(v, data, getAdapterPosition());
            }
        }else if (R.id.tv_deletestate == id
                || R.id.cb_check == id) {
            // Flips the checkbox when the label is tapped (a tapped checkbox has already toggled
            // itself) and then pushes that state to the adapter so both agree.
            if (R.id.tv_deletestate == id) {
                credinfoRecycleItemBinding.cbCheck.setChecked(!credinfoRecycleItemBinding.cbCheck.isChecked());
            }
            selectedAdapter.setSelected(dataPosition, credinfoRecycleItemBinding.cbCheck.isChecked());
        }
    }
}
