/*
 * Turns a ListPopupWindow anchored to a caller-supplied view into a dropdown picker. The caller
 * sets an adapter, then an anchor through setSelectedTextView. Clicking or dragging on the anchor
 * opens the list. Picking a row stores its position, closes the popup, reveals the anchor if it is
 * hidden and notifies the optional listener. selectedPosition is the state read back by
 * getSelectPosition and getSelectedData.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;

import com.obrora.modbase.utils.Platform;
import com.zhihu.matisse.R;

public class CustomSpinner {
    private ListPopupWindow mListPopupWindow;
    private View mSelected;
    /**
     * Read by the anchor's click handler and by getSelectedData, so setAdapter must run before the
     * anchor is clicked.
     */
    BaseAdapter adapter = null;
    /**
     * Starts at 0, so getSelectedData returns item 0 until a row is picked.
     */
    int selectedPosition = 0;
    private static final int MAX_SHOWN_COUNT = 6;
    private AdapterView.OnItemSelectedListener mOnItemSelectedListener;
    public CustomSpinner(Context context) {
        // Defaults are 116dp wide and 20dp up, converted to pixels and truncated by the casts; at
        // density 2.0 that gives 232 px and -40 px.
        this(context, (int) (context.getResources().getDisplayMetrics().density * 116f),
                (int) (context.getResources().getDisplayMetrics().density * -20f));
    }
    public CustomSpinner(Context context, int maxWidth, int verticalOffset) {
        mListPopupWindow = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle);
        mListPopupWindow.setModal(true);
        mListPopupWindow.setContentWidth(maxWidth);
        mListPopupWindow.setVerticalOffset(verticalOffset);
    }

    public void setOnItemSelectedListener(
            AdapterView.OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setSelection(Context context, int pos) {
        mListPopupWindow.setSelection(pos);
        // Takes the same path as a tap, but the external listener is not called, so a selection
        // made in code is silent.
        onItemSelected(context, pos);
    }

    private void onItemSelected(Context context, int pos) {
        selectedPosition = pos;
        mListPopupWindow.dismiss();
        // The anchor starts GONE, so the first selection is what makes it appear; later selections
        // find it visible and skip this block.
        if (mSelected != null && mSelected.getVisibility() != View.VISIBLE) {
            if (Platform.hasICS()) {
                mSelected.setAlpha(0f);
                mSelected.setVisibility(View.VISIBLE);
                mSelected.animate()
                        .alpha(1f)
                        .setDuration(context.getResources()
                                .getInteger(android.R.integer.config_longAnimTime))
                        .start();
            } else {
                mSelected.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelectedTextView(View selected) {
        mSelected = selected;
        // Stays hidden until the first selection, when onItemSelected shows it.
        mSelected.setVisibility(View.GONE);
        mSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Resources res = v.getResources();
                int height = res.getDimensionPixelSize(com.obrora.escore.R.dimen.clsitem_height);
                // Caps the popup at six rows so longer lists scroll: with a 48 px row, 10 items
                // give 288 px, 3 items give 144 px and an empty adapter gives 0.
                if (adapter.getCount() > MAX_SHOWN_COUNT) {
                    mListPopupWindow.setHeight(MAX_SHOWN_COUNT * height);
                } else {
                    mListPopupWindow.setHeight(height * adapter.getCount());
                }
                mListPopupWindow.show();
            }
        });
        // Lets a press-and-drag on the anchor open the popup and pick a row in one gesture.
        mSelected.setOnTouchListener(mListPopupWindow.createDragToOpenListener(mSelected));
        mListPopupWindow.setAnchorView(mSelected);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        mListPopupWindow.setAdapter(adapter);
        mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Internal state is updated before the caller's listener runs, so the listener can
                // already read the new getSelectPosition.
                onItemSelected(parent.getContext(), position);
                if (null != mOnItemSelectedListener) {
                    mOnItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
    }
    public int getSelectPosition(){
        return selectedPosition;
    }
    public Object getSelectedData(){
        if(adapter == null) return null;
        return adapter.getItem(getSelectPosition());
    }
}
