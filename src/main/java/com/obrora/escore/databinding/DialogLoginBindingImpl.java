/*
 * Concrete login-dialog binding that puts one shared click listener on the close, alipay and
 * wechat TextViews. The constructor maps the inflated tree into a five-slot array, keeps the views
 * and calls invalidateAll. Setters and invalidateAll raise bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the bits under the lock and applies the listener.
 * Bit 0x1 marks a new listener and bit 0x2 a full refresh.
 */
package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only ll_loginnormal is found by id, into slot 4; mapBindings puts the root in slot 0 and the
    // tagged TextViews in slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_loginnormal, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags only serve to locate views during mapping, so they are cleared once the views are
    // held in fields.
    this.mboundView0.setTag(null);
    this.tvClose.setTag(null);
    this.tvLoginalipay.setTag(null);
    this.tvLoginwechat.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any other pending bit, which is harmless because 0x2 alone makes
        // executeBindings apply everything.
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
    // Any other variable id leaves the binding unchanged and returns false, telling the caller
    // this layout has no such variable.
    if (BR.onViewClicker == variableId) {
      setOnViewClicker((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnViewClicker(@Nullable View.OnClickListener OnViewClicker) {
    this.mOnViewClicker = OnViewClicker;
    synchronized(this) {
      // The field is written before the bit is raised, so the pass this bit triggers reads the new
      // listener.
      mDirtyFlags |= 0x1L;
    }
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
      // Taking and resetting the flags inside the lock means a setter that runs meanwhile raises a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onViewClicker = mOnViewClicker;
    // After setOnViewClicker the flags are 0x1, after invalidateAll 0x2, and either ANDed with 0x3
    // is nonzero; the same listener, possibly null, goes on all three views, so it must tell them
    // apart by the view it receives.
    if ((dirtyFlags & 0x3L) != 0) {

      this.tvClose.setOnClickListener(onViewClicker);
      this.tvLoginalipay.setOnClickListener(onViewClicker);
      this.tvLoginwechat.setOnClickListener(onViewClicker);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onViewClicker
      flag 1 (0x2L): null
    flag mapping end*/
}
