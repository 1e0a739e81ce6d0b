/*
 * Shows saved logo image paths from HistoryLogoMgr in a four-column grid, and a tap returns the
 * tapped path to the caller under "SELECTED_IMG_KEY". A long press switches to multi-select mode.
 * In that mode the select-all checkbox, a selected-count label and a delete button replace the
 * title, and switchMultSelect and onItemSelected keep that header in step with the adapter's
 * selection. Deleting goes through a confirmation dialog that removes the files through
 * HistoryLogoMgr, reloads the list and leaves multi-select mode. Pressing back while multi-select
 * is on only leaves that mode and keeps the screen open.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.qrcode.HistoryLogoMgr;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.List;

@Route(path = "/app/QrCodeAddLogoHistoryActivity")
public class QrCodeAddLogoHistoryActivity extends ESBaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_selectnumtip)
    TextView tvSelectNumTip;
    @BindView(R.id.cb_allselect)
    CheckBox cbAllSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Each grid cell is made square when its holder is set up, so every image tile has the same
     * side whatever the image size.
     */
    CommonRecyclerViewAdapter<ImgListViewHolder, String> adapter = new CommonRecyclerViewAdapter<ImgListViewHolder, String>() {

        @Override
        protected void initViewHolder(ImgListViewHolder holder) {
            Context context = holder.itemView.getContext();
            int screnWidth = context.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Subtracts 32 dp from the screen width and splits the rest over four columns; for
            // example, on a 1080 px screen where dip2px gives 96 px, each side is (1080 - 96) / 4
            // = 246 px.
            params.width = params.height = (int) ((screnWidth - UIUtils.dip2px(context, 32)) / 4.0f);
            holder.itemView.setLayoutParams(params);
        }
    };

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qr_code_add_logo_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The column count here must match the 4 passed to the spacing decoration and the divisor
        // in initViewHolder, or tiles will not fill the row.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new GridSpacingItemDecoration(4, UIUtils.dip2px(this, 8), false));
        rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<String>() {


            @Override
            public void onItemClick(String imgPath, int position) {
                // A plain tap ends the screen with RESULT_OK and the tapped file path as the
                // result.
                Intent intent = new Intent();
                intent.putExtra("SELECTED_IMG_KEY", imgPath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, String data, int position) {
                // A long press only turns on multi-select mode; it does not select the item that
                // was pressed.
                switchMultSelect(true);
            }

            @Override
            public void onClick(View v, String data, int position) {

            }
        });

        // Any selection change in the adapter refreshes the count label and the select-all
        // checkbox.
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(String data, boolean selected) {
                // The call is qualified because the anonymous listener has its own
                // onItemSelected(String, boolean), which would hide the activity's no-argument
                // method.
                QrCodeAddLogoHistoryActivity.this.onItemSelected();
            }
        });

        refreshList();
    }

    @OnClick({R.id.tv_delete, R.id.cb_allselect})
    void onViewClick(View view) {
        int viewId = view.getId();
        if (R.id.tv_delete == viewId) {
            List<String> selectedItems = adapter.getSelectedDataList();
            // With nothing selected, the delete button does nothing and no dialog appears.
            if (selectedItems.size() == 0) {
                return;
            }
            showDeleteDialog(this, selectedItems);
        } else if (R.id.cb_allselect == viewId) {
            // The checkbox has already toggled by the time the click arrives, so its new state
            // decides whether everything is selected or cleared.
            if (cbAllSelect.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.unSelectAll();
            }
        }
    }

    /**
     * Shows the selection header in place of the title when multiSelect is true, and the title
     * again when it is false. It also switches the adapter's selection mode, then calls
     * onItemSelected so the count and the checkbox match the current selection.
     */
    void switchMultSelect(boolean multSelect) {
        tvSelectNumTip.setVisibility(multSelect ? View.VISIBLE : View.GONE);
        cbAllSelect.setVisibility(multSelect ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(multSelect ? View.GONE : View.VISIBLE);
        tvDelete.setVisibility(multSelect ? View.VISIBLE : View.GONE);
        adapter.enableSelect(multSelect);
        onItemSelected();
    }

    void onItemSelected() {
        int selecteNum = adapter.getSelectedDataList().size();
        tvSelectNumTip.setText(LanMgr.getString(R.string.numhavebeenselected, selecteNum));
        // This keeps the select-all box ticked when the user has selected every item one by one,
        // and unticks it as soon as one item is cleared.
        if (adapter.isAllSelected()) {
            cbAllSelect.setChecked(true);
        } else {
            cbAllSelect.setChecked(false);
        }
    }


    void refreshList() {
        // Replaces the whole adapter data with the manager's current file list; it is used on open
        // and again after a delete.
        List<String> imgs = HistoryLogoMgr.getInstance().getImgFileList();
        adapter.setData(imgs);
    }

    @Override
    public void onBackPressed() {
        // In multi-select mode, back leaves that mode and keeps the activity open.
        if (adapter.isEnableSelected()) {
            switchMultSelect(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Grid cell for one image path. It holds a checkbox and an overlay that are visible only while
     * the adapter's selection mode is on.
     */
    public static class ImgListViewHolder extends CommonViewHolder<String> {

        ImageView ivImg;
        CheckBox cbCheck;
        TextView tvDeleteState;

        public ImgListViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            cbCheck = itemView.findViewById(R.id.cb_check);
            tvDeleteState = itemView.findViewById(R.id.tv_deletestate);
            tvDeleteState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the overlay flips the checkbox and writes the new state into the
                    // adapter for this cell's data position.
                    cbCheck.setChecked(!cbCheck.isChecked());
                    selectedAdapter.setSelected(dataPosition, cbCheck.isChecked());
                }
            });
        }

        @Override
        protected void updateView() {
            Glide.with(itemView.getContext()).load(data).into(ivImg);
            // In selection mode the checkbox shows the adapter's stored state. Otherwise it is
            // hidden and forced unchecked, so a recycled cell does not carry a stale tick.
            if (selectedAdapter.isEnableSelected()) {
                boolean mustSelect = selectedAdapter.isSelected(dataPosition);
                cbCheck.setVisibility(View.VISIBLE);
                tvDeleteState.setVisibility(View.VISIBLE);
                cbCheck.setChecked(mustSelect);
            } else {
                cbCheck.setVisibility(View.GONE);
                tvDeleteState.setVisibility(View.GONE);
                cbCheck.setChecked(false);
            }
        }

        @Override
        protected int getLayouId() {
            return R.layout.recycleitem_logohistory;
        }
    }


    /**
     * Asks for confirmation before deleting the given paths. The dialog has only a positive
     * button, so dismissing it leaves both the selection and the mode unchanged.
     */
    public void showDeleteDialog(Activity activity, List<String> viewItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(LanMgr.getString(R.string.areyousuredelete));

        builder.setPositiveButton(LanMgr.getString(R.string.determine),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The files are deleted first and the list is reloaded from the manager
                        // before multi-select is switched off, so the grid never shows removed
                        // paths.
                        HistoryLogoMgr.getInstance().deleteLogoFiles(viewItem);
                        refreshList();
                        switchMultSelect(false);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
