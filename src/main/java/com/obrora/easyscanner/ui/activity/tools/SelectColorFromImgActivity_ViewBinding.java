/*
 * Connects the two clickable views of SelectColorFromImgActivity to its onViewClick and removes
 * that wiring on unbind. The one-argument constructor looks views up under the window's decor
 * view. Both listeners are DebouncingOnClickListener, which drops rapid repeat taps. unbind works
 * once; a second call throws because target is already null.
 */
package com.obrora.easyscanner.ui.activity.tools;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;

public class SelectColorFromImgActivity_ViewBinding implements Unbinder {
    private SelectColorFromImgActivity target;

    private View view2131297513;
    private View view2131297500;

    public SelectColorFromImgActivity_ViewBinding(SelectColorFromImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectColorFromImgActivity_ViewBinding(final SelectColorFromImgActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source; the string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_colorcopy, "method 'onViewClick'");
        view2131297513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chooseimg, "method 'onViewClick'");
        view2131297500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners drops the anonymous listeners, which hold a reference to the
        // activity.
        view2131297513.setOnClickListener(null);
        view2131297513 = null;
        view2131297500.setOnClickListener(null);
        view2131297500 = null;
    }
}
