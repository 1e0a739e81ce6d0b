package com.obrora.escore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrora.escore.BR;
import com.obrora.escore.R;

/**
 * Finds the views of activity_pdf_view by their binding_N tags and their ids and sets the
 * onViewClicker listener on ivBack, ivRename, tvMore, tvCancel, tvOk, tvWatermark, tvPdfshare,
 * tvMailshare, tvSavepdf, tvPdfencrypted, tvPdfsignature and tvPuzzlesize whenever a listener
 * is set or everything is rebound.
 */
public class ActivityPdfViewBindingImpl extends ActivityPdfViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 12 are the views tagged binding_N because a
        // listener is bound to them; the views below are only found by their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clv_color, 13);
        sViewsWithIds.put(R.id.ll_selectmode, 14);
        sViewsWithIds.put(R.id.ll_signature, 15);
        sViewsWithIds.put(R.id.ll_signsetting, 16);
        sViewsWithIds.put(R.id.ll_toolbar, 17);
        sViewsWithIds.put(R.id.psv_puzzle, 18);
        sViewsWithIds.put(R.id.rb_horizontal, 19);
        sViewsWithIds.put(R.id.rb_vertical, 20);
        sViewsWithIds.put(R.id.rl_head, 21);
        sViewsWithIds.put(R.id.rl_headselectmode, 22);
        sViewsWithIds.put(R.id.rv_signature, 23);
        sViewsWithIds.put(R.id.tv_addsignature, 24);
        sViewsWithIds.put(R.id.tv_docname, 25);
        sViewsWithIds.put(R.id.tv_pagenum, 26);
        sViewsWithIds.put(R.id.tv_puzzletemp, 27);
        sViewsWithIds.put(R.id.tv_signatureclose, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPdfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obrora.escore.widget.imgedit.ColorHorListView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.obrora.escore.widget.puzzle.PuzzleScrollView) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags leaves the views' tags free for the code that uses them.
        this.ivBack.setTag(null);
        this.ivRename.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvMailshare.setTag(null);
        this.tvMore.setTag(null);
        this.tvOk.setTag(null);
        this.tvPdfencrypted.setTag(null);
        this.tvPdfshare.setTag(null);
        this.tvPdfsignature.setTag(null);
        this.tvPuzzlesize.setTag(null);
        this.tvSavepdf.setTag(null);
        this.tvWatermark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // 0x3: this listener changed, or everything is to be rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(onViewClicker);
            this.ivRename.setOnClickListener(onViewClicker);
            this.tvCancel.setOnClickListener(onViewClicker);
            this.tvMailshare.setOnClickListener(onViewClicker);
            this.tvMore.setOnClickListener(onViewClicker);
            this.tvOk.setOnClickListener(onViewClicker);
            this.tvPdfencrypted.setOnClickListener(onViewClicker);
            this.tvPdfshare.setOnClickListener(onViewClicker);
            this.tvPdfsignature.setOnClickListener(onViewClicker);
            this.tvPuzzlesize.setOnClickListener(onViewClicker);
            this.tvSavepdf.setOnClickListener(onViewClicker);
            this.tvWatermark.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
