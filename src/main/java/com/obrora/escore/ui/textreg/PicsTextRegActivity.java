/*
 * Lists the pictures awaiting text extraction in a three-column grid, where the user can delete,
 * edit or crop them and start recognition as a batch. The item list arrives in-process through
 * ExtraDataInProcessHelper and is the shared state: the grid adapter, the crop tip and the batch
 * step all read it, and onResume rebuilds the view from it. What a tile offers follows from
 * hasTextReg and isBigPic: recognised items open their result, big unrecognised ones go to
 * cropping, and the rest open an embedded editor. The batch step sends only small unrecognised
 * items and routes a quota error to the purchase screen.
 */
package com.obrora.escore.ui.textreg;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPicsTextRegBinding;
import com.obrora.escore.databinding.RvitemTextregitemBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.ui.activity.GridSpacingItemDecoration;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.EmbeddedImgEditViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

//用于预览，创建图片提取文字的
@Route(path = "/app/PicsTextRegActivity")
public class PicsTextRegActivity extends ESBaseActivity {

    ActivityPicsTextRegBinding picsTextRegBinding;
    List<PicTextRegItem> picTextRegItems = new ArrayList<>();
    CommonRecyclerViewAdapter<TextRegPicItemViewHolder, PicTextRegItem> adapter = new CommonRecyclerViewAdapter<TextRegPicItemViewHolder, PicTextRegItem>() {
    };

