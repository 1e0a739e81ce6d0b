/*
 * Builds the data-binding object for the code-editing screen and attaches one shared click
 * listener to its seven clickable views. The constructor finds every view once through
 * mapBindings, hands them to the ActivityCodeEditBinding base, and then calls invalidateAll so the
 * first binding pass runs. setOnViewClicker or setVariable stores the listener, sets a dirty bit
 * and schedules a rebind. executeBindings later reads and clears the dirty bits under the object's
 * lock and applies the listener. Dirty flags are the only state the setters share with the binding
 * pass.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class ActivityCodeEditBindingImpl extends ActivityCodeEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps layout ids to slots in the bindings
        // array that mapBindings fills; slots 8 to 20 hold views found by id, and slots 0 to 7
        // hold the root and the views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 8);
        sViewsWithIds.put(R.id.tv_qrtype, 9);
        sViewsWithIds.put(R.id.iv_codeimg, 10);
        sViewsWithIds.put(R.id.fl_fun, 11);
        sViewsWithIds.put(R.id.rl_color, 12);
        sViewsWithIds.put(R.id.chlv_colorlist, 13);
        sViewsWithIds.put(R.id.as_alpha, 14);
        sViewsWithIds.put(R.id.tv_alphatip, 15);
        sViewsWithIds.put(R.id.ll_logo, 16);
        sViewsWithIds.put(R.id.rb_origin, 17);
        sViewsWithIds.put(R.id.rb_circle, 18);
        sViewsWithIds.put(R.id.rb_roundcorner, 19);
        sViewsWithIds.put(R.id.tl_editfun, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCodeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, so it must cover the highest slot used here (20).
        // Adding a view means raising this count and adding a new slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCodeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange always returns false. Each cast must match the type of the view at that
        // slot in the layout.
        super(bindingComponent, root, 0
            , (com.flask.colorpicker.slider.AlphaSlider) bindings[14]
            , (com.obrora.escore.widget.imgedit.ColorHorListView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings has already found these views through their generated tags, so the tags are
        // cleared once the views are held in fields.
        this.ivCamera.setTag(null);
        this.ivClear.setTag(null);
        this.ivHistory.setTag(null);
        this.ivImage.setTag(null);
        this.ivPickcolor.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes sure the first pass runs, so the listener is applied even if setOnViewClicker is
        // never called (in that case a null listener is set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by flag 1 (0x2).
                // executeBindings tests the mask 0x3, so this flag alone is enough to reapply the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The flag is read under the same lock that
            // executeBindings uses when it clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onViewClicker is the only variable this layout knows. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.onViewClicker == variableId) {
            setOnViewClicker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            // Flag 0 (0x1) marks the listener as changed. The field is written before the lock,
            // and the following pass reads it after taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then schedules executeBindings instead of
        // applying the listener at once.
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock, so a setter that runs during
        // this pass sets new bits that wait for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // Either flag triggers the work. After only setOnViewClicker, dirtyFlags is 0x1 and 0x1 &
        // 0x3 is 1, so all seven views get the same listener. When no flags are set, nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCamera.setOnClickListener(onViewClicker);
            this.ivClear.setOnClickListener(onViewClicker);
            this.ivHistory.setOnClickListener(onViewClicker);
            this.ivImage.setOnClickListener(onViewClicker);
            this.ivPickcolor.setOnClickListener(onViewClicker);
            this.tvSave.setOnClickListener(onViewClicker);
            this.tvShare.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
