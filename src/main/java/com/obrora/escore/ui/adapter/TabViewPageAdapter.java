/*
 * Supplies a list of fragments to a ViewPager, titling page i with tabStrs entry i, so tabStrs
 * needs at least as many entries as list.
 */
package com.obrora.escore.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabViewPageAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> list;
    ArrayList<String> tabStrs;
    public TabViewPageAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> l,ArrayList<String> t) {
        super(fm);
        list = l;
        tabStrs = t;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields no pages.
        return list!=null?list.size():0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabStrs.get(position);
    }
}
