/*
 * Looks up the eleven child views of one document row and stores them in the matching
 * ImgSetItemMoveActivity.ImgSetItemViewHolder fields; unbind sets those fields back to null.
 */
package com.obrora.easyscanner.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;

public class ImgSetItemMoveActivity$ImgSetItemViewHolder_ViewBinding implements Unbinder
{
    private ImgSetItemMoveActivity.ImgSetItemViewHolder target;

    public ImgSetItemMoveActivity$ImgSetItemViewHolder_ViewBinding(ImgSetItemMoveActivity.ImgSetItemViewHolder target, View source)
    {
        this.target = target;

        // Each lookup both finds and casts the view. A missing id, or a view of another class,
        // throws with the field name in the message, and the fields after it stay unset.
        target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doconame, "field 'tvDocName'", TextView.class);
        target.tvSaveTime = Utils.findRequiredViewAsType(source, R.id.tv_savetime, "field 'tvSaveTime'", TextView.class);
        target.tvDocPicNum = Utils.findRequiredViewAsType(source, R.id.tv_docpicnum, "field 'tvDocPicNum'", TextView.class);
        target.tvPic1 = Utils.findRequiredViewAsType(source, R.id.tv_pic1, "field 'tvPic1'", ImageView.class);
        target.tvPic2 = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'tvPic2'", ImageView.class);
        target.tvPic3 = Utils.findRequiredViewAsType(source, R.id.tv_pic3, "field 'tvPic3'", ImageView.class);
        target.tvPic4 = Utils.findRequiredViewAsType(source, R.id.tv_pic4, "field 'tvPic4'", ImageView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'ivMore'", ImageView.class);
        target.tvDeleteState = Utils.findRequiredViewAsType(source, R.id.tv_deletestate, "field 'tvDeleteState'", TextView.class);
        target.tvReadOnly = Utils.findRequiredViewAsType(source, R.id.tv_readonly, "field 'tvReadOnly'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // The target is copied to a local so its fields can still be cleared after this.target is
        // set to null. Calling unbind a second time throws.
        ImgSetItemMoveActivity.ImgSetItemViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvDocName = null;
        target.tvSaveTime = null;
        target.tvDocPicNum = null;
        target.tvPic1 = null;
        target.tvPic2 = null;
        target.tvPic3 = null;
        target.tvPic4 = null;
        target.cbCheck = null;
        target.ivMore = null;
        target.tvDeleteState = null;
        target.tvReadOnly = null;
    }
}
