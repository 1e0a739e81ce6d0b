/*
 * Concrete binding for the retake layout. Its one variable, onViewClicker, reaches the protected
 * field through setOnViewClicker or setVariable, which set bit 0 of mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock, and if bit 0 or bit 1 is
 * set it puts the listener on the take-photo button. Bit 1 comes from invalidateAll and forces the
 * first pass.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.torsavik.magiccameralib.widget.CameraView;

import com.obrora.escore.BR;
import com.obrora.escore.R;
import com.obrora.escore.widget.AutoFindDocTipView;
import com.obrora.escore.widget.LevelView;

public class ActivityDocRetakeBindingImpl extends ActivityDocRetakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 13 come from these ids; the take-photo button in slot 1 is not listed because
        // mapBindings finds views carrying binding expressions by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_toolbar, 2);
        sViewsWithIds.put(R.id.tv_definition, 3);
        sViewsWithIds.put(R.id.tv_flash, 4);
        sViewsWithIds.put(R.id.cl_camera, 5);
        sViewsWithIds.put(R.id.camera, 6);
        sViewsWithIds.put(R.id.rl_extendview, 7);
        sViewsWithIds.put(R.id.afdv_view, 8);
        sViewsWithIds.put(R.id.ll_findtips, 9);
        sViewsWithIds.put(R.id.tv_doc, 10);
        sViewsWithIds.put(R.id.tv_texttips, 11);
        sViewsWithIds.put(R.id.lv_view, 12);
        sViewsWithIds.put(R.id.fl_setting, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDocRetakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at 0, the button at 1 and the twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDocRetakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers: bindings[1] is the take-photo button and bindings[6] the
        // camera view.
        super(bindingComponent, root, 0
            , (AutoFindDocTipView) bindings[8]
            , (TextView) bindings[1]
            , (CameraView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[13]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LevelView) bindings[12]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            );
        // Clears the button's binding tag once it has been mapped.
        this.btnTakephoto.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and overwrites any pending bit 0; that is enough, because
                // executeBindings applies the listener when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onViewClicker is accepted; any other id returns false and changes nothing, and a
        // value that is not an OnClickListener throws ClassCastException at the cast.
        if (BR.onViewClicker == variableId) {
            setOnViewClicker((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClicker(@Nullable View.OnClickListener onViewClicker) {
        this.mOnViewClicker = onViewClicker;
        synchronized(this) {
            // The OR keeps any bit already pending: 0x2 from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks about BR.onViewClicker before the rebind is requested.
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs meanwhile puts its bit
            // in the fresh flags and leads to another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onViewClicker = mOnViewClicker;
        // 0x3 tests both bits. After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the listener is set on the button even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnTakephoto.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
