/*
 * Shows a page-per-image crop editor for the items returned by BatchProcessViewHelper's
 * getPrepareCropList, and finishes at once when that list is empty. BatchCropPageAdapter builds
 * one BatchPhotoCropFragment per item up front. A single DocImgAreaEditViewHelper is pointed at
 * the selected fragment's edit view each time the page changes. The helper's adjust callbacks lock
 * paging while a crop area is being dragged and pass the result to the current fragment. Rotate
 * buttons act on the current page, OK saves every modified page, and Back asks before dropping
 * unsaved changes, with curFragment reassigned by most of these paths.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.ui.BatchProcessViewHelper;
import com.obrora.escore.ui.fragment.BatchPhotoCropFragment;
import com.obrora.escore.ui.viewhelper.DocImgAreaEditViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.widget.NoScrollViewPager;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.LanMgr;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/BatchCropActivity")
public class BatchCropActivity extends ESBaseActivity {
    /**
     * One helper serves all pages: the page-change listener rebinds it to whichever fragment is
     * selected instead of creating one per page.
     */
    DocImgAreaEditViewHelper docImgAreaEditViewHelper;
    @BindView(R.id.vp_photosview)
    NoScrollViewPager vpPhotosview;
    @BindView(R.id.tv_pagenum)
    TextView tvPageNum;
    @BindView(R.id.cb_autocheck)
    CheckBox cbAutocheck;
    BatchCropPageAdapter pageAdapter;
    /**
     * Shared cache of the selected fragment, overwritten by getCurFragment, refreshView, the page
     * listener and onViewClicked, so read it only after one of them has run.
     */
    BatchPhotoCropFragment curFragment = null;
    List<BatchProcessViewHelper.BatchDocPicItemWrap> docPicItemWraps = new ArrayList<>();

    /**
     * Looks the fragment up in the adapter and also stores it in curFragment as a side effect.
     */
    public BatchPhotoCropFragment getCurFragment(int position) {
        curFragment = pageAdapter.getItem(position);
        return curFragment;
    }

    public BatchPhotoCropFragment getCurFragment() {
        return getCurFragment(vpPhotosview.getCurrentItem());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the list is empty the method returns before the helper and adapter are built, so
        // pageAdapter stays null.
        docPicItemWraps = BatchProcessViewHelper.getInstance().getPrepareCropList();
        if (docPicItemWraps.isEmpty()) {
            finish();
            return;
        }
        docImgAreaEditViewHelper = new DocImgAreaEditViewHelper(this, new DocImgAreaEditViewHelper.InitViewConfig(cbAutocheck));
        // These callbacks always act on the page showing now, resolved through getCurFragment at
        // call time rather than on a fragment captured earlier.
        docImgAreaEditViewHelper.setOnAdjustOverListener(new DocImgAreaEditViewHelper.IOnCropAdjustListener() {
            @Override
            public void onFirstDraw() {
                getCurFragment().onFirstDraw();
            }

            @Override
            public void onAdjustOver() {
                getCurFragment().onAdjustOver();
                vpPhotosview.setNoScroll(false);
            }

            @Override
            public void onStartAdjust() {
                // Paging is frozen while a crop handle is dragged, so the drag is not taken as a
                // page swipe; onAdjustOver unfreezes it.
                vpPhotosview.setNoScroll(true);
            }

            @Override
            public void onDataChange() {
                BaseLog.de(TAG, "onDataChange");
                // A data change reaches the fragment through the same onAdjustOver path but leaves
                // the paging lock unchanged.
                getCurFragment().onAdjustOver();
            }
        });


        pageAdapter = new BatchCropPageAdapter(getSupportFragmentManager());
        vpPhotosview.setAdapter(pageAdapter);
        // This listener only updates the page label; binding the helper is done by the second
        // listener below.
        vpPhotosview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curFragment = pageAdapter.getItem(position);
                if (curFragment.dpevEditphoto == null) {
                    // The fragment's view is not created yet; bind once it resumes
                    LifecycleEventObserver lifecycleEventObserver = new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            // Waits for ON_RESUME, when the fragment's view exists, and removes
                            // itself first so the helper is bound once per selection.
                            if (event == Lifecycle.Event.ON_RESUME) {
                                curFragment.getLifecycle().removeObserver(this);
                                docImgAreaEditViewHelper.setPicItemAndView(curFragment.dpevEditphoto, new EditedDocPicItemWrap(curFragment.docPicItemEntity));
                            }
                        }
                    };
                    curFragment.getLifecycle().addObserver(lifecycleEventObserver);
                } else {
                    docImgAreaEditViewHelper.setPicItemAndView(curFragment.dpevEditphoto, new EditedDocPicItemWrap(curFragment.docPicItemEntity));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpPhotosview.addOnPageChangeListener(onPageChangeListener);
        // Called by hand for page 0 because the first page is shown without any page-change event,
        // and it still needs the helper bound to it.
        onPageChangeListener.onPageSelected(0);

        vpPhotosview.setNoScroll(false);
        refreshView();

    }


    public static class EditedDocPicItemWrap extends DocImgAreaEditViewHelper.EditedDocPicItem {

        /**
         * Unwraps the batch item and hands its inner docPicItemEntity to the parent constructor.
         */
        public EditedDocPicItemWrap(BatchProcessViewHelper.BatchDocPicItemWrap docPicItemEntity) {
            super(docPicItemEntity.docPicItemEntity);
        }

        /**
         * Both overrides only delegate to the parent and add no behaviour.
         */
        @Override
        public boolean getHasAutoDetect() {
            return super.getHasAutoDetect();
        }

        @Override
        public void setHasAutoDetect(boolean hasAutoDetect, boolean updateDB) {
            super.setHasAutoDetect(hasAutoDetect, updateDB);
        }
    }

    void refreshView() {
        // The int sum is worked out before the string joins are done, so on the first of 5 pages
        // this reads 0 + 1, giving "1/5".
        tvPageNum.setText(vpPhotosview.getCurrentItem() + 1 + "/" + pageAdapter.getCount());
        curFragment = pageAdapter.getItem(vpPhotosview.getCurrentItem());

    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_batch_crop;
    }


    /**
     * Keeps every fragment in memory for the whole batch, so edits made on one page are still
     * there after swiping away and back.
     */
    class BatchCropPageAdapter extends FragmentPagerAdapter {
        ArrayList<BatchPhotoCropFragment> fragments = new ArrayList<>();

        public BatchCropPageAdapter(FragmentManager fm) {
            super(fm);
            // Each item's index is used as both the fragment's id and its position, in list order.
            for (int i = 0; i < docPicItemWraps.size(); i++) {
                BatchProcessViewHelper.BatchDocPicItemWrap docPicItemWrap = docPicItemWraps.get(i);
                BatchPhotoCropFragment fragment = new BatchPhotoCropFragment();
                fragment.docPicItemEntity = docPicItemWrap;
                fragment.id = i;
                fragment.position = i;
                fragments.add(fragment);
            }
        }

        @Override
        public BatchPhotoCropFragment getItem(int position) {
            // Returns the same stored instance on every call, which is why other methods can query
            // fragment state through getItem.
            return fragments.get(position);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Stops at the first modified fragment; an empty adapter reports no changes.
         */
        public boolean hasModify() {
            for (BatchPhotoCropFragment fragment : fragments) {
                if (fragment.hasBeenModified())
                    return true;
            }
            return false;
        }
    }

    @OnClick({R.id.tv_ok})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ok) {
            // Only fragments with edits are saved; unmodified pages are skipped.
            boolean hasModify = false;
            for (int i = 0; i < pageAdapter.getCount(); i++) {
                BatchPhotoCropFragment curFragment = pageAdapter.getItem(i);
                if (curFragment.hasBeenModified()) {
                    curFragment.saveResult();
                    hasModify = true;
                }
            }
            // With no saved changes the result is left unset, so the caller gets the default
            // RESULT_CANCELED.
            if (hasModify) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // If any page has unsaved edits a confirm dialog replaces the normal back action: the
        // positive button finishes without saving, and cancel only closes the dialog and stays on
        // the screen.
        if (pageAdapter.hasModify()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("修改未保存，是否直接退出?");
            builder.setPositiveButton("直接退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.tv_rotate, R.id.cb_autocheck, R.id.tv_leftrotate})
    public void onViewClicked(View view) {
        // A second quick tap on the same view is dropped before the current page is resolved.
        if (DoubleClickUtils.isDoubleClick(view))
            return;
        // Refreshes curFragment from the pager's current item so rotation always hits the visible
        // page.
        curFragment = pageAdapter.getItem(vpPhotosview.getCurrentItem());
        int id = view.getId();
        if (id == R.id.tv_rotate) {
            if (curFragment != null)
                curFragment.rotate();
        } else if (id == R.id.cb_autocheck) {
        } else if (id == R.id.tv_leftrotate) {
            if (curFragment != null)
                curFragment.rotateLeft();
        }
    }
}
