/*
 * Shows a drop-down of previously used SMB server configs, read from the SaveToWinPcMgr singleton
 * when the spinner is built, and reports the picked entry to a listener. The constructor sets up a
 * modal ListPopupWindow, installs the adapter and loads the history list into it. show() then
 * sizes the popup from the entry count and opens it beside the anchor view, which must be set
 * first through setPopupAnchorView. A click dismisses the popup and hands the matching config to
 * the listener.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;

import com.obrora.escore.R;
import com.obrora.escore.model.pcsave.SaveToWinPcMgr;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveToPcHistroySpinner {
    Context context;
    private ListPopupWindow mListPopupWindow;
    HistroyAdapter histroyAdapter = new HistroyAdapter();
    List<SaveToWinPcMgr.SmbServerConfig> smbServerConfigs = new ArrayList<SaveToWinPcMgr.SmbServerConfig>();
    OnItemSelectedListener<SaveToWinPcMgr.SmbServerConfig> mOnItemSelectedListener;

    /**
     * Upper limit on the rows the popup is tall enough to show at once; longer histories scroll
     * inside it.
     */
    private static final int MAX_SHOWN_COUNT = 6;

    public SaveToPcHistroySpinner(Context mContext, int width) {
        super();
        this.context = mContext;
        mListPopupWindow = new ListPopupWindow(mContext, null);
        mListPopupWindow.setModal(true);
        float density = mContext.getResources().getDisplayMetrics().density;
        mListPopupWindow.setContentWidth(width);
        // Shifts the popup left from the anchor's left edge by its own content width. With a width
        // of 700 px, the popup starts 700 px left of the anchor.
        mListPopupWindow.setHorizontalOffset(-width);
        mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SaveToPcHistroySpinner.this.onItemSelected(parent.getContext(), position);
                if (mOnItemSelectedListener != null) {
                    // The listener always receives true as its second argument. The settings
                    // dialog fills its fields only when that flag is true, so every click applies
                    // the entry.
                    mOnItemSelectedListener.onItemSelected(smbServerConfigs.get(position), true);
                }
            }
        });
        mListPopupWindow.setAdapter(histroyAdapter);
        // The field and the adapter are given the same list reference, so positions looked up in
        // the click handler match the rows shown.
        smbServerConfigs = SaveToWinPcMgr.getInstance().getHistroyList();
        histroyAdapter.setData(smbServerConfigs);
    }

    public void setmOnItemSelectedListener(OnItemSelectedListener<SaveToWinPcMgr.SmbServerConfig> mOnItemSelectedListener) {
        this.mOnItemSelectedListener = mOnItemSelectedListener;
    }

    private void onItemSelected(Context context, int position) {
        mListPopupWindow.dismiss();
    }

    public void setPopupAnchorView(View view) {
        mListPopupWindow.setAnchorView(view);
    }

    public void show() {
        // With no history, a short toast is shown and the popup is not opened.
        if (histroyAdapter.getCount() == 0) {
            Toast.makeText(context, "无历史记录",Toast.LENGTH_SHORT).show();
            return;
        }
        int itemHeight = UIUtils.dip2px(context, 40.0F);
        // Height is fixed at 40dp per row. For example, 3 entries give 120dp, while 10 entries are
        // capped at 6 × 40 = 240dp.
        if (histroyAdapter.getCount() > MAX_SHOWN_COUNT) {
            mListPopupWindow.setHeight(itemHeight * MAX_SHOWN_COUNT);
        } else {
            mListPopupWindow.setHeight(itemHeight * histroyAdapter.getCount());
        }

        mListPopupWindow.show();
    }


    public static class HistroyAdapter extends BaseAdapter {
        List<SaveToWinPcMgr.SmbServerConfig> datas = new ArrayList<SaveToWinPcMgr.SmbServerConfig>();

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public SaveToWinPcMgr.SmbServerConfig getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list supplies one, and inflates the row layout only
            // otherwise.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_pchistroy, parent, false);
            }
            SaveToWinPcMgr.SmbServerConfig smbServerConfig = datas.get(position);
            String logName = smbServerConfig.loginName;
            String hostName = smbServerConfig.hostName;
            int hostPort = smbServerConfig.hostPort;
            TextView textView = (TextView) convertView.findViewById(R.id.tv_hisdesc);
            textView.setText(logName + "(" + hostName + ":" + hostPort + ")");
            return convertView;
        }

        public void setData(List<SaveToWinPcMgr.SmbServerConfig> datas) {
            // Keeps the given list reference itself, then tells the list to redraw.
            this.datas = datas;
            notifyDataSetChanged();
        }
    }
}
