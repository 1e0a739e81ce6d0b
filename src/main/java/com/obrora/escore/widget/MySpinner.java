/*
 * Builds a dropdown on a ListPopupWindow that is anchored to a TextView, lists items from a
 * BaseAdapter and remembers the chosen position. setAdapter must be called before the anchor is
 * tapped, because the click handler reads the adapter's count to size the popup.
 * setSelectedTextView hides the anchor and wires both taps and drag-to-open to the popup. Picking
 * an item or calling setSelection records the position, closes the popup and fades the anchor in
 * if it was hidden. Only a picked item also notifies the OnItemSelectedListener.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.Platform;
import com.obrora.modbase.utils.UIUtils;
import com.zhihu.matisse.R;

public class MySpinner {


    private AdapterView.OnItemSelectedListener mOnItemSelectedListener;

    private TextView mSelected;

    private ListPopupWindow mListPopupWindow;

    private static final int MAX_SHOWN_COUNT = 6;




    BaseAdapter adapter = null;


    public  MySpinner(Context context){
        mListPopupWindow = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle);
        mListPopupWindow.setModal(true);

        Resources res = context.getResources();
        final float density = res.getDisplayMetrics().density;
        // Sizes are given in dp and converted with the screen density: at density 2 the width is
        // 232 px and the offset is -40 px.
        mListPopupWindow.setContentWidth((int) (116 * density));
        mListPopupWindow.setVerticalOffset((int) (-20 * density));
    }
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener mOnItemSelectedListener) {
        this.mOnItemSelectedListener = mOnItemSelectedListener;
    }

    public void setSelection(Context context,int position){
        // Unlike an item the user picks, this path does not call the OnItemSelectedListener.
        mListPopupWindow.setSelection(position);
        onItemSelected(context,position);

    }
    /**
     * Defaults to 0, so before any selection getSelectedData returns the adapter's first item.
     */
    int selectedPosition  =0;

    private void onItemSelected(Context context,int position) {
        selectedPosition = position;
        mListPopupWindow.dismiss();
        // Only a hidden anchor is revealed. setSelectedTextView leaves it GONE, so the first
        // selection fades it in over the platform's long animation time.
        if (mSelected != null && mSelected.getVisibility() != View.VISIBLE) {
            if (Platform.hasICS()) {
                mSelected.setAlpha(0f);
                mSelected.setVisibility(View.VISIBLE);
                mSelected.animate().alpha(1f).setDuration(context.getResources()
                        .getInteger(android.R.integer.config_longAnimTime)).start();
            } else {
                mSelected.setVisibility(View.VISIBLE);
            }
        }
    }
    public void setSelectedTextView(TextView textview){
        mSelected = textview;
        mSelected.setVisibility(View.GONE);

        mSelected.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Resources res = v.getResources();
                final int itemHeight = res.getDimensionPixelSize(com.obrora.escore.R.dimen.clsitem_height);
                int height = 0;
                // The popup grows by one row per item up to six rows. With 48 px rows, 9 items
                // give 288 px and 4 items give 192 px.
                if (adapter.getCount() > MAX_SHOWN_COUNT) {
                    height = MAX_SHOWN_COUNT * itemHeight ;
                } else {
                    height = itemHeight * adapter.getCount();
                }
                mListPopupWindow.setHeight(height);
                // Shifting the popup up by its own height plus 20 dp places it above the anchor.
                mListPopupWindow.setVerticalOffset(-height - UIUtils.dip2px(BaseApplication.getInstance(),20));
                mListPopupWindow.show();
            }
        });
        // A press-and-drag on the anchor opens the popup and can select an item in a single
        // gesture.
        mSelected.setOnTouchListener(mListPopupWindow.createDragToOpenListener(mSelected));
        mListPopupWindow.setAnchorView(mSelected);
    }

    public void setAdapter(BaseAdapter adapter){
        this.adapter = adapter;
        mListPopupWindow.setAdapter(this.adapter);
        mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(parent.getContext(),position);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(parent,view,position,id);
                }
            }
        });
    }

    public int getSelectPosition(){
        return selectedPosition;
    }

    public Object getSelectedData(){
        if(adapter == null){
            return null;
        }
        // Returns null only when no adapter is set; otherwise returns the item at the last
        // recorded position.
        return adapter.getItem(getSelectPosition());
    }

}
