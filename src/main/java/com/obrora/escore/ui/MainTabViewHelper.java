/*
 * Builds the main screen's tab bar and pager from MainTabMgr's tab list and keeps the two in step
 * with the selected tab. The constructor first attaches the pager adapter and links the TabLayout
 * to the pager, which creates one tab per entry. Only then can it put a custom icon or text view
 * and the MainTabType tag on each tab and select the saved tab. Tab selection saves the choice in
 * MainTabMgr and reports tabs with a document label to the listener, while page selection tells
 * that page's fragment it was selected. The adapter caches fragments by tid so getItem returns the
 * live instance.
 */
package com.obrora.escore.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr.DocLabelType;
import com.obrora.escore.ui.fragment.BaseMainFragment;

import java.util.HashMap;

public class MainTabViewHelper {
    static final String TAG = "MainTabViewHelper";
    TabLayout tabLayout;
    ITabSelectedListener listener;
    public View scanCodeCusView = null;
    ESMainActivity mainActivity;
    HashMap<Integer, CustomViewHolder> customTabViewHashMap = new HashMap();
    TabViewPageAdapter pageAdapter;

    public MainTabViewHelper(ESMainActivity esMainActivity){
        mainActivity = esMainActivity;
        tabLayout = esMainActivity.esmainBinding.mainTab;
        // Scrollable mode lets tabs keep their own width; fixed mode splits the bar evenly among
        // them.
        if(EnvModuleMgr.showNewFun()){
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else{
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        // Must precede the loop: setupWithViewPager creates the tabs from the adapter, so getTabAt
        // would find no tab before it.
        initFragment();

        for(int i = 0;i < MainTabMgr.typeList.size();i++){
            MainTabMgr.MainTabType tabType = MainTabMgr.typeList.get(i);
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            View customView = getCustomView(tabType);
            if(tabType == MainTabMgr.qrcodeTab){
                scanCodeCusView = customView;
            }
            tabAt.setCustomView(customView);
            // The tag carries the tab type for the selection listener and for onResume.
            tabAt.setTag(tabType);
            if(tabType == MainTabMgr.getCurTabType()){
                // This select runs before the listener below is added, so it neither saves the
                // choice nor notifies; the linked pager still moves to that page.
                tabAt.select();
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MainTabMgr.MainTabType tabType = (MainTabMgr.MainTabType)tab.getTag();
                if(tabType != null){
                    MainTabMgr.setCurTablType(tabType);
                }
                // Tabs without a document label, such as home, are saved but not reported.
                if(tabType != null && listener != null
                        && tabType.docLabelType != null){
                    listener.onTabSelected(tabType.docLabelType );
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Applies the restored tab's label, since the initial select above bypassed the listener.
        setCorrespondingDocLabelType();
    }

    View getCustomView(MainTabMgr.MainTabType tabType){
        CustomViewHolder customViewHolder;
        // One holder per tid, so repeated calls return the same view instead of inflating again.
        if(!customTabViewHashMap.containsKey(tabType.tid)){
            customViewHolder = new CustomViewHolder(tabType);
            customTabViewHashMap.put(tabType.tid,customViewHolder);
        }else{
            customViewHolder = customTabViewHashMap.get(tabType.tid);
        }
        return customViewHolder.rootView;
    }

    class CustomViewHolder{
        public View rootView;
        TextView tvView;
        ImageView ivView;
        MainTabMgr.MainTabType tabType;

        public CustomViewHolder(MainTabMgr.MainTabType tabType){
            this.tabType = tabType;
            initView();
        }

        void initView(){
            LayoutInflater inflater = (LayoutInflater)mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.view_tabcustom, null);
            tvView = rootView.findViewById(R.id.tv_title);
            ivView = rootView.findViewById(R.id.iv_title);
            // A tab with an icon shows only the image; any other tab shows only its des text.
            if(tabType.icon != -1){
                tvView.setVisibility(View.GONE);
                ivView.setVisibility(View.VISIBLE);
                ivView.setImageResource(tabType.icon);
            }else{
                tvView.setVisibility(View.VISIBLE);
                ivView.setVisibility(View.GONE);
                tvView.setText(tabType.des);
            }
        }
    }

    void initFragment(){
        pageAdapter = new TabViewPageAdapter(mainActivity.getSupportFragmentManager());
        mainActivity.esmainBinding.vpMain.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(mainActivity.esmainBinding.vpMain);
        mainActivity.esmainBinding.vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getItem returns the fragment that instantiateItem cached for an existing page,
                // so the callback reaches the instance on screen.
                BaseMainFragment curFragment = pageAdapter.getItem(position);
                curFragment.onFragmentSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public interface ITabSelectedListener{
        public void onTabSelected(DocLabelType docLabelType);
    }

    public void setListener(ITabSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectEnable(boolean enable){
        // Relies on the TabLayout's first child being the strip that holds the tab views.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i= 0;i<tabStrip.getChildCount(); i++){
            View tabView = tabStrip.getChildAt(i);
            if (tabView!=null){
                tabView.setClickable(enable);
            }
        }
        // Also stops swiping, so the page cannot change while tabs are locked.
        mainActivity.esmainBinding.vpMain.setCanScroll(enable);
    }

    /**
     * Matches by tid; the pager change also selects the linked tab. A type not in the list changes
     * nothing.
     */
    public void selectTab(MainTabMgr.MainTabType typeToSelect) {
        for(int i = 0;i<MainTabMgr.typeList.size();i++){
            if(typeToSelect.tid == MainTabMgr.typeList.get(i).tid){
                mainActivity.esmainBinding.vpMain.setCurrentItem(i);
                break;
            }
        }
    }

    public class TabViewPageAdapter extends FragmentPagerAdapter {
        HashMap<Integer, BaseMainFragment> fragmentHashMap = new HashMap<>();
        public TabViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseMainFragment getItem(int position) {
            MainTabMgr.MainTabType tabType = MainTabMgr.typeList.get(position);
            int fTid = tabType.tid;
            // First use takes the fragment registered in MainTabMgr; later calls reuse the cache.
            if(!fragmentHashMap.containsKey(fTid)){
                BaseMainFragment mainFragment = MainTabMgr.getFragmentByType(tabType);
                fragmentHashMap.put(fTid,mainFragment);
            }
            return fragmentHashMap.get(fTid);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may hand back an existing fragment, e.g. one restored after
            // recreation, without calling getItem; recording it keeps getItem pointing at that
            // instance.
            BaseMainFragment fragment = (BaseMainFragment) super.instantiateItem(container, position);
            fragmentHashMap.put(MainTabMgr.typeList.get(position).tid, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return MainTabMgr.typeList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // des becomes the tab text through setupWithViewPager, but the custom views set in the
            // constructor are what the tabs display.
            return MainTabMgr.typeList.get(position).des;
        }
    }

    public void onResume() {
        // Reselects the tab for MainTabMgr's current type, e.g. after it changed while this screen
        // was paused; selecting an already selected tab only reaches the empty onTabReselected.
        for(int i = 0;i < MainTabMgr.typeList.size();i++){
            TabLayout.Tab pageTab = tabLayout.getTabAt(i);
            MainTabMgr.MainTabType tabType = (MainTabMgr.MainTabType) pageTab.getTag();
            if(tabType != null && tabType.tid == MainTabMgr.getCurTabType().tid){
                pageTab.select();
                break;
            }
        }
    }

    /**
     * A null label, as on the home tab, leaves ESDocLabelMgr unchanged.
     */
    public void setCorrespondingDocLabelType() {
        DocLabelType curDocLabelType = MainTabMgr.getCurTabType().docLabelType;
        if(curDocLabelType != null){
            ESDocLabelMgr.setCurLabelType(curDocLabelType);
        }
    }

    public BaseMainFragment getCurMainFragment(){
        return pageAdapter.getItem(tabLayout.getSelectedTabPosition());
    }

    public MainTabMgr.MainTabType getCurSelectType() {
        // Tab positions match typeList order because setupWithViewPager builds the tabs from the
        // same adapter.
        return MainTabMgr.typeList.get(tabLayout.getSelectedTabPosition());
    }
}
