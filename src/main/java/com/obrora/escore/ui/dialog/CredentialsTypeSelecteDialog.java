/*
 * Shows a centered dialog listing every CredentialsMgr.CredentialsType, with a search box that
 * filters the list as the user types. The dialog also serves as the ISearchViewHolder of each row
 * holder, so rows can ask it for the current key and for their label with the match colored. A tap
 * or long press dismisses the dialog and then passes the chosen type to the IViewClickListener, if
 * one is set. Unlike a dialog built in onCreate, all views are set up in the constructor.
 */
package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.ui.IViewClickListener;
import com.obrora.escore.ui.adapter.ISearchViewHolder;
import com.obrora.escore.ui.adapter.viewholder.CredentialsTypeItemViewHolder;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CredentialsTypeSelecteDialog extends Dialog implements ISearchViewHolder {
    RecyclerView rvList;
    EditText etSearch;
    IViewClickListener itemListener;

    /**
     * Sized to 90% of the screen width and 70% of the height; for example 1080x2000 px gives
     * 972x1400.
     */
    public CredentialsTypeSelecteDialog(Context context, boolean showTips) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_credentials_typeselect, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = UIUtils.getDisplayMetrics(context);

        params.width = (int) (0.9 * dm.widthPixels);
        params.height = (int) (0.7 * dm.heightPixels);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Must be assigned before initView, which reads it to show or hide the tips text; field
        // initializers run before this constructor body, so the later false initializer does not
        // overwrite it.
        this.showTips = showTips;
        initView(view);
    }

    boolean showTips = false;

    void initView(View view) {
        rvList = findViewById(R.id.rv_typelist);
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(manager);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvList.setAdapter(adapter);
        // Starts with all enum values in declaration order.
        adapter.setData(Arrays.asList(CredentialsMgr.CredentialsType.values()));
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<CredentialsMgr.CredentialsType>() {
            @Override
            public void onClick(View view, CredentialsMgr.CredentialsType data, int position) {

            }

            // Dismisses first, so the listener can open other UI without this dialog still on top;
            // a null listener only dismisses.
            @Override
            public void onItemClick(CredentialsMgr.CredentialsType data, int position) {
                dismiss();
                if (itemListener != null) {
                    itemListener.onViewClick(data);
                }
            }

            @Override
            public void onItemLongClick(View view, CredentialsMgr.CredentialsType data, int position) {
                dismiss();
                if (itemListener != null) {
                    itemListener.onViewLongClick(data);
                }
            }
        });
        etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit rebuilds the list from all enum values instead of narrowing the current
            // list, so deleting characters brings entries back.
            @Override
            public void afterTextChanged(Editable s) {
                String str = etSearch.getText().toString();
                adapter.setData(getSearchFilterDataList(str));
            }
        });
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setVisibility(showTips ? View.VISIBLE : View.GONE);
    }

    public void setItemClickListener(IViewClickListener clickListener) {
        itemListener = clickListener;
    }

    /**
     * Field initializer, so the adapter exists before the constructor calls initView; each new
     * holder gets this dialog as its search source for highlighting.
     */
    CommonRecyclerViewAdapter<CredentialsTypeItemViewHolder, CredentialsMgr.CredentialsType> adapter
            = new CommonRecyclerViewAdapter<CredentialsTypeItemViewHolder, CredentialsMgr.CredentialsType>() {
        @Override
        protected void initViewHolder(CredentialsTypeItemViewHolder vh) {
            vh.setSearchViewHolder(CredentialsTypeSelecteDialog.this);
        }
    };

    public static void showDialog(Activity act, boolean showTips, IViewClickListener clickListener) {
        CredentialsTypeSelecteDialog dialog = new CredentialsTypeSelecteDialog(act, showTips);
        dialog.setItemClickListener(clickListener);
        dialog.show();
    }

    /**
     * Case-sensitive substring match on each type's name; an empty key matches every type, since
     * contains("") is true, so clearing the search restores the full list.
     */
    List<CredentialsMgr.CredentialsType> getSearchFilterDataList(String key) {
        List<CredentialsMgr.CredentialsType> result = new ArrayList<>();
        for (CredentialsMgr.CredentialsType type : CredentialsMgr.CredentialsType.values()) {
            if (type.name.contains(key)) {
                result.add(type);
            }
        }
        return result;
    }

    @Override
    public String getSearchKey() {
        return etSearch.getText().toString();
    }

    @Override
    public void setSearchKey(String key) {

    }

    /**
     * Colors only the first occurrence of the key; for example label "abcab" with key "ab" colors
     * characters 0 to 2. An empty key or no match returns the label unchanged.
     */
    @Override
    public SpannableString getSearchKeyHightlightStr(String beHighlightStr) {
        String key = etSearch.getText().toString();
        if (key == null || TextUtils.isEmpty(key)) {
            return new SpannableString(beHighlightStr);
        }
        int index = beHighlightStr.indexOf(key);
        if (index == -1) {
            return new SpannableString(beHighlightStr);
        }
        SpannableString ss = new SpannableString(beHighlightStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.main_theme_color1));
        ss.setSpan(colorSpan, index, index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