    @Override
    public void onSetContentView() {
        picsTextRegBinding = DataBindingUtil.setContentView(this, getLayoutID());
        picsTextRegBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unchecked cast, so the caller must stash a List of PicTextRegItem. A missing or empty
        // list closes the screen because there is nothing to recognise.
        picTextRegItems = (List<PicTextRegItem>) ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (picTextRegItems == null || picTextRegItems.isEmpty()) {
            finish();
            return;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        picsTextRegBinding.rvList.setLayoutManager(layoutManager);
        // The span count of 3 matches the GridLayoutManager's columns so the spacing lines up.
        picsTextRegBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(this, 8), true));
        picsTextRegBinding.rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<PicTextRegItem>() {
            @Override
            public void onClick(View view, PicTextRegItem data, int position) {
                int viewId = view.getId();
                // Only the delete icon is handled here. That icon is hidden on recognised tiles,
                // so only unrecognised pictures can be removed.
                if (R.id.iv_delete == viewId) {
                    CommonDialogHelper.showTipDialog(getBaseActivity(), "确定删除吗？", new CommonDialogHelper.IDialogListener() {
                        @Override
                        public void onComfirm() {
                            // Removing the last item closes the screen, treating an empty list the
                            // same way onCreate does.
                            picTextRegItems.remove(data);
                            if (picTextRegItems.isEmpty()) {
                                finish();
                            } else {
                                adapter.setData(picTextRegItems);
                            }
                        }
                    });
                }
            }

            @Override
            public void onItemClick(PicTextRegItem data, int position) {
                // Recognised pictures open their OCR result, and unrecognised ones wider or taller
                // than 4096 px go to cropping; the rest are edited inline. For example, a
                // 5000x3000 photo without text goes to cropping.
                if (data.hasTextReg()) {
                    // The item is stashed in-process and only its long key travels in the intent.
                    ARouter.getInstance().build("/app/DocPicItemOcrActivity")
                            .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(data))
                            .navigation();
                } else {
                    if (data.isBigPic()) {
                        ARouter.getInstance().build("/app/TextRegCropActivity")
                                .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(data))
                                .navigation();
                    } else {
                        EmbeddedImgEditViewHelper.showImgEdit(picsTextRegBinding.frRoot, new EmbeddedImgEditViewHelper.EmbeddedImgEditContext(getBaseActivity(), data.picFilepath)
                                .setListener(new EmbeddedImgEditViewHelper.IEmbeddedEditListener() {
                                    @Override
                                    public void onConfirm(String filePath) {
                                        // Setting the edited path also reads the image size again,
                                        // so a tile can change between big and normal after
                                        // editing.
                                        data.setPicFilepath(filePath);
                                        adapter.notifyDataSetChanged();
                                    }
                                }));

                    }
                }
            }

            @Override
            public void onItemLongClick(View view, PicTextRegItem data, int position) {

            }
        });
        refreshData();
    }

    void refreshData() {
        adapter.setData(picTextRegItems);
        // The crop tip shows only while some picture is big and still unrecognised, which is the
        // same set the batch step skips.
        boolean hasBigPic = false;
        for (PicTextRegItem picItem : picTextRegItems) {
            if (picItem.isBigPic() && !picItem.hasTextReg()) {
                hasBigPic = true;
                break;
            }
        }
        picsTextRegBinding.tvCroptips.setVisibility(hasBigPic ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds from the list each time the screen returns, so changes made to the items while
        // another screen was open show on their tiles.
        refreshData();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pics_text_reg;
    }

    void onViewClick(View view) {
        int viewId = view.getId();
        if (R.id.tv_ok == viewId) {

        } else if (R.id.tv_startreg == viewId) {
            ArrayList<PicTextRegItem> needRegItems = new ArrayList<>();
            for (PicTextRegItem picItem : picTextRegItems) {
                // Recognised items are done, and big ones must be cropped first, so both are
                // skipped. For example, of 5 items with 1 recognised and 1 big, 3 are sent.
                if (picItem.hasTextReg() || picItem.isBigPic())
                    continue;
                needRegItems.add(picItem);
            }
            if (needRegItems.isEmpty()) {
                showShortToast("都已识别成功");
            } else {
                CommonDocTextRegViewHelper.docImgTextReg(this, needRegItems, new IComExeResultListener<List<PicTextRegItem>>() {
                    @Override
                    public void onResult(ComExeResult<List<PicTextRegItem>> result) {
                        // Tiles are refreshed before the error check, so items the helper updated
                        // show either way.
                        adapter.notifyDataSetChanged();
                        if (result.commonError != null) {
                            // Running out of recognition times opens the purchase screen for text
                            // recognition; any other error is shown as a toast.
                            if (result.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                                PurchaseViewHelper.startPurchaseActivity(getBaseActivity(), PurchaseViewHelper.textregClsId);
                            } else {
                                showToast(result.commonError.errorTips);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open embedded editor is closed first and consumes the press when closeImgEdit returns
        // true.
        if (EmbeddedImgEditViewHelper.closeImgEdit()) {
            return;
        }
        CommonDialogHelper.showTipDialog(this, "是否确定退出?", new CommonDialogHelper.IDialogListener() {
            @Override
            public void onComfirm() {
                finish();
            }
        });
    }

    /**
     * Binds one grid tile and forwards clicks on its views, such as the delete icon, to the
     * adapter's listener with the tile's current position.
     */
    public static class TextRegPicItemViewHolder extends CommonViewHolder<PicTextRegItem> {
        RvitemTextregitemBinding textregitemBinding;

        public TextRegPicItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView() {
            GlideUtils.loadImg(itemView.getContext(), data.getPicFilepath(), textregitemBinding.ivPic);
            boolean canCrop = data.isBigPic();
            boolean hasReg=data.hasTextReg();
            textregitemBinding.rctvHasreg.setVisibility(hasReg?View.VISIBLE:View.GONE);
            // The two badges never show together: the crop badge shows only on big unrecognised
            // pictures.
            textregitemBinding.rctvNeedcrop.setVisibility(!hasReg&&canCrop?View.VISIBLE:View.GONE);
            textregitemBinding.ivDelete.setVisibility(hasReg?View.GONE:View.VISIBLE);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_textregitem;
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            // Inflated with attach set to true, so the binding root is added straight into parent.
            textregitemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayouId(), parent, true);
            textregitemBinding.setOnClickListener(this::onViewClick);
        }

        void onViewClick(View view) {
            // Without a listener, clicks do nothing.
            if (listener != null)
                listener.onClick(view, data, getAdapterPosition());
        }
    }
}
