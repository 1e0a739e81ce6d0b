/*
 * Wires the row views of CommonTextRegItemViewHolder. The constructor looks up each required view
 * in the source view and stores it, type-checked, into the holder's field. It attaches click
 * handlers to the three clickable views, and every handler calls the holder's OnClick. It keeps
 * its own references to those three views so unbind can detach the handlers later, while unbind
 * also nulls the holder's fields and may be called only once.
 */
package com.obrora.escore.ui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;

public class CommonTextRegItemViewHolder_ViewBinding implements Unbinder {
    private CommonTextRegItemViewHolder target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131231109;
    private View view2131231024;
    private View view2131231020;

    public CommonTextRegItemViewHolder_ViewBinding(final CommonTextRegItemViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvRegTextContent = Utils.findRequiredViewAsType(source, R.id.tv_regtextcontent, "field 'tvRegTextContent'", TextView.class);
        // The view is looked up once and used both for the field and for the click handler. A
        // missing view makes the lookup throw, with the field and method named in the message.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'ivMore' and method 'OnClick'");
        target.ivMore = Utils.castView(view, R.id.tv_more, "field 'ivMore'", ImageView.class);
        view2131231109 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has handled
        // the previous one, so a fast double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'OnClick'");
        target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        view2131231024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvSaveTime = Utils.findRequiredViewAsType(source, R.id.tv_savetime, "field 'tvSaveTime'", TextView.class);
        target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_picnum, "field 'tvPicNum'", TextView.class);
        target.tvRegType = Utils.findRequiredViewAsType(source, R.id.tv_regtype, "field 'tvRegType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_deletestate, "field 'tvDeleteState' and method 'OnClick'");
        target.tvDeleteState = Utils.castView(view, R.id.tv_deletestate, "field 'tvDeleteState'", TextView.class);
        view2131231020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommonTextRegItemViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegTextContent = null;
        target.ivMore = null;
        target.cbCheck = null;
        target.tvSaveTime = null;
        target.tvPicNum = null;
        target.tvRegType = null;
        target.tvDeleteState = null;
        target.ivImg = null;

        // Removing the listeners stops these views from still referring to the holder after
        // unbinding.
        view2131231109.setOnClickListener(null);
        view2131231109 = null;
        view2131231024.setOnClickListener(null);
        view2131231024 = null;
        view2131231020.setOnClickListener(null);
        view2131231020 = null;
    }
}
