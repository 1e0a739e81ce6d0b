/*
 * Shows one general document as a list or grid row, with the layout chosen by
 * DocItemViewTypeHelper each time getLayouId runs. updateView fills the name, favorite mark, a
 * date chosen by sort order, a search-match line and up to four thumbnails. It then picks one of
 * four looks: read-only, read-only for an item the adapter will not let be selected, selection
 * with a checkbox showing the selection order number, or normal. Selection state lives in
 * selectedAdapter, which OnClick writes and updateView reads back. setReadOnly and
 * setOnlyDisplayMode only set flags, which take effect on the next updateView.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.sort.DocViewSortMgr;
import com.obrora.escore.ui.DocItemViewTypeHelper;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DocItemViewHolder extends CommonViewHolder<DocItemEntity> {
    @Override
    protected int getLayouId() {
        // Whichever layout is chosen must contain every @BindView id, because those lookups are
        // required and throw when a view is missing.
        if (DocItemViewTypeHelper.isDocGridView()) {
            return R.layout.docinfogrid_recycle_item;
        } else {
            return R.layout.docinfo_recycle_item;
        }
    }
    @BindView(R.id.tv_doconame)
    TextView tvDocName;

    @BindView(R.id.tv_docpicnum)
    TextView tvDocPicNum;
    /**
     * The thumbnail slots are filled in the constructor. An entry is null when the chosen layout
     * lacks that view, because findViewById returns null in that case.
     */
    ArrayList<ImageView> ivList = new ArrayList();

    @BindView(R.id.tv_doctype)
    TextView tvDocType;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.tv_more)
    ImageView ivMore;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_savetime)
    TextView tvSaveTime;
    @BindView(R.id.tv_contentsearch)
    TextView tvContentSearch;
    @BindView(R.id.tv_deletestate)
    TextView tvDeleteState;
    @BindView(R.id.tv_readonly)
    TextView tvReadOnly;

    public DocItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        ivList.add((ImageView) itemView.findViewById(R.id.tv_pic1));
        ivList.add((ImageView) itemView.findViewById(R.id.tv_pic2));
        ivList.add((ImageView) itemView.findViewById(R.id.tv_pic3));
        ivList.add((ImageView) itemView.findViewById(R.id.tv_pic4));
    }

    // 只读模式下的显示
    public void onlyReadModeView() {
        // INVISIBLE keeps the more button's space so the row does not shift, while the checkbox
        // and delete label are removed from the layout.
        ivMore.setVisibility(View.INVISIBLE);
        tvReadOnly.setVisibility(View.VISIBLE);
        cbCheck.setVisibility(View.GONE);
        cbCheck.setText("");
        tvDeleteState.setVisibility(View.GONE);
    }

    void displayDocItem(DocItemEntity docItem) {
        tvDocPicNum.setText(""+docItem.picItemList.size());
        // With no pictures every slot is cleared, so a reused row shows no stale image.
        if (docItem.picItemList.isEmpty()) {
            for (int i = 0; i < ivList.size(); i++) {
                if (ivList.get(i) != null) {
                    Glide.with(itemView).clear(ivList.get(i));
                }
            }
        } else {
            for (int i = 0; i < 4; i++) {
                if (ivList.get(i) != null) {
                    // By default slot i takes picture size-1-i, newest first, and when
                    // getIsThumDisplayFb is true it takes picture i instead. With two pictures the
                    // default fills slots 0 and 1 with indexes 1 and 0, and the other order fills
                    // them with 0 and 1. Slots 2 and 3 fail the range check and are cleared.
                    int picItemIndex = docItem.picItemList.size() - 1 - i;
                    if (data.getIsThumDisplayFb()) {
                        picItemIndex = i;
                    }
                    if (picItemIndex >= 0 && picItemIndex < docItem.picItemList.size()) {
                        String thumbPath = docItem.picItemList.get(picItemIndex).getPreviewFilename();
                        Glide.with(itemView).load(thumbPath)
                                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(itemView.getContext(), 5)))).into(ivList.get(i));
                    } else {
                        Glide.with(itemView).clear(ivList.get(i));
                    }
                }
            }
        }
    }

    boolean readOnly = false;
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    boolean onlyDisplay = false;
    // 只显示，不显示编辑或checkbox;
    public void setOnlyDisplayMode(boolean onlyDisplay) {
        this.onlyDisplay = onlyDisplay;
    }

    @Override
    protected void updateView() {
        if (data == null) {
            return;
        }
        tvDocName.setText(CommonDocItemMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.docName));
        tvDocName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The type and read-only labels start hidden, and only onlyReadModeView shows the
        // read-only label again.
        tvDocType.setVisibility(View.GONE);
        tvReadOnly.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the document
        // is a favorite.
        ivFavorite.setVisibility(data.isFavorite()?View.VISIBLE:View.INVISIBLE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (DocViewSortMgr.getInstance().isCurSortByModifyTime()) {
            tvSaveTime.setText(sdf.format(data.getLastModifyTime()));
        } else {
            tvSaveTime.setText(sdf.format(data.getCreateTime()));
        }
        if (CommonDocItemMgr.getInstance().getDocSearch().hasValidSearchKey() && data.hasSimpleSearchContent()){
            tvContentSearch.setVisibility(View.VISIBLE);
            tvContentSearch.setText(CommonDocItemMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.getSimpleSearchContent()));
        } else {
            tvContentSearch.setVisibility(View.GONE);
        }
        displayDocItem(data);

        if (readOnly) {
            onlyReadModeView();
        } else if (selectedAdapter.isEnableSelected() && !selectedAdapter.isItemEnableSelect(getAdapterPosition()) ) {
            onlyReadModeView();
        }else if (selectedAdapter.isEnableSelected()) {
            cbCheck.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.INVISIBLE);
            cbCheck.setChecked(selectedAdapter.isSelected(dataPosition));
            tvDeleteState.setVisibility(View.VISIBLE);

            // The checkbox text is the item's selection order number from the adapter, or empty
            // when the item is unselected.
            cbCheck.setText(selectedAdapter.isSelected(dataPosition) ? selectedAdapter.getSelectedOrderNum(data)+"":"");
        } else {
            cbCheck.setVisibility(View.GONE);
            cbCheck.setText("");
            ivMore.setVisibility(View.VISIBLE);
            tvDeleteState.setVisibility(View.GONE);

            // Display-only mode hides the more button but keeps its space, overriding the VISIBLE
            // set just above.
            ivMore.setVisibility(onlyDisplay ? View.INVISIBLE: View.VISIBLE);
        }
    }

    @OnClick(value = {R.id.tv_more, R.id.tv_deletestate,R.id.cb_check, R.id.tv_readonly})
    void OnClick(View v) {
        int id = v.getId();
        if (R.id.tv_more == id) {
            if(listener != null) {
                listener.onClick(v, data, getAdapterPosition());
            }
        }else if (R.id.tv_deletestate == id || R.id.cb_check == id) {
            // A tapped label flips the checkbox by hand, while a tapped checkbox has already
            // flipped itself. Either way the adapter then receives the state now shown.
            if (R.id.tv_deletestate == id) cbCheck.setChecked(!cbCheck.isChecked());
            selectedAdapter.setSelected(dataPosition, cbCheck.isChecked());
            // The order number is read after setSelected, so it reflects the adapter state just
            // updated.
            cbCheck.setText(cbCheck.isChecked() ? selectedAdapter.getSelectedOrderNum(data)+"":"");
        }
    }
}
