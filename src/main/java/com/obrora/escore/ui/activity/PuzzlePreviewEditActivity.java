/*
 * Lets the user rotate and adjust the current credential entity's new pictures, one per page in a
 * ViewPager of PhotoEditFragments. A DocImgAreaEditViewHelper is rebound to the selected page's
 * edit view and picture item; it saves changes through the current fragment as they happen and
 * locks paging during an adjustment. Confirming, saving or pressing back collects the fragments
 * that report changes and has DocDetectHelper render and save their result bitmaps. On success it
 * returns RESULT_OK with HASMODIFIED_KEY set, so the preview rebuilds its page.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.adapter.PhotoEditViewPageAdapter;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.fragment.PhotoEditFragment;
import com.obrora.escore.ui.viewhelper.DocImgAreaEditViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.widget.NoScrollViewPager;
import com.obrora.modbase.LanMgr;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/PuzzlePreviewEditActivity")
public class PuzzlePreviewEditActivity extends ESBaseActivity{
    @BindView(R.id.vp_photosview)
    NoScrollViewPager vpPhotosview;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_cropmode)
    LinearLayout llCropMode;
    @BindView(R.id.cb_autocheck)
    CheckBox cbAutoCheck;
    PhotoEditViewPageAdapter pageAdapter;
    DocImgAreaEditViewHelper docImgAreaEditViewHelper;
    /**
     * Last fragment looked up by getCurFragment, the page listener or the click handler; rotations
     * and the lifecycle observer act on it.
     */
    PhotoEditFragment curFragment = null;

    /**
     * Gets the fragment for a page from the adapter and caches it in curFragment as a side effect.
     */
    public PhotoEditFragment getCurFragment(int pos) {
        curFragment = pageAdapter.getItem(pos);
        return curFragment;
    }
    public PhotoEditFragment getCurFragment() {
        return getCurFragment(vpPhotosview.getCurrentItem());
    }

    /**
     * Passed to the adapter and checked in onDataChange; while true, each area change is saved at
     * once.
     */
    boolean isAutoSave = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A current entity is assumed to exist; with no new pictures there is nothing to edit, so
        // the activity closes.
        List<DocPicItemEntity> docPicItemEntityList = CredentialsEntityMgr.getInstance().getCurEntity().getNewDocPicItems();
        if (docPicItemEntityList.size() == 0) {
            finish();
            return;
        }
        pageAdapter = new PhotoEditViewPageAdapter(getSupportFragmentManager(), docPicItemEntityList, CredentialsEntityMgr.getInstance().getCurEntity(),true, isAutoSave);
        vpPhotosview.setAdapter(pageAdapter);
        // Keeping every page within the offscreen limit stops the ViewPager from destroying any
        // page while paging, so the loops over all pages in the save and confirm paths reach pages
        // that still hold their edits.
        vpPhotosview.setOffscreenPageLimit(docPicItemEntityList.size());
        docImgAreaEditViewHelper = new DocImgAreaEditViewHelper(this, new DocImgAreaEditViewHelper.InitViewConfig(cbAutoCheck));
        // Each callback goes to whichever fragment is current at that moment. Paging is locked
        // from onStartAdjust until onAdjustOver, so dragging the area does not flip pages.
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
                vpPhotosview.setNoScroll(true);
            }

            @Override
            public void onDataChange() {
                if (isAutoSave)
                    getCurFragment().saveResult();
            }
        });

        ViewPager.OnPageChangeListener mOnChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // Rebinds the area helper to the newly selected page's edit view and picture item.
                curFragment = pageAdapter.getItem(position);
                if (curFragment.dpevEditphoto == null) {
                    // The fragment's view is not created yet; bind it once the fragment is resumed
                    LifecycleEventObserver stateObserver = new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                // The observer removes itself on its first ON_RESUME, so the
                                // binding happens once per selection.
                                curFragment.getLifecycle().removeObserver(this);
                                docImgAreaEditViewHelper.setPicItemAndView(curFragment.dpevEditphoto, new DocImgAreaEditViewHelper.EditedDocPicItem(curFragment.docPicItemEntity));
                            }
                        }
                    };
                    curFragment.getLifecycle().addObserver(stateObserver);
                } else {
                    docImgAreaEditViewHelper.setPicItemAndView(curFragment.dpevEditphoto, new DocImgAreaEditViewHelper.EditedDocPicItem(curFragment.docPicItemEntity));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        vpPhotosview.addOnPageChangeListener(mOnChangeListener);
        // ViewPager does not report its first page through onPageSelected, so page 0 is selected
        // by hand to bind the helper.
        mOnChangeListener.onPageSelected(0);
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialPuzzlePreviewEdit);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_puzzle_preview_edit;
    }

    @OnClick({R.id.tv_leftrotate,R.id.tv_crop, R.id.tv_save,R.id.cb_autocheck, R.id.tv_rotate,R.id.tv_ok})
    void OnViewClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        curFragment = pageAdapter.getItem(vpPhotosview.getCurrentItem());
        int id = v.getId();
        if (id == R.id.tv_crop) {

        } else if(id == R.id.tv_save) {
            // Save makes every page store its result before confirming; OK relies on the saves
            // already made.
            for (int i = 0; i < pageAdapter.getCount(); i++) {
                PhotoEditFragment fragment = pageAdapter.getItem(i);
                fragment.saveResult();
            }
            onConfirm();
        } else if(id == R.id.tv_ok) {
            onConfirm();
        } else if(id == R.id.tv_rotate) {
            if (curFragment != null) {
                curFragment.rotate();
            }
        } else if(id == R.id.cb_autocheck) {

        } else if(id == R.id.tv_rotate) {
            if (curFragment != null) {
                curFragment.rotate();
            }
        } else if(id == R.id.tv_leftrotate) {
            if (curFragment != null) {
                curFragment.rotateLeft();
            }
        }
    }


    void switchModeUi(boolean cropMode) {
        llCropMode.setVisibility(cropMode ? View.VISIBLE: View.GONE);
        llNormal.setVisibility(cropMode ? View.GONE : View.VISIBLE);
        vpPhotosview.setNoScroll(cropMode);
        if (curFragment != null) {
            curFragment.switchEditMode(cropMode);
        }
    }

    @Override
    public void onBackPressed() {
        onConfirm();
    }

    void onConfirm() {
        // Collects the entity of each fragment that reports a change; with three pages where only
        // the second was rotated, one entity is sent.
        final ArrayList<DocPicItemEntity> updateItemEntities = new ArrayList<>();
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            PhotoEditFragment fragment = pageAdapter.getItem(i);
            if (fragment.hasBeenModified()) {
                updateItemEntities.add(fragment.docPicItemEntity);
            }
        }
        // With no changes the activity closes without setting a result, so the preview keeps its
        // current document.
        if (updateItemEntities.isEmpty()) {
            finish();
            return ;
        }
        WaitCircleProgressDialog.showProgressDialog(this, LanMgr.getString(R.string.processing));
        // Both callbacks switch to the UI thread before touching the dialog or the activity.
        // Success returns HASMODIFIED_KEY true and closes; failure only closes the dialog, and the
        // editor stays open.
        DocDetectHelper.getAndSaveResultBitmap(updateItemEntities, new IDetectTaskObserver() {
            @Override
            public void onDetectSuccess(DocPicItemEntity docPicItemEntity) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismiss();
                        Intent data = new Intent();
                        data.putExtra("HASMODIFIED_KEY", true);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            }

            @Override
            public void onDetectFailed(DocPicItemEntity aiDetectedItemEntity) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitCircleProgressDialog.dismiss();
                    }
                });
            }
        });
    }
}
