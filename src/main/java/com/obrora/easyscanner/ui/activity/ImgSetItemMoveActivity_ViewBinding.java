/*
 * Binds the picker's list, search bar and search field into ImgSetItemMoveActivity's fields, and
 * sends clicks on its search, new-document and cancel buttons to onViewClick; unbind reverses
 * both.
 */
package com.obrora.easyscanner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;

public class ImgSetItemMoveActivity_ViewBinding implements Unbinder
{
    private ImgSetItemMoveActivity target;

    private View view7f09021d;

    private View view7f0901cc;

    private View view7f090631;

    public ImgSetItemMoveActivity_ViewBinding(ImgSetItemMoveActivity target)
    {
        // Searches from the window decor view, so this can only succeed once the activity's
        // content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public ImgSetItemMoveActivity_ViewBinding(final ImgSetItemMoveActivity target, View source)
    {
        this.target = target;

        View view;
        // Fields are filled before any listener is set. A missing or wrongly typed view throws and
        // leaves the rest unbound.
        target.rvImgSetList = Utils.findRequiredViewAsType(source, R.id.rv_imgsetlist, "field 'rvImgSetList'", RecyclerView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
        view7f09021d = view;
        // All three buttons share one handler, which branches on the id of the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_addimgset, "method 'onViewClick'");
        view7f0901cc = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_searchcancel, "method 'onViewClick'");
        view7f090631 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        // A local copy lets the fields be cleared after the binding drops its own reference; a
        // second call throws.
        ImgSetItemMoveActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvImgSetList = null;
        target.rlSearch = null;
        target.etSearch = null;


        // Each listener is removed because it captures the activity and would otherwise keep it
        // reachable from the view.
        view7f09021d.setOnClickListener(null);
        view7f09021d = null;


        view7f0901cc.setOnClickListener(null);
        view7f0901cc = null;


        view7f090631.setOnClickListener(null);
        view7f090631 = null;
    }
}
