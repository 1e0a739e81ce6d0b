/*
 * Shows a GroupEntity as a list or grid cell. The constructors inflate the layout picked by
 * getLayouId straight into itemView and bind the views. updateView fills in the name, the document
 * count, the favourite marker and the selection controls from the shared selection adapter, and
 * the recycle-bin group named by CommonDocItemMgr gets a bold name. In selection mode, a row the
 * adapter won't let be selected shows the read-only label instead of a checkbox. Tapping the
 * select-mode label flips the checkbox and records the new state at dataPosition, while taps on
 * more go to the listener.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.modbase.adapter.CommonViewHolder;

/**
 * 显示模式是某个列表名称
 */
public class GroupViewHolder extends CommonViewHolder<GroupEntity> {
    @BindView(R.id.tv_groupname)
    TextView tvGroupName;
    @BindView(R.id.tv_groupnums)
    TextView tvGroupNums;
    @BindView(R.id.tv_more)
    ImageView ivMore;
    @BindView(R.id.tv_selectmode)
    TextView tvSelectMode;
    @BindView(R.id.tv_readonlymode)
    TextView tvReadOnlyMode;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    ESDocSearch docSearch;


    /**
     * Must be set before inflation, because getLayouId reads it; the two-argument constructor
     * assigns it before inflating for that reason.
     */
    boolean isGridView = false;
    boolean readOnly = false;
    public GroupViewHolder(View itemView) {
        super(itemView);
        // itemView is cast to ViewGroup and the chosen layout is attached to it, so itemView must
        // be a ViewGroup or the cast throws.
        LayoutInflater.from(itemView.getContext()).inflate(getLayouId(), (ViewGroup) itemView,true);
        ButterKnife.bind(this, itemView);
    }
    public GroupViewHolder(View itemView,boolean isGridView) {
        super(itemView);
        this.isGridView = isGridView;
        LayoutInflater.from(itemView.getContext()).inflate(getLayouId(), (ViewGroup) itemView,true);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Left empty because the constructors inflate the layout themselves.
     */
    @Override
    protected void inflateItemView(ViewGroup parent) {

    }

    @Override
    protected int getLayouId() {
        if(isGridView)
        {
            return R.layout.groupinfogrid_recycle_item;
        }else {
            return R.layout.groupinfo_recycle_item;
        }
    }

    @Override
    protected void updateView() {
        if(data==null)
        {
            return;
        }

        if(docSearch!=null){
            tvGroupName.setText(docSearch.getSearchKeyHightlightStr(data.groupName));
        }else
            tvGroupName.setText(data.groupName);

        if(CommonDocItemMgr.getInstance().isRecycleBinGroup(data)){
            // Bold and normal are both set explicitly because a recycled holder keeps the typeface
            // from its previous group.
            tvGroupName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            tvGroupName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        tvGroupNums.setText(""+data.docNums);
        // All optional controls are reset first so a recycled holder carries no state from its
        // previous item; the branches below then turn on only what applies.
        tvReadOnlyMode.setVisibility(View.GONE);
        cbSelect.setVisibility(View.GONE);
        tvSelectMode.setVisibility(View.GONE);
        ivMore.setVisibility(View.VISIBLE);

        ivFavorite.setVisibility(data.isFavorite()?View.VISIBLE:View.INVISIBLE);
        // There are three cases. With selection off, only the more button shows. With selection on
        // but this position not selectable, the read-only label shows and more is hidden. With
        // selection on and the position selectable, the select label and a checkbox checked from
        // the adapter show.
        if(selectedAdapter.isEnableSelected()&&!selectedAdapter.isItemEnableSelect(getAdapterPosition())){
            tvReadOnlyMode.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.INVISIBLE);
        }else {
            if(selectedAdapter.isEnableSelected()){
                ivMore.setVisibility(View.INVISIBLE);
                tvSelectMode.setVisibility(View.VISIBLE);
                cbSelect.setVisibility(View.VISIBLE);
                cbSelect.setChecked(selectedAdapter.isSelected(dataPosition));
            }
        }
    }


    @OnClick({R.id.tv_more, R.id.tv_selectmode,R.id.tv_readonlymode})
    void OnClick(View view) {
        int id = view.getId();
        if (R.id.tv_more == id) {
            if(listener!=null)
            {
                listener.onClick(view,data,getAdapterPosition());
            }
        }else if(R.id.tv_selectmode == id){
            // The checkbox is flipped first, and its new value is what gets stored, so the view
            // and the adapter agree.
            cbSelect.setChecked(!cbSelect.isChecked());
            selectedAdapter.setSelected(dataPosition,cbSelect.isChecked());
        }
        else if(R.id.tv_readonlymode == id){

        }
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setDocSearch(ESDocSearch docSearch) {
        this.docSearch = docSearch;
    }
}
