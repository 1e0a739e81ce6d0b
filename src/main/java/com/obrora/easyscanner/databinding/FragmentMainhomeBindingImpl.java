/*
 * Concrete binding for fragment_mainhome that fills all 32 binding slots in one mapBindings pass
 * and keeps the click listener in sync through a dirty-flag word. setOnViewClicker and
 * invalidateAll mark bits and request a rebind. executeBindings snapshots and clears the bits
 * under the object lock, and when either low bit is set it sets the current listener on six
 * RoundCornerLinearLayout views and four TextViews. Views without a binding expression are found
 * by id through sViewsWithIds, while the root and the ten listener targets are found by binding
 * tag.
 */
package com.obrora.easyscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrora.easyscanner.R;

public class FragmentMainhomeBindingImpl extends FragmentMainhomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 11 to 31. Slots 1 to 10 hold the views that take the listener and slot 0
    // holds the root ScrollView; none of these need an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_scandes, 11);
    sViewsWithIds.put(R.id.rcll_textreg, 12);
    sViewsWithIds.put(R.id.tv_textregdes, 13);
    sViewsWithIds.put(R.id.tv_textregimport, 14);
    sViewsWithIds.put(R.id.rcll_formreg, 15);
    sViewsWithIds.put(R.id.tv_formregdes, 16);
    sViewsWithIds.put(R.id.tv_formregimport, 17);
    sViewsWithIds.put(R.id.tv_idphotodes, 18);
    sViewsWithIds.put(R.id.rcll_pictoword, 19);
    sViewsWithIds.put(R.id.tv_ptowordimport, 20);
    sViewsWithIds.put(R.id.tv_ptoworddesc, 21);
    sViewsWithIds.put(R.id.tv_creddes, 22);
    sViewsWithIds.put(R.id.ll_title, 23);
    sViewsWithIds.put(R.id.tv_qrcodedes, 24);
    sViewsWithIds.put(R.id.ll_pictrans, 25);
    sViewsWithIds.put(R.id.rcll_huanstyle, 26);
    sViewsWithIds.put(R.id.rcll_aiart, 27);
    sViewsWithIds.put(R.id.rcll_bcardreg, 28);
    sViewsWithIds.put(R.id.tv_img2pdf, 29);
    sViewsWithIds.put(R.id.tv_pdf2img, 30);
    sViewsWithIds.put(R.id.ll_imgfunlist, 31);
  }
  @NonNull
  private final ScrollView mboundView0;

  public FragmentMainhomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 is one more than the highest slot index, 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentMainhomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: for example,
    // rcllCredentials is slot 5 and rcllImgscan is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[31]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[27]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[28]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[5]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[15]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[26]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[3]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[9]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[1]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[10]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[19]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[7]
        , (com.obrora.escore.widget.RoundCornerLinearLayout) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on the ten listener targets now that their references are stored.
    this.rcllCredentials.setTag(null);
    this.rcllIdphoto.setTag(null);
    this.rcllImg2pdf.setTag(null);
    this.rcllImgscan.setTag(null);
    this.rcllPdf2img.setTag(null);
    this.rcllQrcodescan.setTag(null);
    this.tvCredentialimport.setTag(null);
    this.tvIdphotoimport.setTag(null);
    this.tvMakecode.setTag(null);
    this.tvScanimport.setTag(null);
    // Associates this binding with the root view; invalidateAll then queues the first pass, so the
    // listener is written to the views even if it is still null.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1, the rebind-everything bit, and drops any pending flag 0, which is harmless
        // because the 0x3 mask covers both bits.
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
    // Only variable id 9 is recognised; any other id returns false and leaves state unchanged, and
    // a value for 9 that is not an OnClickListener throws ClassCastException at the cast.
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
      // Flag 0 (0x1) marks the listener as changed; OR-ing keeps any bits already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one synchronized step means a setter racing with this pass
      // marks a fresh bit for the following pass instead of being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onViewClicker = mOnViewClicker;
    // Example: a snapshot of 0x2 from invalidateAll gives 0x2 & 0x3 = 2, which is nonzero, so all
    // ten views receive onViewClicker; a snapshot of 0 skips them.
    if ((dirtyFlags & 0x3L) != 0) {

      this.rcllCredentials.setOnClickListener(onViewClicker);
      this.rcllIdphoto.setOnClickListener(onViewClicker);
      this.rcllImg2pdf.setOnClickListener(onViewClicker);
      this.rcllImgscan.setOnClickListener(onViewClicker);
      this.rcllPdf2img.setOnClickListener(onViewClicker);
      this.rcllQrcodescan.setOnClickListener(onViewClicker);
      this.tvCredentialimport.setOnClickListener(onViewClicker);
      this.tvIdphotoimport.setOnClickListener(onViewClicker);
      this.tvMakecode.setOnClickListener(onViewClicker);
      this.tvScanimport.setOnClickListener(onViewClicker);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no change ever needs a
    // rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): OnViewClicker
      flag 1 (0x2L): null
    flag mapping end*/
}
