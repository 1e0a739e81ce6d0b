/*
 * Wires twelve views of an ImgSetItemListActivity to its onViewClicked method and undoes that
 * wiring on unbind. The constructor finds each required view under the given root, keeps it in a
 * field and installs a debouncing click listener that passes the clicked view on to the activity.
 * unbind then clears the activity reference and every listener, so neither the views nor the
 * activity stay held afterwards. Each binding can be unbound only once.
 */
package com.obrora.easyscanner.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrora.easyscanner.R;

public class ImgSetItemListActivity_ViewBinding implements Unbinder
{
    /**
     * Activity that receives the clicks. It is set to null by unbind, which is how a second unbind
     * is detected.
     */
    private ImgSetItemListActivity target;

    /**
     * Each view field keeps the view found in the constructor, so that unbind can remove the
     * listener that view was given. unbind then sets the field to null.
     */
    private View view7f09058b;

    private View view7f090647;

    private View view7f090138;

    private View view7f09013e;

    private View view7f090598;

    private View view7f090581;

    private View view7f0904b6;

    private View view7f0904b5;

    private View view7f090216;

    private View view7f090571;

    private View view7f0904fa;

    private View view7f09013d;

    /**
     * Uses the activity window's decor view as the search root, so all twelve views must be
     * somewhere in the activity's window hierarchy.
     */
    public ImgSetItemListActivity_ViewBinding(ImgSetItemListActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is not found under source, and the message names the
     * onViewClicked binding. The lookups run in order, so a missing view stops all the wiring
     * after it.
     */
    public ImgSetItemListActivity_ViewBinding(final ImgSetItemListActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
        view7f09058b = view;
        // A debouncing listener ignores repeat clicks that come in quick succession, so a double
        // tap calls onViewClicked once. Every listener passes the clicked view itself, and the
        // activity tells the buttons apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shared, "method 'onViewClicked'");
        view7f090647 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_albumimport, "method 'onViewClicked'");
        view7f090138 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_takeimg, "method 'onViewClicked'");
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_multiselect, "method 'onViewClicked'");
        view7f090598 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manualsort, "method 'onViewClicked'");
        view7f090581 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_allgifgen, "method 'onViewClicked'");
        view7f0904b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_allexportlongimg, "method 'onViewClicked'");
        view7f0904b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rename, "method 'onViewClicked'");
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_itemsconvertpdf, "method 'onViewClicked'");
        view7f090571 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_convertpdf, "method 'onViewClicked'");
        view7f0904fa = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_scandocimport, "method 'onViewClicked'");
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        // The first unbind sets target to null, so a second call fails loudly instead of touching
        // views that were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Each anonymous listener captures the activity, so removing it stops a view that outlives
        // the activity from keeping the activity reachable.
        view7f09058b.setOnClickListener(null);
        view7f09058b = null;


        view7f090647.setOnClickListener(null);
        view7f090647 = null;


        view7f090138.setOnClickListener(null);
        view7f090138 = null;


        view7f09013e.setOnClickListener(null);
        view7f09013e = null;


        view7f090598.setOnClickListener(null);
        view7f090598 = null;


        view7f090581.setOnClickListener(null);
        view7f090581 = null;


        view7f0904b6.setOnClickListener(null);
        view7f0904b6 = null;


        view7f0904b5.setOnClickListener(null);
        view7f0904b5 = null;


        view7f090216.setOnClickListener(null);
        view7f090216 = null;


        view7f090571.setOnClickListener(null);
        view7f090571 = null;


        view7f0904fa.setOnClickListener(null);
        view7f0904fa = null;


        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
    }
}
