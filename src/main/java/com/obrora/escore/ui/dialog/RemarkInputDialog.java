/*
 * A bottom sheet covering 80% of the height where the remarks of one DocPicItemEntity are edited.
 * The field opens with the remark text as spans, a horizontal strip inserts special symbols at the
 * cursor, and Copy puts the text on the clipboard with the special symbols stripped. Every
 * dismissal saves the field's text to the entity and its ObjectBox store and then calls
 * onRemarkUpdate. The replace-image button appears only for items that are remark images.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.ui.viewhelper.RemarksHelper;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

public class RemarkInputDialog extends BaseDialog {
    /**
     * Called on every dismissal and by the replace button, without a null check, so it must not be
     * null.
     */
    IRemarkUpdateListener listener;

    TextView tvClose;
    RecyclerView rvSymList;
    EditText etRemarks;
    TextView tvReplaceImg;
    public RemarkInputDialog(Context context, DocPicItemEntity docPicItemEntity,IRemarkUpdateListener listener) {
        super(context);
        this.docPicItemEntity = docPicItemEntity;
        this.listener = listener;
    }

    DocPicItemEntity docPicItemEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An outside tap dismisses the dialog, and that also saves through the dismiss listener
        // below.
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        StyleSetting styleSetting = new StyleSetting().setGravity(Gravity.BOTTOM).setHeightRatio(0.8f);
        setDialogSytle(styleSetting);
    }

    void initView() {
        etRemarks = (EditText) findViewById(R.id.et_remarks);
        // The image span size is measured on this same EditText, so embedded images match its text
        // size.
        etRemarks.setText(RemarksHelper.getInstance().getSpanString(getContext(), docPicItemEntity, RemarksHelper.getInstance().getImgSpanSize(etRemarks)));
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etRemarks.getText().toString().isEmpty()) {
                    ToastUtil.showToast(getContext(), LanMgr.getString(R.string.noremarks));
                    return;
                }
                String copyStr = RemarksHelper.getInstance().getNoSpecialSymContent(etRemarks.getText().toString());
                CommonHelper.copyToClipBoard(getContext(), copyStr); //去掉特殊字符
            }
        });
        // Saving is tied to dismissal, so the close button, an outside tap and the replace button
        // all store the current text.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                saveRemarks(docPicItemEntity, etRemarks.getText().toString());
                listener.onRemarkUpdate();
            }
        });
        tvClose = (TextView) findViewById(R.id.tv_close);
        rvSymList = (RecyclerView) findViewById(R.id.rv_symlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvSymList.setLayoutManager(layoutManager);
        rvSymList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int decorSize = UIUtils.dip2px(view.getContext(), 2);
            }
        });
        rvSymList.setAdapter(adapter);
        adapter.setData(RemarksHelper.getInstance().getSpecialSymbolItems());
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<RemarksHelper.SpecialSymbolItem>() {
            @Override
            public void onItemClick(RemarksHelper.SpecialSymbolItem data, int position) {
                String symbolStr = data.symbolStr;
                int selIndex =  etRemarks.getSelectionStart();
                Editable editable = etRemarks.getEditableText();
                // An index inside the text inserts at the cursor. An index equal to the length
                // (cursor at the end) or −1 (no selection) appends, which for the end cursor gives
                // the same result.
                if (selIndex >= 0 && selIndex < editable.length()) {
                    editable.insert(selIndex, symbolStr);
                } else {
                    editable.append(symbolStr);
                }
            }

            @Override
            public void onClick(View convertView, RemarksHelper.SpecialSymbolItem data, int position) {

            }

            @Override
            public void onItemLongClick(View convertView, RemarksHelper.SpecialSymbolItem data, int position) {

            }
        });
        tvReplaceImg = (TextView) findViewById(R.id.tv_replaceremarkimg);
        tvReplaceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first saves the remarks and calls onRemarkUpdate, and only then asks
                // for the image to be replaced.
                dismiss();
                listener.onReplaceRemarkImg();
            }
        });
        int isRemarkImgVis = docPicItemEntity.isRemarkImg()?View.VISIBLE: View.GONE;
        tvReplaceImg.setVisibility(isRemarkImgVis);

    }

    /**
     * Built as a field initializer, so it already exists when initView attaches it and loads the
     * symbol list.
     */
    CommonRecyclerViewAdapter<SpecialSymItemViewHolder, RemarksHelper.SpecialSymbolItem> adapter = new CommonRecyclerViewAdapter<SpecialSymItemViewHolder, RemarksHelper.SpecialSymbolItem>() {

    };


    /**
     * Builds each item in code as a 24 dp square TextView with 3 dp padding and black text, with
     * no layout file involved.
     */
    public static class SpecialSymItemViewHolder extends CommonViewHolder<RemarksHelper.SpecialSymbolItem> {
        ImageView ivIcon;
        TextView tvIcon;
        public SpecialSymItemViewHolder(View rootView) {
            super(rootView);
            setRootWrapContent();
        }

        @Override
        protected void updateView() {
            tvIcon.setText(data.symbolStr);
        }

        @Override
        protected void inflateItemView(ViewGroup parentView) {
            tvIcon = new TextView(parentView.getContext());
            tvIcon.setTextColor(Color.BLACK);
            parentView.addView(tvIcon);
            ViewGroup.LayoutParams layoutParams = tvIcon.getLayoutParams();
            layoutParams.height = UIUtils.dip2px(parentView.getContext(), 24);
            layoutParams.width = UIUtils.dip2px(parentView.getContext(), 24);
            tvIcon.setLayoutParams(layoutParams);
            int p = UIUtils.dip2px(parentView.getContext(), 3);
            tvIcon.setPadding(p,p,p,p);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remarkinput;
    }


    /**
     * Static, so callers can save without a dialog: it writes the remarks into the entity's extend
     * data, then updates the whole entity through the ObjectBox operator.
     */
    public static void saveRemarks(DocPicItemEntity docPicItemEntity, String content) {
        docPicItemEntity.getExtendData().setRemarks(content);
        ObjectBoxMgr.getInstance().getDocPicItemOperator().update(docPicItemEntity);
    }


}
