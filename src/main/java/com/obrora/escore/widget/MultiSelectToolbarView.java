/*
 * A bottom toolbar for multi-select mode that inflates its own layout and forwards taps on its
 * delete, move, save-to-album and select-all controls to one IViewClickListener. Every constructor
 * calls initView, which inflates the layout into this view, finds the four controls and registers
 * this view as their click handler. onClick filters repeated taps through DoubleClickUtils and
 * maps the tapped view's id to a listener method. A subclass may supply another layout through
 * getLayoutId, but that layout must contain the same four ids.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obrora.escore.R;
import com.obrora.escore.utils.DoubleClickUtils;

//多选情况下，底部工具栏
public class MultiSelectToolbarView extends FrameLayout implements View.OnClickListener {

    public TextView tvMultidelete;
    public TextView tvMultimove;
    public TextView tvMultisavealbum;
    public CheckBox cbAllselect;

    public MultiSelectToolbarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MultiSelectToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultiSelectToolbarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultiSelectToolbarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context){
        // With attachToRoot true the layout's root becomes a child of this FrameLayout.
        // getLayoutId is a virtual call made during construction, so an override runs before the
        // subclass's own fields are initialised.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        // In the layout editor the lookups and listeners are skipped, which leaves the public
        // fields null.
        if (isInEditMode()) {
           return;
        }

        tvMultidelete = findViewById(R.id.tv_multidelete);
        tvMultimove = findViewById(R.id.tv_multimove);
        tvMultisavealbum = findViewById(R.id.tv_multisavealbum);
        cbAllselect = findViewById(R.id.cb_allselect);

        tvMultisavealbum.setOnClickListener(this);
        tvMultimove.setOnClickListener(this);
        tvMultidelete.setOnClickListener(this);
        cbAllselect.setOnClickListener(this);
    }

    protected  int getLayoutId(){
        return R.layout.view_multiselect_toolbar;
    }


    @Override
    public void onClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int viewID = v.getId();
        // With no listener set, taps do nothing beyond the double-click check.
        if (listener != null) {
            if (R.id.tv_multidelete == viewID) {//删除
                listener.onDeleteClick();
            } else if (R.id.tv_multimove == viewID) {
                listener.onMoveClick();
            } else if (R.id.tv_multisavealbum == viewID) {
                listener.onSaveClick();
            } else if (R.id.cb_allselect == viewID) {
                // The select-all control is passed as a CheckBox so the listener can read its
                // checked state.
                listener.onAllCheckClick((CheckBox) v);
            }
        }
    }

    public interface IViewClickListener{
        public void onDeleteClick();
        public void onMoveClick();
        public void onSaveClick();
        public void onAllCheckClick(CheckBox cb);
    }

    /**
     * Package-private and null until setListener is called.
     */
    IViewClickListener listener;
    public void setListener(IViewClickListener listener){
        this.listener = listener;
    }
}
