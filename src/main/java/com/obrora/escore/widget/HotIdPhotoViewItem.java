/*
 * Shows one ID photo type's name and size description in an inflated layout, and reports taps and
 * long presses on the whole item to an IItemClickListener along with that type. Repeated taps that
 * DoubleClickUtils flags are dropped. Nothing is reported until both a type and a listener have
 * been supplied through setIDPhotoType or setClickListener.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.utils.DoubleClickUtils;

public class HotIdPhotoViewItem extends FrameLayout {
    IItemClickListener listener;
    TextView tvName;
    TextView tvSize;

    IDPhotoMgr.IDTypeItem typeItem;
    public HotIdPhotoViewItem(Context context) {
        super(context);
        initView();
    }

    public HotIdPhotoViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HotIdPhotoViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HotIdPhotoViewItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    void initView()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_hot_idphoto_item, this, true);
        // In the layout editor only the layout is inflated; the text views, background and
        // listeners are skipped.
        if(isInEditMode()) return;
        tvName = findViewById(R.id.tv_name);
        tvSize = findViewById(R.id.tv_size);

        ViewUtils.setSelectableItemBackground(this, false);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if(DoubleClickUtils.isDoubleClick(view)){
                    return;
                }
                if(typeItem != null && listener != null){
                    listener.onClick(typeItem);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(typeItem != null && listener != null){
                    listener.onLongClick(typeItem);
                }
                // Returning true marks the long press as handled, so a click is not also delivered
                // when the finger lifts.
                return true;
            }
        });
    }

    /**
     * Relies on initView having found the text views, so it must not be called on an instance
     * built in edit mode.
     */
    public void setIDPhotoType(IDPhotoMgr.IDTypeItem typeItem, IItemClickListener listener)
    {
        this.typeItem = typeItem;
        tvName.setText(this.typeItem.des);
        tvSize.setText(this.typeItem.getSizeDes());
        this.listener = listener;
    }

    /**
     * Replaces only the listener; the type already shown stays.
     */
    public void setClickListener(IItemClickListener listener)
    {
        this.listener = listener;
    }
    public interface IItemClickListener
    {
        void onClick(IDPhotoMgr.IDTypeItem idTypeItem);
        void onLongClick(IDPhotoMgr.IDTypeItem idTypeItem);
    }
}
