/*
 * Renders one group row in a mixed list whose items wrap their payload in realObject. When that
 * payload is a GroupEntity, the row shows the group name, highlighted through the search object if
 * one was set, and a count of documents plus sub-groups. The select-mode label follows the
 * adapter's selection flag, and the more button follows the other-listener's read-only flag. Taps
 * on the more button go to the holder's listener with the item and its adapter position.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.model.esdoc.GlobalDocListViewMgr;
import com.obrora.escore.ui.adapter.ViewItemOtherListener;
import com.obrora.modbase.adapter.ViewHolderBase;

/**
 * 显示模式是某个列表名称
 */
public class GroupItemViewHolder extends ViewHolderBase<GlobalDocListViewMgr.GlobalViewItem> {
    @BindView(R.id.tv_groupname)
    TextView tvGroupName;
    @BindView(R.id.tv_groupnums)
    TextView tvGroupNums;
    @BindView(R.id.tv_more)
    ImageView ivMore;

    @BindView(R.id.tv_selectmode)
    TextView tvSelectMode;

    /**
     * Must be set before updateView runs on a group item, because its read-only flag is read there
     * without a null check.
     */
    ViewItemOtherListener otherListener;
    /**
     * Optional; when null, the group name is shown as plain text.
     */
    ESDocSearch docSearch;

    public void setDocSearch(ESDocSearch docSearch) {
        this.docSearch = docSearch;
    }

    public GroupItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView() {
        if(data==null)
        {
            return;
        }
        // Items whose payload is not a GroupEntity leave every view as it was.
        if (data.realObject instanceof GroupEntity){
            GroupEntity groupEntity = (GroupEntity) data.realObject;
            if(docSearch!=null){
                tvGroupName.setText(docSearch.getSearchKeyHightlightStr(groupEntity.groupName));
            }else
                tvGroupName.setText(groupEntity.groupName);
            // Example: 3 documents and 2 sub-groups show "5". Concatenating with the empty string
            // turns the int sum into text.
            tvGroupNums.setText(""+(groupEntity.docNums+groupEntity.subGroupList.size()));
            tvSelectMode.setVisibility(selectedAdapter.isEnableSelected()?View.VISIBLE:View.GONE);
            ivMore.setVisibility(otherListener.isReadOnlyModel()?View.INVISIBLE:View.VISIBLE);
        }

    }

    public void setOtherListener(ViewItemOtherListener otherListener) {
        this.otherListener = otherListener;
    }

    @OnClick({R.id.tv_more, R.id.tv_selectmode})
    void OnClick(View view) {
        int id = view.getId();
        if (R.id.tv_more == id) {
            if(listener!=null)
            {
                listener.onClick(view,data,getAdapterPosition());
            }
        }else if(R.id.tv_selectmode == id){

        }
    }

}
