/*
 * Lets the user choose one remark image from RemarkImgMgr in a three-column grid and returns its
 * file path under "RemarkImgSelectedKey". The adapter is set to single selection, so a tap marks
 * an item as selected. Each item's delete icon asks for confirmation, then removes the item
 * through RemarkImgMgr and reloads the list. The add button opens RemarkImgMakeDialog and reloads
 * the list when that dialog closes. On the first open, if RemarkImgMgr has not loaded its images
 * yet, a progress dialog stays up until initRemarkImgs reports that it is finished.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.esdoc.RemarkImgMgr;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.dialog.RemarkImgMakeDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.UIUtils;

@Route(path = "/app/RemarkImgMgrActivity")
public class RemarkImgMgrActivity extends ESBaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    CommonRecyclerViewAdapter<RemarkImgViewHolder, RemarkImgMgr.RemarkImgItem> adapter = new CommonRecyclerViewAdapter<RemarkImgViewHolder, RemarkImgMgr.RemarkImgItem>() {
    };

    @Override
    protected int getLayoutID() {
        return R.layout.activity_remark_img_mgr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rvList.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(rvList.getContext(),4), false));
        rvList.setAdapter(adapter);
        // Selection must be on for updateView to show the selected mark; with single mode set, the
        // OK button reads only the first selected item.
        adapter.enableSelect(true);
        adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<RemarkImgMgr.RemarkImgItem>() {
            @Override
            public void onClick(View v, RemarkImgMgr.RemarkImgItem data, int position) {
                // Only the delete icon's click is handled here; the view holder forwards it with
                // the item and its adapter position.
                int viewId = v.getId();
                if (R.id.iv_delete == viewId) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getBaseActivity());
                    alertBuilder.setMessage("是否确定删除");
                    alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface alertDialog, int which) {
                            RemarkImgMgr.getInstance().deleteRemarkImgItem(data);
                            // After a deletion the adapter gets the manager's fresh list instead
                            // of removing a single row.
                            adapter.setData(RemarkImgMgr.getInstance().getRemarkItems());
                        }
                    });
                    // The cancel button only closes the dialog and leaves the item in place.
                    alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface alertDialog, int which) {
                            alertDialog.dismiss();
                        }
                    });
                    alertBuilder.create().show();
                }
            }

            @Override
            public void onItemClick(RemarkImgMgr.RemarkImgItem data, int position) {
                // A tap marks that position as selected; returning the result waits for the OK
                // button.
                adapter.setSelected(position, true);
            }

            @Override
            public void onItemLongClick(View v, RemarkImgMgr.RemarkImgItem data, int position) {

            }
        });
        // Images are loaded only once through the manager. Later opens use the list it already
        // holds and skip the progress dialog.
        if (!RemarkImgMgr.getInstance().hasInitRemarkImgs()) {
            WaitCircleProgressDialog.showProgressDialog(this, "");
            RemarkImgMgr.getInstance().initRemarkImgs(new ICommonListener() {
                @Override
                public void onFinished() {
                    // The progress dialog is closed before the list is filled, once initRemarkImgs
                    // calls back.
                    WaitCircleProgressDialog.dismiss();
                    adapter.setData(RemarkImgMgr.getInstance().getRemarkItems());
                }
            });
        } else {
            adapter.setData(RemarkImgMgr.getInstance().getRemarkItems());
        }
    }

    @OnClick({R.id.iv_add, R.id.tv_ok})
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (R.id.iv_add == viewId) {
            RemarkImgMakeDialog remarkImgMakeDialog = new RemarkImgMakeDialog(this);

            // The list reloads whenever the make dialog closes, whether or not a new image was
            // added.
            remarkImgMakeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    adapter.setData(RemarkImgMgr.getInstance().getRemarkItems());
                }
            });
            remarkImgMakeDialog.show();
        } else if (R.id.tv_ok == viewId) {
            // With no item selected, a toast is shown and the activity stays open.
            if (adapter.getSelectedDataCount() == 0) {
                showShortToast("请选择图片");
                return;
            }
            Intent intent = new Intent();
            // Only the first selected item is returned, which fits the single-select mode set in
            // onCreate.
            RemarkImgMgr.RemarkImgItem selectedItem = adapter.getSelectedDataList().get(0);
            intent.putExtra("RemarkImgSelectedKey", selectedItem.getFilepath());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public static class RemarkImgViewHolder extends CommonViewHolder<RemarkImgMgr.RemarkImgItem>{

        ImageView ivImg;
        ImageView ivSelected;
        ImageView ivDelete;

        public RemarkImgViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivSelected = itemView.findViewById(R.id.iv_selected);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete icon's click is passed to the adapter's item listener only if one
                    // is set, using this holder's current adapter position.
                    if(listener != null){
                        listener.onClick(v,data,getAdapterPosition());
                    }
                }
            });
        }

        @Override
        protected void updateView() {
            // The selected mark is updated only while selection is enabled, which onCreate turns
            // on from the start.
            if(selectedAdapter.isEnableSelected()){
                ivSelected.setVisibility(selectedAdapter.isSelected(getAdapterPosition()) ?View.VISIBLE:View.GONE);
            }
            GlideUtils.loadImg(itemView.getContext(),data.getFilepath(),ivImg);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_remarkimg;
        }
    }
}
