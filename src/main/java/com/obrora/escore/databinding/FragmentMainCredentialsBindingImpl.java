/*
 * Wires four listeners onto the fragment_main_credentials views. mapBindings fills 25 slots: slots
 * 13–24 come from the id table, while slots 0–12 hold the root and the views that receive
 * listeners. Each setter stores its listener, sets one dirty bit from 0x1 to 0x8 under the lock,
 * notifies observers and requests a rebind. invalidateAll sets bit 0x10. executeBindings takes and
 * clears all bits at once, then reapplies each listener group whose own bit or the 0x10 bit is
 * set. This lets one setter change leave the other groups untouched.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class FragmentMainCredentialsBindingImpl extends FragmentMainCredentialsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids name views with no binding expression; they land in slots 13–24, after the
        // root and the twelve listener targets in slots 0–12.
        sViewsWithIds.put(R.id.nsv_root, 13);
        sViewsWithIds.put(R.id.ll_group, 14);
        sViewsWithIds.put(R.id.rv_grouphier, 15);
        sViewsWithIds.put(R.id.rv_mainlist, 16);
        sViewsWithIds.put(R.id.rl_noview, 17);
        sViewsWithIds.put(R.id.tv_addimgtip, 18);
        sViewsWithIds.put(R.id.mstv_toolbar, 19);
        sViewsWithIds.put(R.id.ll_mainfloatbtn, 20);
        sViewsWithIds.put(R.id.ll_funcontainer, 21);
        sViewsWithIds.put(R.id.ll_takephoto, 22);
        sViewsWithIds.put(R.id.iv_favorite, 23);
        sViewsWithIds.put(R.id.ll_importalbum, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five is the slot count, covering indexes 0 through 24 used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMainCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into the superclass parameter of the same position; for example, slot
        // 12 becomes ivAdd and slot 23 becomes ivFavorite.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.obrora.escore.widget.MultiSelectToolbarView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // Only the views that mapBindings found by tag are cleared here; the views found by id,
        // such as ivFavorite, keep their tags.
        this.hipvItem1.setTag(null);
        this.hipvItem2.setTag(null);
        this.hipvItem3.setTag(null);
        this.hipvItem4.setTag(null);
        this.hipvItem5.setTag(null);
        this.hipvItem6.setTag(null);
        this.hipvItem7.setTag(null);
        this.hipvItem8.setTag(null);
        this.ivAdd.setTag(null);
        this.ivImportalbum.setTag(null);
        this.ivTakephoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to attach all four listeners, including the ones that
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone suffices, because every mask in executeBindings includes
                // 0x10 and all four groups are therefore reapplied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onOtherViewClick == variableId) {
            setOnOtherViewClick((View.OnClickListener) variable);
        }
        else if (BR.onFloatMenuClick == variableId) {
            setOnFloatMenuClick((View.OnClickListener) variable);
        }
        else if (BR.onHotItemLongClick == variableId) {
            setOnHotItemLongClick((View.OnLongClickListener) variable);
        }
        else if (BR.onHotItemViewClick == variableId) {
            setOnHotItemViewClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnOtherViewClick(@Nullable View.OnClickListener OnOtherViewClick) {
        this.mOnOtherViewClick = OnOtherViewClick;
        synchronized(this) {
            // Bit 0x1 selects the tvMore group in executeBindings; ORing under the lock keeps any
            // bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onOtherViewClick);
        super.requestRebind();
    }
    @Override
    public void setOnFloatMenuClick(@Nullable View.OnClickListener OnFloatMenuClick) {
        this.mOnFloatMenuClick = OnFloatMenuClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onFloatMenuClick);
        super.requestRebind();
    }
    @Override
    public void setOnHotItemLongClick(@Nullable View.OnLongClickListener OnHotItemLongClick) {
        this.mOnHotItemLongClick = OnHotItemLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onHotItemLongClick);
        super.requestRebind();
    }
    @Override
    public void setOnHotItemViewClick(@Nullable View.OnClickListener OnHotItemViewClick) {
        this.mOnHotItemViewClick = OnHotItemViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onHotItemViewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs after this
            // point schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener fields are read after the lock is released, so each group gets whatever
        // value is current at this moment.
        View.OnClickListener onOtherViewClick = mOnOtherViewClick;
        View.OnClickListener onFloatMenuClick = mOnFloatMenuClick;
        View.OnLongClickListener onHotItemLongClick = mOnHotItemLongClick;
        View.OnClickListener onHotItemViewClick = mOnHotItemViewClick;
        // 0x11 is the setter's own bit 0x1 plus the invalidate bit 0x10; after only
        // setOnFloatMenuClick the flags are 0x2, so this test fails and only the 0x12 block runs.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvMore.setOnClickListener(onOtherViewClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // One listener serves three views; it receives the clicked view as its argument, which
            // lets it tell them apart.
            this.ivAdd.setOnClickListener(onFloatMenuClick);
            this.ivImportalbum.setOnClickListener(onFloatMenuClick);
            this.ivTakephoto.setOnClickListener(onFloatMenuClick);
        }
        // 0x14 combines bit 0x4 with the invalidate bit; the long-click group is rebound
        // separately from the click group that follows.
        if ((dirtyFlags & 0x14L) != 0) {
            this.hipvItem1.setOnLongClickListener(onHotItemLongClick);
            this.hipvItem2.setOnLongClickListener(onHotItemLongClick);
            this.hipvItem3.setOnLongClickListener(onHotItemLongClick);
            this.hipvItem4.setOnLongClickListener(onHotItemLongClick);
            this.hipvItem5.setOnLongClickListener(onHotItemLongClick);
            this.hipvItem6.setOnLongClickListener(onHotItemLongClick);
            this.hipvItem7.setOnLongClickListener(onHotItemLongClick);
            this.hipvItem8.setOnLongClickListener(onHotItemLongClick);
        }
        // Mask 0x18 reapplies the click listener on the same eight views without touching their
        // long-click listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            this.hipvItem1.setOnClickListener(onHotItemViewClick);
            this.hipvItem2.setOnClickListener(onHotItemViewClick);
            this.hipvItem3.setOnClickListener(onHotItemViewClick);
            this.hipvItem4.setOnClickListener(onHotItemViewClick);
            this.hipvItem5.setOnClickListener(onHotItemViewClick);
            this.hipvItem6.setOnClickListener(onHotItemViewClick);
            this.hipvItem7.setOnClickListener(onHotItemViewClick);
            this.hipvItem8.setOnClickListener(onHotItemViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onOtherViewClick
        flag 1 (0x2L): onFloatMenuClick
        flag 2 (0x4L): onHotItemLongClick
        flag 3 (0x8L): onHotItemViewClick
    flag mapping end*/
}
