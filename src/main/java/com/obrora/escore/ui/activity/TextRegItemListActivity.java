package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.databinding.ActivityTextRegItemListBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.wordfile.WordFileHelper;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.textreg.DocPicTextRegItem;
import com.obrora.escore.ui.textreg.PicTextRegItem;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The recognised text of several pictures at once: the stash holds either a DocItemEntity (its
 * recognised pages) or a List of PicTextRegItem. The joined text (pages separated by a blank
 * line) can be edited, copied, shared, saved as txt to Documents or converted to a Word file.
 * The check view lists every picture next to its own text; a tap opens that picture's OCR screen,
 * and the joined text is rebuilt on return unless it was edited here.
 */
@Route(path = "/app/TextRegItemListActivity")
public class TextRegItemListActivity extends ESBaseActivity {
    ActivityTextRegItemListBinding textRegItemListBinding;
    List<PicTextRegItem> regItems = new ArrayList<>();
    String shownText = "";
    CommonRecyclerViewAdapter<TextRegRowViewHolder, PicTextRegItem> adapter = new CommonRecyclerViewAdapter<TextRegRowViewHolder, PicTextRegItem>() {
    };

    @Override
    public void onSetContentView() {
        textRegItemListBinding = ActivityTextRegItemListBinding.inflate(getLayoutInflater());
        setContentView(textRegItemListBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object stash = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (stash instanceof DocItemEntity) {
            for (DocPicItemEntity picItem : ((DocItemEntity) stash).picItemList) {
                if (picItem.hasTextReg()) {
                    regItems.add(new DocPicTextRegItem(picItem));
                }
            }
        } else if (stash instanceof List) {
            for (Object o : (List<?>) stash) {
                if (o instanceof PicTextRegItem && ((PicTextRegItem) o).hasTextReg()) {
                    regItems.add((PicTextRegItem) o);
                }
            }
        }
        if (regItems.isEmpty()) {
            showToast("没有识别结果");
            finish();
            return;
        }
        View.OnClickListener clickListener = this::onViewClick;
        textRegItemListBinding.ivBack.setOnClickListener(clickListener);
        textRegItemListBinding.ivClose.setOnClickListener(clickListener);
        textRegItemListBinding.tvMore.setOnClickListener(clickListener);
        textRegItemListBinding.ivSavetodir.setOnClickListener(clickListener);
        textRegItemListBinding.tvConvertpdf.setOnClickListener(clickListener);
        textRegItemListBinding.tvCopy.setOnClickListener(clickListener);
        textRegItemListBinding.tvShared.setOnClickListener(clickListener);

        textRegItemListBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        textRegItemListBinding.rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<PicTextRegItem>() {
            @Override
            public void onClick(View view, PicTextRegItem data, int position) {
            }

            @Override
            public void onItemClick(PicTextRegItem data, int position) {
                ARouter.getInstance().build("/app/DocPicItemOcrActivity")
                        .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(data))
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, PicTextRegItem data, int position) {
            }
        });
        adapter.setData(regItems);
        showCheckView(false);
        refreshText(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!regItems.isEmpty()) {
            adapter.notifyDataSetChanged();
            refreshText(false);
        }
    }

    /**
     * Rebuilds the joined text; unless forced, text edited by the user is left alone.
     */
    void refreshText(boolean force) {
        String editText = textRegItemListBinding.etContent.getText().toString();
        if (!force && !TextUtils.equals(editText, shownText)) {
            return;
        }
        shownText = joinText(regItems);
        textRegItemListBinding.etContent.setText(shownText);
    }

    static String joinText(List<PicTextRegItem> items) {
        StringBuilder sb = new StringBuilder();
        for (PicTextRegItem item : items) {
            String text = item.getTextData().getTextContent().trim();
            if (text.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("\n\n");
            }
            sb.append(text);
        }
        return sb.toString();
    }

    void showCheckView(boolean show) {
        textRegItemListBinding.rlCheckview.setVisibility(show ? View.VISIBLE : View.GONE);
        textRegItemListBinding.rvList.setVisibility(show ? View.VISIBLE : View.GONE);
        textRegItemListBinding.etContent.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    String getContent() {
        return textRegItemListBinding.etContent.getText().toString();
    }

    void onViewClick(View view) {
        if (view == textRegItemListBinding.ivBack) {
            onBackPressed();
        } else if (view == textRegItemListBinding.ivClose) {
            showCheckView(false);
        } else if (view == textRegItemListBinding.tvMore) {
            showCheckView(textRegItemListBinding.rlCheckview.getVisibility() != View.VISIBLE);
        } else if (view == textRegItemListBinding.tvCopy) {
            CommonHelper.copyToClipBoard(this, getContent(), true);
        } else if (view == textRegItemListBinding.tvShared) {
            CommonShareHelper.textShare(this, getContent());
        } else if (view == textRegItemListBinding.ivSavetodir) {
            FileSaveHelper.saveTextToDocuments(getContent(), GlobalSetting.timeStr() + ".txt", true);
        } else if (view == textRegItemListBinding.tvConvertpdf) {
            final String docxFilepath = FileSaveHelper.getDocumentsDir() + GlobalSetting.timeStr() + ".docx";
            WaitCircleProgressDialog.showProgressDialog(this, "");
            WordFileHelper.createNewDocxAsyn(docxFilepath, getContent(), new IComExeResultListener<Object>() {
                @Override
                public void onResult(ComExeResult<Object> result) {
                    WaitCircleProgressDialog.dismiss();
                    showToast(result.isSuccess ? "已保存到 " + docxFilepath : result.commonError.errorTips);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (textRegItemListBinding.rlCheckview.getVisibility() == View.VISIBLE) {
            showCheckView(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * One row of the check view, built in code: the picture on the left, its text on the right.
     */
    public static class TextRegRowViewHolder extends CommonViewHolder<PicTextRegItem> {
        ImageView ivPic;
        TextView tvText;

        public TextRegRowViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            int pad = UIUtils.dip2px(parent.getContext(), 8);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            ivPic = new ImageView(parent.getContext());
            ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int picSize = UIUtils.dip2px(parent.getContext(), 72);
            row.addView(ivPic, new LinearLayout.LayoutParams(picSize, picSize));
            tvText = new TextView(parent.getContext());
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvText.setMaxLines(4);
            tvText.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textLp.leftMargin = pad;
            row.addView(tvText, textLp);
            parent.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void updateView() {
            GlideUtils.loadImg(itemView.getContext(), data.getPicFilepath(), ivPic);
            tvText.setText(data.getTextData().getTextContent().trim());
        }
    }
}
