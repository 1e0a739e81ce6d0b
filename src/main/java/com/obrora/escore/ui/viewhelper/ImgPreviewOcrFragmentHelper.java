/*
 * Manages an ImgPreviewOcrFragment placed in the fl_imgocr container of a
 * DocPhotosPreviewActivity. initView must run once before show or hide, because it creates and
 * adds the fragment those methods use. show makes the container visible and fills the fragment's
 * list for the pager's current page, waiting for the fragment to reach RESUMED if needed. hide
 * clears the fragment's pages, and hide(position) also moves the pager to the given position.
 */
package com.obrora.escore.ui.viewhelper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obrora.escore.R;
import com.obrora.escore.ui.activity.DocPhotosPreviewActivity;
import com.obrora.escore.ui.fragment.ImgPreviewOcrFragment;

public class ImgPreviewOcrFragmentHelper {

    public DocPhotosPreviewActivity previewActivity;
    static final String TAG = ImgPreviewOcrFragmentHelper.class.getSimpleName();
    ImgPreviewOcrFragment imgPreviewOcrFragment;
    FragmentTransaction fragmentTransaction;
    FrameLayout frameLayout;

    public ImgPreviewOcrFragmentHelper(DocPhotosPreviewActivity previewActivity){
        this.previewActivity = previewActivity;
        frameLayout = (FrameLayout) previewActivity.findViewById(R.id.fl_imgocr);//FrameLayout用来放置接下来要添加的fragment
    }

    public void initView() {
        frameLayout.setVisibility(View.GONE);
        imgPreviewOcrFragment = new ImgPreviewOcrFragment();
        // Gives the fragment a back reference to this helper.
        imgPreviewOcrFragment.previewOcrFragmentHelper = this;
        fragmentTransaction = previewActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_imgocr, imgPreviewOcrFragment);
        // commit is asynchronous, so the fragment may not yet be resumed when show is first
        // called.
        fragmentTransaction.commit();
    }

    public void show(){
        frameLayout.setVisibility(View.VISIBLE);

        // Until the fragment is resumed, initList is deferred to ON_RESUME, and the observer
        // removes itself so it fires once. Each show called before resume adds its own observer.
        if(imgPreviewOcrFragment.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED){
            LifecycleEventObserver lifecycleEventObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        imgPreviewOcrFragment.initList(previewActivity.activityViewBinding.vpPhotoview.getCurrentItem());
                        imgPreviewOcrFragment.getLifecycle().removeObserver(this);
                    }
                }
            };
            imgPreviewOcrFragment.getLifecycle().addObserver(lifecycleEventObserver);
        }else{
            imgPreviewOcrFragment.initList(previewActivity.activityViewBinding.vpPhotoview.getCurrentItem());
        }
    }

    public void hide(){
        frameLayout.setVisibility(View.GONE);
        imgPreviewOcrFragment.clearPages();
    }

    public void hide(int position) {
        hide();
        // The pager moves only after the overlay is hidden and its pages cleared.
        previewActivity.activityViewBinding.vpPhotoview.setCurrentItem(position);
    }
}
