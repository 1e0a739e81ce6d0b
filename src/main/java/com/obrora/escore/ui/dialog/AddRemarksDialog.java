/*
 * Shows a bottom-anchored dialog for viewing and editing the remarks of one DocPicItemEntity.
 * onCreate sizes the window, fills the EditText from RemarksHelper and wires the buttons and a
 * horizontal row of special symbols that insert into the text. A layout-change listener on the
 * window compares where the close button sits on screen with a threshold computed in onCreate, and
 * uses that to swap the edit and done buttons as the keyboard opens or closes. Every dismissal
 * writes the current text back through saveRemarks and calls the listener's onRemarkUpdate.
 */
package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.viewhelper.RemarksHelper;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

public class AddRemarksDialog extends Dialog {
    TextView tvClose;
    TextView tvEdit;
    TextView tvEditAccomplish;
    TextView tvReplaceImg;

    EditText etRemarks;
    DocPicItemEntity docPicItemEntity = null;
    RecyclerView rvSymList;
    IRemarkUpdateListener listener;

    /**
     * Screen Y threshold set in onCreate, 50 px above the dialog's top edge; onDialogLayoutChange
     * compares the close button's position against it.
     */
    int dialogPositionY = 0;
    /**
     * -1 means unset; onCreate treats any value of 0 or less as unset and falls back to 80% of the
     * screen height.
     */
    int initPosY = -1;

    /**
     * Only takes effect if called before the first show(), because onCreate reads initPosY when
     * the dialog is first shown; returns this so it can be chained with show().
     */
    public AddRemarksDialog setInitPosY(int y) {
        initPosY = y;
        return this;
    }

