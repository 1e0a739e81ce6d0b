/*
 * Shows a centred dialog that lists ID-photo type items gathered from every class held in a
 * Config, with an optional search box and an optional tips line. The constructor sizes the window,
 * stores the config and only then builds the views, because initView reads that config. Each
 * change to the search text rebuilds the list from Config.getItems with that text as a substring
 * filter. Tapping or long-pressing an item closes the dialog first and then forwards the item to
 * the listener from setItemClickListener. showDialog wraps construction, listener setup and show
 * in one call.
 */
package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.R;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.ui.adapter.IDTypeItemAdapter;
import com.obrora.escore.widget.HotIdPhotoViewItem;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoTypeSelectDialog extends Dialog {

    public IDPhotoTypeSelectDialog(@NonNull Context context, Config config) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_idphoto_typeselect, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();

        DisplayMetrics dm = UIUtils.getDisplayMetrics(context);
        // Window takes 90% of the display width and 70% of its height; on a 1080x2340 display that
        // is 972x1638 pixels, with fractions cut off by the int cast.
        attributes.width = (int) ((dm.widthPixels) * 0.9);
        attributes.height = (int)(dm.heightPixels * 0.7);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Must be assigned before initView, which calls config.getItems and config.getTitle
        // straight away.
        this.config = config;
        initView(view);
    }

    void initView(View view) {
        rvList = findViewById(R.id.rv_typelist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(),RecyclerView.VERTICAL,false);
        rvList.setLayoutManager(layoutManager);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter = new IDTypeItemAdapter();
        rvList.setAdapter(adapter);
        // An empty key makes getItems return every item of every class, so the dialog opens
        // unfiltered.
        adapter.setData(config.getItems(""));
        TextView tvClsName = findViewById(R.id.tv_clsname);
        // getTitle falls back to the first class's description when no title was set.
        tvClsName.setText(config.getTitle());
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<IDPhotoMgr.IDTypeItem>() {
            @Override
            public void onItemClick(IDPhotoMgr.IDTypeItem data, int pos) {
                // The dialog closes even when no listener is set, so a tap then just closes it.
                dismiss();
                if(itemClickListener != null) {
                    itemClickListener.onClick(data);
                }
            }

            @Override
            public void onItemLongClick(View v, IDPhotoMgr.IDTypeItem data, int pos) {
                dismiss();
                if(itemClickListener != null) {
                    itemClickListener.onLongClick(data);
                }
            }

            // Plain clicks are ignored; only onItemClick and onItemLongClick reach the listener.
            @Override
            public void onClick(View v, IDPhotoMgr.IDTypeItem data, int pos) {

            }
        });
        etSearch = findViewById(R.id.et_search);
        if (config.enableSearch) {
            etSearch.setVisibility(View.VISIBLE);
        }else{
            etSearch.setVisibility(View.GONE);
        }

        // The watcher is attached only when search is enabled, so a hidden field never filters the
        // list.
        if(config.enableSearch) {
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String searchTxt = etSearch.getText().toString();
                    // The adapter receives the key and the list filtered by that same key, so the
                    // two stay in step.
                    adapter.setSearchKey(searchTxt);
                    adapter.setData(config.getItems(searchTxt));
                }
            });
        }
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setVisibility(config.enableTips ? View.VISIBLE : View.GONE);
    }
    RecyclerView rvList;
    IDTypeItemAdapter adapter;
    EditText etSearch;
    Config config;
    /**
     * Null until setItemClickListener is called; both item callbacks skip it when null.
     */
    HotIdPhotoViewItem.IItemClickListener itemClickListener;

    public void setItemClickListener(HotIdPhotoViewItem.IItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Holds which classes to list, the optional title and the search and tips switches; getItems
     * flattens the classes' items for the adapter.
     */
    public static class Config {
        public boolean enableSearch = false;
        public boolean enableTips = false;
        public List<IDPhotoMgr.IDPhotoClass> clses = new ArrayList<>();
        public String title = null;
        public Config setTitle(String title) {
            this.title = title;
            return this;
        }
        public String getTitle() {
            if(title != null && !title.isEmpty()) {
                return title;
            } else {
                // With a null or empty title, the first class's cDes is used; an empty clses list
                // makes get(0) throw IndexOutOfBoundsException.
                return clses.get(0).cDes;
            }
        }
        public Config(boolean enableSearch, boolean enableTips, IDPhotoMgr.IDPhotoClass idpc) {
            this.enableSearch = enableSearch;
            this.enableTips = enableTips;
            clses.add(idpc);
        }

        public Config(boolean enableSearch, boolean enableTips, List<IDPhotoMgr.IDPhotoClass> clses) {
            this.enableSearch = enableSearch;
            this.enableTips = enableTips;
            // Keeps the caller's list reference, so later changes to that list show up in
            // getItems.
            this.clses = clses;
        }

        /**
         * Walks classes in order and their items in order, keeping every item when the key is
         * empty, otherwise only items whose des contains the key as a case-sensitive substring.
         * Items in several classes appear once per class. A null key throws on isEmpty.
         */
        public ArrayList<IDPhotoMgr.IDTypeItem> getItems(String searchKey) {
            ArrayList<IDPhotoMgr.IDTypeItem> items = new ArrayList<>();
            for (IDPhotoMgr.IDPhotoClass idc : clses) {
                for (IDPhotoMgr.IDTypeItem item : idc.typeItems) {
                    if(searchKey.isEmpty()) {
                        items.add(item);
                    } else {
                        if(item.des.contains(searchKey)) {
                            items.add(item);
                        }
                    }
                }
            }
            return items;
        }
    }

    public static void showDialog(Activity activity, final Config config, HotIdPhotoViewItem.IItemClickListener listener) {
        IDPhotoTypeSelectDialog dialog = new IDPhotoTypeSelectDialog(activity, config);
        dialog.setItemClickListener(listener);
        dialog.show();
    }
}
