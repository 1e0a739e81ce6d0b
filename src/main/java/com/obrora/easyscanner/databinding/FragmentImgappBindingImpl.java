/*
 * Concrete binding for fragment_imgapp that locates the layout's views once and keeps a small
 * dirty-flag word deciding when the click listener must be reapplied. setOnViewClicker or
 * invalidateAll sets a bit and requests a rebind. executeBindings later snapshots and clears the
 * bits under the object lock, and if either bit is set it installs the current listener on the
 * four floating action buttons. mDirtyFlags is read and written only inside synchronized(this)
 * blocks, so a setter on one thread and a binding pass on another do not lose updates.
 */
package com.obrora.easyscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

public class FragmentImgappBindingImpl extends FragmentImgappBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to 4
    // (the floating action buttons) are absent because mapBindings finds those by their binding
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv_root, 5);
    sViewsWithIds.put(R.id.fl_fun, 6);
    sViewsWithIds.put(R.id.ll_group, 7);
    sViewsWithIds.put(R.id.rv_grouphier, 8);
    sViewsWithIds.put(R.id.rv_mainlist, 9);
    sViewsWithIds.put(R.id.rl_noview, 10);
    sViewsWithIds.put(R.id.tv_addimgtip, 11);
    sViewsWithIds.put(R.id.mstv_toolbar, 12);
    sViewsWithIds.put(R.id.multiple_actions, 13);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentImgappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size, one slot for each index from 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentImgappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[1]
        , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[4]
        , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[3]
        , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[2]
        , (com.google.android.flexbox.FlexboxLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.obrora.easyscanner.ui.widget.ImgSetMultiSelectToolbarView) bindings[12]
        , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the temporary binding tags that mapBindings used to find these views.
    this.fabAlbumimport.setTag(null);
    this.fabPdfimport.setTag(null);
    this.fabScandocimport.setTag(null);
    this.fabTakeimg.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with the root view so the library can look it up later;
    // invalidateAll then queues the first pass that installs the listener.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 means rebind everything. The assignment drops any pending flag 0, which does no
        // harm because executeBindings masks with 0x3 and reapplies the listener anyway.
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
    // Returns false for any id other than 9, so the caller can tell the variable does not belong
    // to this layout; a value for id 9 that is not an OnClickListener fails the cast.
    boolean variableSet = true;
    // 9 is the binding variable id of onViewClicker
    if (9 == variableId) {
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
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks for id 9 before scheduling the rebind.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onViewClicker = mOnViewClicker;
    // Example: after only setOnViewClicker the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so all
    // four buttons get the listener; a snapshot of 0 skips the work.
    if ((dirtyFlags & 0x3L) != 0) {

      this.fabAlbumimport.setOnClickListener(onViewClicker);
      this.fabPdfimport.setOnClickListener(onViewClicker);
      this.fabScandocimport.setOnClickListener(onViewClicker);
      this.fabTakeimg.setOnClickListener(onViewClicker);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so there is never a change here that
    // needs a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): OnViewClicker
      flag 1 (0x2L): null
    flag mapping end*/
}
