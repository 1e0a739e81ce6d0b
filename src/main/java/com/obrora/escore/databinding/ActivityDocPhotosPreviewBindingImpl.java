/*
 * Concrete binding for the doc photos preview layout. It maps the view tree into one array of 50
 * slots, hands the slots to the parent constructor, and uses a single long of dirty flags to
 * decide when to apply the click listener. setOnViewClicker and invalidateAll set bits and call
 * requestRebind. executeBindings, run later by the data-binding runtime, takes and clears the bits
 * and, if either bit was set, gives the same listener to 27 views. All reads and writes of
 * mDirtyFlags happen inside synchronized(this), so a flag set while a pass is running is kept for
 * the next pass.
 */
package com.obrora.escore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.escore.BR;

public class ActivityDocPhotosPreviewBindingImpl extends ActivityDocPhotosPreviewBinding  {

    /**
     * Null because the layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrora.escore.R.id.ll_maincontent, 28);
        sViewsWithIds.put(com.obrora.escore.R.id.rl_head, 29);
        sViewsWithIds.put(com.obrora.escore.R.id.ll_headnormal, 30);
        sViewsWithIds.put(com.obrora.escore.R.id.iv_back, 31);
        sViewsWithIds.put(com.obrora.escore.R.id.tv_docname, 32);
        sViewsWithIds.put(com.obrora.escore.R.id.fl_content, 33);
        sViewsWithIds.put(com.obrora.escore.R.id.vp_photoview, 34);
        sViewsWithIds.put(com.obrora.escore.R.id.cb_check, 35);
        sViewsWithIds.put(com.obrora.escore.R.id.tv_selectedcount, 36);
        sViewsWithIds.put(com.obrora.escore.R.id.ll_gotopage1, 37);
        sViewsWithIds.put(com.obrora.escore.R.id.rl_gotopage, 38);
        sViewsWithIds.put(com.obrora.escore.R.id.sb_goto, 39);
        sViewsWithIds.put(com.obrora.escore.R.id.ll_searchforgoto, 40);
        sViewsWithIds.put(com.obrora.escore.R.id.fl_statusbar, 41);
        sViewsWithIds.put(com.obrora.escore.R.id.et_searchforgoto, 42);
        sViewsWithIds.put(com.obrora.escore.R.id.tv_gototips, 43);
        sViewsWithIds.put(com.obrora.escore.R.id.iv_previouspage, 44);
        sViewsWithIds.put(com.obrora.escore.R.id.iv_nextpage, 45);
        sViewsWithIds.put(com.obrora.escore.R.id.iv_closesearchforgoto, 46);
        sViewsWithIds.put(com.obrora.escore.R.id.ll_footcontainer, 47);
        sViewsWithIds.put(com.obrora.escore.R.id.titv_picmore, 48);
        sViewsWithIds.put(com.obrora.escore.R.id.fl_imgocr, 49);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 50 is the array size, one more than the highest slot used (49), so a slot added to either
     * group must raise this count or mapBindings cannot place that view.
     */
    public ActivityDocPhotosPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that matches the parent's parameter order; for example, cbCheck
     * comes from slot 35, which the static map ties to R.id.cb_check. The local field count of 0
     * matches onFieldChange always returning false.
     */
    private ActivityDocPhotosPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.EditText) bindings[42]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.SeekBar) bindings[39]
            , (com.obrora.escore.widget.TopImgTextView) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.obrora.escore.widget.RoundCornerTextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.zhihu.matisse.internal.ui.widget.PreviewViewPager) bindings[34]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 27, so getTag on
        // these views returns null afterwards.
        this.flAutocrop.setTag(null);
        this.flDelete.setTag(null);
        this.flImgannotation.setTag(null);
        this.flOcr.setTag(null);
        this.flPicmore.setTag(null);
        this.flRemarks.setTag(null);
        this.flSavetoablum.setTag(null);
        this.flShare.setTag(null);
        this.ivMore.setTag(null);
        this.ivOcrtext.setTag(null);
        this.ivSearch.setTag(null);
        this.llFoot.setTag(null);
        this.llHeadselect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddsignature.setTag(null);
        this.tvCancelmultiselect.setTag(null);
        this.tvFullpreview.setTag(null);
        this.tvGoto.setTag(null);
        this.tvGotofirst.setTag(null);
        this.tvGotolast.setTag(null);
        this.tvMultiselect.setTag(null);
        this.tvNextdoc.setTag(null);
        this.tvPagenums.setTag(null);
        this.tvPredoc.setTag(null);
        this.tvRemarkabbr.setTag(null);
        this.tvSearchgoto.setTag(null);
        this.tvSelectok.setTag(null);
        this.tvTextmode.setTag(null);
        // Stores this binding on the root view so the data-binding runtime can find the existing
        // binding for that root.
        setRootTag(root);
        // Marks the all-bindings flag so the first executeBindings pass sets the listener on every
        // view, even if setOnViewClicker is never called, in which case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already stands for every binding and the
                // 0x3 mask in executeBindings reacts to it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row lead
        // to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate until executeBindings takes the flags and resets
            // them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point keyed by BR id. It returns false for any id other than
        // onViewClicker, so callers can tell this layout lacks that variable; a value of the wrong
        // type fails at the cast.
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
        // The field is written before the flag is set under the lock, so a pass that sees the 0x1
        // bit reads this listener or a later one.
        this.mOnViewClicker = OnViewClicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property observers of this binding that onViewClicker changed, separately
        // from updating the views.
        notifyPropertyChanged(BR.onViewClicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all 27 views in this pass get the same listener instance.
        android.view.View.OnClickListener onViewClicker = mOnViewClicker;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // pass runs; after setOnViewClicker the flags are 0x1, which also passes; a value of 0
        // skips every call.
        if ((dirtyFlags & 0x3L) != 0) {
            // Giving a view a non-null listener also makes it clickable; views not named in this
            // block never get the listener from this binding.
            this.flAutocrop.setOnClickListener(onViewClicker);
            this.flDelete.setOnClickListener(onViewClicker);
            this.flImgannotation.setOnClickListener(onViewClicker);
            this.flOcr.setOnClickListener(onViewClicker);
            this.flPicmore.setOnClickListener(onViewClicker);
            this.flRemarks.setOnClickListener(onViewClicker);
            this.flSavetoablum.setOnClickListener(onViewClicker);
            this.flShare.setOnClickListener(onViewClicker);
            this.ivMore.setOnClickListener(onViewClicker);
            this.ivOcrtext.setOnClickListener(onViewClicker);
            this.ivSearch.setOnClickListener(onViewClicker);
            this.llFoot.setOnClickListener(onViewClicker);
            this.llHeadselect.setOnClickListener(onViewClicker);
            this.tvAddsignature.setOnClickListener(onViewClicker);
            this.tvCancelmultiselect.setOnClickListener(onViewClicker);
            this.tvFullpreview.setOnClickListener(onViewClicker);
            this.tvGoto.setOnClickListener(onViewClicker);
            this.tvGotofirst.setOnClickListener(onViewClicker);
            this.tvGotolast.setOnClickListener(onViewClicker);
            this.tvMultiselect.setOnClickListener(onViewClicker);
            this.tvNextdoc.setOnClickListener(onViewClicker);
            this.tvPagenums.setOnClickListener(onViewClicker);
            this.tvPredoc.setOnClickListener(onViewClicker);
            this.tvRemarkabbr.setOnClickListener(onViewClicker);
            this.tvSearchgoto.setOnClickListener(onViewClicker);
            this.tvSelectok.setOnClickListener(onViewClicker);
            this.tvTextmode.setOnClickListener(onViewClicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClicker
        flag 1 (0x2L): null
    flag mapping end*/
}
