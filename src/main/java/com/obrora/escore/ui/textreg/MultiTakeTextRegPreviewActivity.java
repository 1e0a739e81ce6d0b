/*
 * Shows the newly taken burst of photos from a MultiTakeImgsHolder in a swipeable pager that opens
 * on the last photo, with a page counter, deletion and a confirm action. The holder arrives
 * in-process through ExtraDataInProcessHelper and is the only source of the list contents. The
 * adapter builds one zoomable view per photo up front and addresses them by position. Deleting
 * removes the entry from the holder and forces every page to rebuild. Confirming empties the
 * holder, hands the list to CommonDocTextRegViewHelper.onImportPic and closes.
 */
package com.obrora.escore.ui.textreg;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityMultiTakeTextRegPreviewBinding;
import com.obrora.escore.ui.fragment.TextRegScanFragment;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.ImageViewTouchEx;
import com.obrora.modbase.LanMgr;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

//多图连拍识别文字的预览
@Route(path = "/app/MultiTakeTextRegPreviewActivity")
public class MultiTakeTextRegPreviewActivity extends ESBaseActivity {
    ActivityMultiTakeTextRegPreviewBinding multiTakeTextRegPreviewBinding;
    TextRegScanFragment.MultiTakeImgsHolder imgsHolder;
    MyPagerAdapter pagerAdapter;

    @Override
    public void onSetContentView() {
        multiTakeTextRegPreviewBinding = DataBindingUtil.setContentView(this, getLayoutID());
        multiTakeTextRegPreviewBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a holder there is nothing to show, so the activity closes at once.
        imgsHolder = (TextRegScanFragment.MultiTakeImgsHolder) ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (imgsHolder == null) {
            finish();
            return;
        }
        pagerAdapter = new MyPagerAdapter();
        multiTakeTextRegPreviewBinding.vpPhotosview.setAdapter(pagerAdapter);
        multiTakeTextRegPreviewBinding.vpPhotosview.setNoScroll(false);
        // Start on the newest photo: with 4 photos the pager opens at index 3.
        multiTakeTextRegPreviewBinding.vpPhotosview.setCurrentItem(imgsHolder.getNewImgFileList().size() - 1);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_multi_take_text_reg_preview;
    }

    void onSelectItem(int i) {
        // Positions are zero-based, so index 2 of 5 photos shows 3/5.
        multiTakeTextRegPreviewBinding.tvPagenums.setText((i + 1) + "/" + imgsHolder.getNewImgCount());
    }

    void displayItem(String imgItem, ImageView imageView) {
        // The bitmap is requested at the file's own pixel size so zooming keeps full detail, and
        // Glide's memory cache is skipped.
        Size imgSize = ESBitmapUtils.getImgSize(imgItem);
        Glide.with(this)
                .load(imgItem)
                .override(imgSize.getWidth(), imgSize.getHeight())
                .fitCenter()
                .skipMemoryCache(true)
                .into(imageView);
    }

    String getCurItem() {
        // Maps the pager's current position to a file path, which relies on the pager pages and
        // the holder list staying in the same order.
        return imgsHolder.getNewImgFileList().get(multiTakeTextRegPreviewBinding.vpPhotosview.getCurrentItem());
    }

    /**
     * Returns null when the current position falls outside the adapter's view list.
     */
    ImageView getCurImageView() {
        return pagerAdapter.getImageView(multiTakeTextRegPreviewBinding.vpPhotosview.getCurrentItem());
    }

    void showDeleteDialog(final String imgItem) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(LanMgr.getString(R.string.areyousuredelete));
        alertDialog.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; closing the dialog any other way leaves the
                // list unchanged.
                imgsHolder.deleteNewImg(imgItem);
                refreshData();
            }
        });
        alertDialog.create().show();
    }

    void refreshData() {
        // With no photos left the preview has nothing to show, so it closes instead of refreshing.
        if (imgsHolder.getNewImgCount() == 0) {
            finish();
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Keeps a fixed list of ImageViewTouch views, one for each photo counted at construction;
     * getCount follows the holder, while views are looked up by the same index in this list.
     */
    class MyPagerAdapter extends PagerAdapter implements ImageViewTouch.OnImageViewTouchSingleTapListener {
        List<ImageViewTouch> imageViewList = new ArrayList<>();

        MyPagerAdapter() {
            for (int i = 0; i < imgsHolder.getNewImgCount(); i++) {
                ImageViewTouch imageView = new ImageViewTouchEx(MultiTakeTextRegPreviewActivity.this);
                imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                imageView.setSingleTapListener(this);
                imageViewList.add(imageView);
            }
        }

        @Override
        public int getCount() {
            return imgsHolder.getNewImgCount();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String imgItem = imgsHolder.getNewImgFileList().get(position);
            // Adds the pre-built view for this position and loads the photo at that same index, so
            // a page rebuilt after a deletion shows whichever path now sits there.
            container.addView(imageViewList.get(position));
            displayItem(imgItem, imageViewList.get(position));
            return imageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in imageViewList so it can be added again later.
            container.removeView(imageViewList.get(position));
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, final int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Posted to the pager so the counter is updated after the current layout pass instead
            // of during it.
            multiTakeTextRegPreviewBinding.vpPhotosview.post(new Runnable() {
                @Override
                public void run() {
                    onSelectItem(position);
                }
            });        }

        public ImageViewTouch getImageView(int index) {
            if (index < 0 || index >= imageViewList.size()) {
                return null;
            }
            return imageViewList.get(index);
        }

        public void resetImageView(int position) {
            if (position < 0 || position >= imageViewList.size())
                return;
            ImageViewTouch imageViewTouch = imageViewList.get(position);
            imageViewTouch.resetMatrix();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, which is
            // how later photos shift into place after a deletion.
            return POSITION_NONE;
        }

        @Override
        public void onSingleTapConfirmed() {

        }
    }

    public void onViewClick(View view) {
        int viewId = view.getId();
        // Delete acts on the photo currently shown; tv_ok imports every remaining photo.
        if (R.id.tv_delete == viewId) {
            String imgItem = getCurItem();
            showDeleteDialog(imgItem);
        } else if (R.id.tv_ok == viewId) {
            ArrayList<String> newImgFileList = imgsHolder.getNewImgFileList();
            imgsHolder.emptyNewImgs();
            CommonDocTextRegViewHelper.onImportPic(newImgFileList);
            finish();
        }
    }

}
