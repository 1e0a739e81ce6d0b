/*
 * Builds the idphoto binding from an inflated view tree and keeps one click listener attached to
 * ivAdd, ivImportalbum and ivTakephoto. Construction maps the tree into a 23-slot bindings array
 * and passes the slots to the base class by position. It then clears the mapped tags and requests
 * a first rebind. State flows through mDirtyFlags: the setter and invalidateAll set bits under the
 * object's lock, and executeBindings takes and clears the bits in one locked step before it
 * applies the listener.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class FragmentMainIdphotoBindingImpl extends FragmentMainIdphotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 to 3 (the root and the three
        // listener targets) are not listed; mapBindings finds them without an id entry, and their
        // tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_root, 4);
        sViewsWithIds.put(R.id.hipv_item1, 5);
        sViewsWithIds.put(R.id.hipv_item2, 6);
        sViewsWithIds.put(R.id.hipv_item3, 7);
        sViewsWithIds.put(R.id.hipv_item4, 8);
        sViewsWithIds.put(R.id.cipv_item1, 9);
        sViewsWithIds.put(R.id.cipv_item2, 10);
        sViewsWithIds.put(R.id.cipv_item3, 11);
        sViewsWithIds.put(R.id.ll_group, 12);
        sViewsWithIds.put(R.id.rv_grouphier, 13);
        sViewsWithIds.put(R.id.rv_mainlist, 14);
        sViewsWithIds.put(R.id.rl_noview, 15);
        sViewsWithIds.put(R.id.tv_addimgtip, 16);
        sViewsWithIds.put(R.id.mstv_toolbar, 17);
        sViewsWithIds.put(R.id.ll_mainfloatbtn, 18);
        sViewsWithIds.put(R.id.ll_funcontainer, 19);
        sViewsWithIds.put(R.id.ll_takephoto, 20);
        sViewsWithIds.put(R.id.iv_favorite, 21);
        sViewsWithIds.put(R.id.ll_importalbum, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainIdphotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots, one more than the highest index (22) in sViewsWithIds, and hands the
        // filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMainIdphotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.ClassIdPhotoViewItem) bindings[9]
            , (com.obrora.escore.widget.ClassIdPhotoViewItem) bindings[10]
            , (com.obrora.escore.widget.ClassIdPhotoViewItem) bindings[11]
            , (com.obrora.escore.widget.HotIdPhotoViewItem) bindings[5]
            , (com.obrora.escore.widget.HotIdPhotoViewItem) bindings[6]
            , (com.obrora.escore.widget.HotIdPhotoViewItem) bindings[7]
            , (com.obrora.escore.widget.HotIdPhotoViewItem) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.obrora.escore.widget.MultiSelectToolbarView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            );
        this.ivAdd.setTag(null);
        this.ivImportalbum.setTag(null);
        this.ivTakephoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets flag 1 (0x2), so the first pass applies the listener even if none was set: 0x2 &
        // 0x3 = 0x2, which is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so a pending bit 0 is dropped. Bit 1
                // leads to the same listener assignment in executeBindings, so that listener is
                // still applied.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onViewClicker id is accepted; any other id changes nothing and returns false. A
        // non-null value that is not an OnClickListener fails the cast with ClassCastException.
        if (BR.onViewClicker == variableId) {
            setOnViewClicker((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClicker(@Nullable android.view.View.OnClickListener OnViewClicker) {
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            // Bit 0 records the change. notifyPropertyChanged informs observers, and requestRebind
            // schedules executeBindings to attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is bound and no field
        // change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter that runs after this point
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;
        // Mask 0x3 covers both flags. After the setter the flags are 0x1, and after invalidateAll
        // they are 0x2; either way all three views get the current listener, possibly null. With
        // no bit set, the views keep their previous listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAdd.setOnClickListener(onViewClicker);
            this.ivImportalbum.setOnClickListener(onViewClicker);
            this.ivTakephoto.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
