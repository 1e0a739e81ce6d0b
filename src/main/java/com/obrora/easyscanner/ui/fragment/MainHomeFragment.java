/*
 * Home screen fragment that lays out the scanning features as tappable tiles. initView registers
 * this fragment as click listener for the fixed tiles, adds a long press on the
 * picture-translation tile that offers album import, and builds a grid of image-function items
 * into the container held by mainhomeBinding, which newRootView creates. onClick dispatches by
 * view id to page-opening helpers, and onActivityResult handles the two album import request
 * codes. Each time the fragment becomes visible, the feature config is refreshed on a background
 * pool and updateFunView then runs on the UI thread.
 */
package com.obrora.easyscanner.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.FragmentMainhomeBinding;
import com.obrora.easyscanner.model.AppFunConfigHelper;
import com.obrora.easyscanner.ui.viewhelper.HomeImgFunListViewHelper;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.fragment.HomeFragment1;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;
import com.obrora.escore.ui.viewhelper.PicToWordViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.UIUtils;

import java.util.List;

public class MainHomeFragment extends HomeFragment1 implements View.OnClickListener {
    FragmentMainhomeBinding mainhomeBinding;

    View aiartView;

    void updateFunView() {
        // Every call hides the ai-art tile, whatever the config says. INVISIBLE keeps its space in
        // the layout, unlike GONE.
        aiartView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rootView.findViewById(R.id.rcll_formreg).setOnClickListener(this);
        rootView.findViewById(R.id.tv_formregimport).setOnClickListener(this);
        rootView.findViewById(R.id.rcll_textreg).setOnClickListener(this);
        rootView.findViewById(R.id.tv_textregimport).setOnClickListener(this);
        rootView.findViewById(R.id.rcll_pictoword).setOnClickListener(this);
        rootView.findViewById(R.id.tv_ptowordimport).setOnClickListener(this);
        rootView.findViewById(R.id.rcll_bcardreg).setOnClickListener(this);
        rootView.findViewById(R.id.rcll_huanstyle).setOnClickListener(this);
        // Kept in a field so that updateFunView can hide the tile later.
        aiartView = rootView.findViewById(R.id.rcll_aiart);
        aiartView.setOnClickListener(this);

        View pictransView  = rootView.findViewById(R.id.ll_pictrans);
        pictransView.setOnClickListener(this);
        // The long press shows a tip dialog. Confirming opens album import limited to one image
        // under REQUEST_PICTRANS_IMAGE_IMPORT, which onActivityResult handles. Returning true
        // consumes the press.
        pictransView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonDialogHelper.showClickAndLongClickTipDialog(getBaseActivity(), "pictrans", new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {
                        AlbumImportUtils.startAlbumImportFragment(MainHomeFragment.this, new AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_PICTRANS_IMAGE_IMPORT).setIsCheckExistInApp(true).setMaxNums(1));
                    }
                });
                return true;
            }
        });

        // If an exception is thrown while the grid is built, the rows added so far stay, and
        // updateFunView still runs.
        try {
            List<HomeImgFunListViewHelper.HomeImgFunViewItem> homeViewItems = HomeImgFunListViewHelper.getImgFunViewItems();
            // i advances only inside the inner loop. With 6 items, row one takes items 0 to 3, row
            // two takes items 4 and 5 plus two empty views, and the outer loop ends at i = 8.
            for(int i = 0; i < homeViewItems.size() ;){
                LinearLayout linearLayout = new LinearLayout(getContext());
                // four cells per row, padded with empty views
                for(int j = 0;j < 4; ++j){
                    View rootView;
                    if(i < homeViewItems.size()){
                        rootView = homeViewItems.get(i).getRootView(getContext());
                        // The tag carries the item, so the shared onImgFunItemClick can find which
                        // item was tapped.
                        rootView.setTag(homeViewItems.get(i));
                        rootView.setOnClickListener(this::onImgFunItemClick);
                        rootView.setOnLongClickListener(this::onImgFunItemLongClick);
                    } else{
                        rootView = new View(getContext());
                    }
                    linearLayout.addView(rootView);

                    // After addView the params are LinearLayout.LayoutParams. Width 0 with weight
                    // 1 splits the row evenly among the four cells, including the empty ones.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rootView.getLayoutParams();
                    layoutParams.width = 0;
                    layoutParams.weight = 1;
                    layoutParams.height = UIUtils.dip2px(getContext(), 40);
                    layoutParams.leftMargin  = UIUtils.dip2px(getContext(), 2);
                    layoutParams.rightMargin  = UIUtils.dip2px(getContext(), 2);
                    rootView.setLayoutParams(layoutParams);

                    ++i;
                }

                mainhomeBinding.llImgfunlist.addView(linearLayout);

                // Each row gets 13dp side margins on top of the 2dp margins of each cell.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.rightMargin  = UIUtils.dip2px(getContext(), 13);
                layoutParams.leftMargin = UIUtils.dip2px(getContext(), 13);
                linearLayout.setLayoutParams(layoutParams);
            }
        } catch (Exception e){
        }

        updateFunView();
    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean bVisible) {
        super.onFragmentVisibleAndViewValid(bVisible);
        if(bVisible){
            // The config fetch runs off the UI thread, and the view update is posted back to it.
            ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
                @Override
                public void run() {
                    AppFunConfigHelper.updateFunConfig();

                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateFunView();
                        }
                    });
                }
            });
        }
    }

    public void onImgFunItemClick(View v){
        Object ob = v.getTag();
        // Views whose tag is not an item are ignored.
        if(ob instanceof HomeImgFunListViewHelper.HomeImgFunViewItem){
            ((HomeImgFunListViewHelper.HomeImgFunViewItem) ob).onClick(this);
        }
    }

    /**
     * Long presses on grid items are consumed and do nothing.
     */
    public boolean onImgFunItemLongClick(View v){
        return true;
    }

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        mainhomeBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false);
        rootView = mainhomeBinding.getRoot();

        // The binding's own click handler goes to onViewClick, separately from onClick below.
        mainhomeBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing, and tv_formregimport has an empty branch.
        int id = v.getId();
        if (R.id.rcll_formreg == id) {
            FlutterOpenPageViewHelper.openFormRegMainPage();
        } else if (R.id.tv_formregimport == id) {
            // no action for form import
        } else if(R.id.tv_textregimport == id){
            CommonDocTextRegViewHelper.startFormRegWithImportImg(this);
        } else if (R.id.rcll_textreg == id) {
            CommonDocTextRegViewHelper.openCamera(getEsMainActivity());
        } else if (R.id.rcll_pictoword == id) {
            FlutterOpenPageViewHelper.openPTOWordMainPage();
        } else if (R.id.tv_ptowordimport == id){
            PicToWordViewHelper.onImportImgs(this);
        } else if(R.id.ll_pictrans == id){
            FlutterOpenPageViewHelper.openPicTransMainPage();
        } else if (R.id.rcll_bcardreg == id) {
            FlutterOpenPageViewHelper.openBCardMainPage();
        } else if (R.id.rcll_huanstyle == id) {
            FlutterOpenPageViewHelper.openHumanAnimStylePage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture-to-word results go straight to its helper. Picture-translation results are
        // handled here only on RESULT_OK.
        if(requestCode == ActivityRouterConstant.REQUEST_PICTOWORD_IMAGE_IMPORT){
            PicToWordViewHelper.onActivityResult(this, requestCode, resultCode, data);
        } else if(requestCode == ActivityRouterConstant.REQUEST_PICTRANS_IMAGE_IMPORT){
            if (resultCode == Activity.RESULT_OK) {
                AsynWrapViewHelper asynWrapViewHelper = new AsynWrapViewHelper(getBaseActivity(), "预处理中..") {
                    @Override
                    public void run() {
                        // The imported photos are filtered into the app cache path at quality 50,
                        // within 3000x4000, inside run. The resulting list is then handed to
                        // openPicTransPage on the UI thread.
                        List result = AlbumImportUtils.photoImportAppPriDirFilterSyn(new AlbumImportUtils.ImportFilterConfig(MainHomeFragment.this.getBaseActivity(), GlobalSetting.getAppCachePath()).setSaveQuality(50).setMaxSize(3000, 4000), data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                FlutterOpenPageViewHelper.openPicTransPage(result);
                            }
                        });
                    }
                };

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mainhome;
    }


}
