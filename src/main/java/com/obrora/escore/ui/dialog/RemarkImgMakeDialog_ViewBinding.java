/*
 * Binds RemarkImgMakeDialog's view fields and click handlers from a view tree. The constructor
 * looks up the four required views and assigns them to the dialog. It then routes clicks on
 * tv_cancel and tv_ok to onViewClick through debouncing listeners. unbind clears those fields and
 * listeners, and it may run only once.
 */
package com.obrora.escore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.escore.R;
import com.obrora.escore.widget.imgedit.ColorHorListView;

public class RemarkImgMakeDialog_ViewBinding implements Unbinder {
    private RemarkImgMakeDialog target;

    private View viewCancel;
    private View viewOk;


    public RemarkImgMakeDialog_ViewBinding(RemarkImgMakeDialog dialog) {
        // Searches the window's decor view, so the dialog's content must already be set when this
        // runs.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public RemarkImgMakeDialog_ViewBinding(final RemarkImgMakeDialog target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is of another type; the quoted text is used only
        // in that error message.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.chlvColor = Utils.findRequiredViewAsType(source, R.id.chlv_color, "field 'chlvColor'", ColorHorListView.class);
        target.chlvTextColor = Utils.findRequiredViewAsType(source, R.id.chlv_textcolor, "field 'chlvTextColor'", ColorHorListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        viewCancel = view;
        // Debouncing drops a second click arriving right after the first, which prevents a double
        // OK adding the image twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RemarkImgMakeDialog target = this.target;
        // A second unbind fails here, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.etContent = null;
        target.chlvColor = null;
        target.chlvTextColor = null;

        // Removing the listeners releases their references to the dialog along with the views.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