    public AddRemarksDialog(Context context, DocPicItemEntity docPicItemEntity, IRemarkUpdateListener listener) {
        super(context);
        this.docPicItemEntity = docPicItemEntity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_addremarks, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = UIUtils.getDisplayMetrics(getContext());

        params.width = dm.widthPixels;

        // Example on a 2000 px tall screen: with no initPosY the height is 1600 and the threshold
        // is 2000-1600-50 = 350; with initPosY 500 the height is 1500 and the threshold is 450.
        if (initPosY <= 0) {
            params.height = (int) (dm.heightPixels * 0.8);
        } else {
            params.height = dm.heightPixels - initPosY;
        }
        dialogPositionY = dm.heightPixels - params.height - 50;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        initView(view);
        // The decor view lays out again when the soft keyboard resizes or moves the window, so
        // this listener is what detects the keyboard opening and closing.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                onDialogLayoutChange();
            }
        });
    }

    void initView(View v) {
        tvEdit = findViewById(R.id.tv_edit);
        tvEditAccomplish = findViewById(R.id.tv_editconfirm);
        tvEditAccomplish.setVisibility(View.GONE);
        etRemarks = findViewById(R.id.et_remarks);
        // The remarks are loaded as spanned text that RemarksHelper builds from the entity, with
        // image spans sized to match this EditText.
        etRemarks.setText(RemarksHelper.getInstance().getSpanString(getContext(), docPicItemEntity, RemarksHelper.getInstance().getImgSpanSize(etRemarks)));
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputHelper.lanuchSoftInput(getContext(), etRemarks, false);
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty remark only shows a toast; otherwise the text goes through
                // RemarksHelper.getNoSpecialSymContent before it reaches the clipboard.
                if (etRemarks.getText().toString().isEmpty()) {
                    ToastUtil.showToast(getContext(), LanMgr.getString(R.string.noremarks));
                } else {
                    CommonHelper.copyToClipBoard(getContext(), RemarksHelper.getInstance().getNoSpecialSymContent(etRemarks.getText().toString()));
                }
            }
        });
        tvEditAccomplish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputHelper.hideSoftInput(getContext(), etRemarks);
            }
        });
        // Runs on every dismissal, whether from the close button, the replace-image button, the
        // back key or an outside touch, so the text is saved and the listener notified each time.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String content = etRemarks.getText().toString();
                saveRemarks(docPicItemEntity, content);
                listener.onRemarkUpdate();
            }
        });
        tvClose = findViewById(R.id.tv_close);
        rvSymList = findViewById(R.id.rv_symlist);
        rvSymList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvSymList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int dp2 = UIUtils.dip2px(view.getContext(), 2);
            }
        });
        // The adapter is a field initializer, so it already exists here; the symbol list is
        // assigned only after the adapter is attached.
        rvSymList.setAdapter(adapter);
        adapter.setData(RemarksHelper.getInstance().getSpecialSymbolItems());
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<RemarksHelper.SpecialSymbolItem>() {
            @Override
            public void onItemClick(RemarksHelper.SpecialSymbolItem data, int position) {
                String symStr = data.symbolStr;
                int cursorPos = etRemarks.getSelectionStart();
                Editable edit = etRemarks.getEditableText();
                // The symbol goes in at the cursor when the cursor lies inside the text; a cursor
                // at the end (equal to the length) or -1 with no selection falls through to
                // append. Example: with text "ab" and the cursor at 1, "x" gives "axb"; with the
                // cursor at 2, "x" gives "abx".
                if (cursorPos >= 0 && cursorPos < edit.length()) {
                    edit.insert(cursorPos, symStr);
                } else {
                    edit.append(symStr);
                }
            }

            @Override
            public void onClick(View view, RemarksHelper.SpecialSymbolItem data, int position) {

            }

            @Override
            public void onItemLongClick(View view, RemarksHelper.SpecialSymbolItem data, int position) {

            }
        });
        tvReplaceImg = findViewById(R.id.tv_replaceremarkimg);
        tvReplaceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also fires the dismiss listener, so the remarks are saved and
                // onRemarkUpdate is called in addition to onReplaceRemarkImg.
                dismiss();
                listener.onReplaceRemarkImg();
            }
        });
        // Requires a non-null entity; the replace button is offered only for entities whose remark
        // is an image.
        tvReplaceImg.setVisibility(docPicItemEntity.isRemarkImg() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Each row item is a 24x24 dp black TextView with 3 dp padding, built in code instead of
     * inflated; updateView puts the item's symbol string into it.
     */
    public static class SpecialSymItemViewHolder extends CommonViewHolder<RemarksHelper.SpecialSymbolItem> {
        ImageView ivIcon;
        TextView tvIcon;

        public SpecialSymItemViewHolder(View view) {
            super(view);
            setRootWrapContent();
        }

        @Override
        protected void updateView() {
            tvIcon.setText(data.symbolStr);
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            tvIcon = new TextView(parent.getContext());
            tvIcon.setTextColor(Color.BLACK);
            parent.addView(tvIcon);
            ViewGroup.LayoutParams lp = tvIcon.getLayoutParams();
            lp.height = UIUtils.dip2px(parent.getContext(), 24);
            lp.width = UIUtils.dip2px(parent.getContext(), 24);
            tvIcon.setLayoutParams(lp);
            int dp3 = UIUtils.dip2px(parent.getContext(), 3);
            tvIcon.setPadding(dp3, dp3, dp3, dp3);
        }
    }

    CommonRecyclerViewAdapter<SpecialSymItemViewHolder, RemarksHelper.SpecialSymbolItem> adapter = new CommonRecyclerViewAdapter<SpecialSymItemViewHolder, RemarksHelper.SpecialSymbolItem>() {

    };

    /**
     * true means the keyboard is open: the done button is shown and the edit button hidden, and
     * false reverses this.
     */
    void onSoftInputChange(boolean open) {
        tvEditAccomplish.setVisibility(open ? View.VISIBLE : View.GONE);
        tvEdit.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    // the close button moves up when the soft keyboard pushes the dialog
    void onDialogLayoutChange() {
        int[] xy = new int[2];
        tvClose.getLocationOnScreen(xy);
        // A larger Y means the close button is still below the threshold, so the dialog has not
        // been pushed up and the keyboard counts as closed.
        if (xy[1] > dialogPositionY) {
            onSoftInputChange(false);
        } else {
            onSoftInputChange(true);
        }
    }

    void dialogPosition() {
        int[] xy = new int[2];
        tvClose.getLocationOnScreen(xy);
        ToastUtil.showToast(getContext(), "position x = " + xy[0] + " y = " + xy[1]);
    }

    /**
     * Writes the text into the entity's extend data and then persists the whole entity through the
     * ObjectBox operator; static so other code can save remarks without the dialog.
     */
    public static void saveRemarks(DocPicItemEntity docPicItemEntity, String remarks) {
        docPicItemEntity.getExtendData().setRemarks(remarks);
        ObjectBoxMgr.getInstance().getDocPicItemOperator().update(docPicItemEntity);
    }

    public static void showRemarksDialog(Activity activity, DocPicItemEntity docPicItemEntity,
                                         IRemarkUpdateListener listener) {
        AddRemarksDialog addRemarksDialog = new AddRemarksDialog(activity, docPicItemEntity, listener);
        addRemarksDialog.show();
    }

    /**
     * Same as the overload above, but it passes initPosY so the dialog fills the screen from that
     * Y down to the bottom.
     */
    public static void showRemarksDialog(Activity activity, DocPicItemEntity docPicItemEntity, int initPosY,
                                         IRemarkUpdateListener listener) {
        AddRemarksDialog addRemarksDialog = new AddRemarksDialog(activity, docPicItemEntity, listener);
        addRemarksDialog.setInitPosY(initPosY).show();
    }
}
