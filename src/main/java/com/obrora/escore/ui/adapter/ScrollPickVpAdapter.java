/*
 * Serves a given list of scan fragments to a ViewPager as pages, one per list entry.
 * bindWithViewPager keeps a StringScrollPicker and the pager in step both ways. Picking an entry
 * turns the pager to the same index, and selecting a page moves the picker to that index. Because
 * both directions use the raw index, the picker entries must be in the same order as the pages.
 */
package com.obrora.escore.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obrora.escore.ui.fragment.BaseScanFragment;
import com.obrora.escore.widget.ScrollPickerView;
import com.obrora.escore.widget.StringScrollPicker;

import java.util.ArrayList;

public class ScrollPickVpAdapter extends FragmentPagerAdapter {
    ArrayList<BaseScanFragment> list;

    public ScrollPickVpAdapter(@NonNull FragmentManager fm, ArrayList<BaseScanFragment> list) {
        super(fm);
        this.list = list;
    }

    @NonNull
    @Override
    public BaseScanFragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return list!=null?list.size():0;
    }

    public static void bindWithViewPager(ViewPager viewPager, StringScrollPicker scrollPickerView){
        // With a null picker nothing is bound and the pager keeps no listener from this method.
        if(scrollPickerView!=null){
            scrollPickerView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
                @Override
                public void onSelected(ScrollPickerView view, final int position) {
                    viewPager.setCurrentItem(position);
                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    scrollPickerView.setSelectedPosition(position,false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
