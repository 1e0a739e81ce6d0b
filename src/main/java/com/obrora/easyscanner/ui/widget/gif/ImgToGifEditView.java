/*
 * Hosts the GIF playback view and sends touch input to a text-overlay helper and a crop helper.
 * setImgToGifContext has to run before the first draw or touch, because it creates and adds the
 * play view, starts playback and registers this view for play-config changes, and both lazily
 * built helpers read the context field. Each dispatchDraw stores the current view size in the
 * context's view info, then lets the text helper paint overlays above the children. Single-pointer
 * events reach the text helper first, and the tap detector only sees events the helper does not
 * consume.
 */
package com.obrora.easyscanner.ui.widget.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obrora.easyscanner.ui.widget.gif.listener.IPlayConfigListener;

public class ImgToGifEditView extends FrameLayout implements IPlayConfigListener{
    public static final String TAG = "ImgToGifEditView";
    ImgToGifContext imgToGifContext;
    ImgGifPlayView imgGifPlayView;
    ImgToGifCropEditHelper imgToGifCropEditHelper;
    public ImgToGifTextEditViewHelper imgToGifTextEditViewHelper;


    public ImgToGifEditView(Context context) {
        super(context);
        initView();
    }

    public ImgToGifEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImgToGifEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ImgToGifEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    void initView(){
        // Only single-tap-up is forwarded; the text helper uses it to select the text object under
        // the finger or clear the selection.
        mGestureListener=new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                getImgToGifTextEditViewHelper().onSingleTapConfirmed(e);
                return super.onSingleTapUp(e);
            }
        };
        mGestureDetector=new GestureDetector(getContext(),mGestureListener,null,true);
    }

    public void setImgToGifContext(ImgToGifContext imgToGifContext) {
        this.imgToGifContext = imgToGifContext;
        imgGifPlayView=new ImgGifPlayView(getContext());
        imgGifPlayView.setPlayContext(imgToGifContext.getImgGifPlayContext());
        addView(imgGifPlayView);
        imgToGifContext.getImgGifPlayContext().start(true);
        // Registering here is what routes aspect changes to onAspectChange below.
        imgToGifContext.getImgGifPlayContext().addPlayConfigListener(this);
    }

   @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if(imgToGifContext!=null){
            // Runs on every frame after the children draw, so the view info always holds the
            // latest laid-out size.
            imgToGifContext.getViewInfo().setViewSize(getWidth(),getHeight());
        }
        getImgToGifTextEditViewHelper().onDraw(canvas);
    }
    protected GestureDetector mGestureDetector;
    protected GestureDetector.OnGestureListener mGestureListener;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Starts true so that with two or more pointers the text helper is skipped and every event
        // goes straight to the gesture detector.
        boolean cropEnabled = true;
        if (event.getPointerCount() == 1)  //单指
        {
            // The helper returns true while it is moving or rotating its selected object, and then
            // the detector does not see the event.
            cropEnabled = !getImgToGifTextEditViewHelper().onTouchEvent(event);
        }
        if (cropEnabled) {
            mGestureDetector.onTouchEvent(event);
        }
        // Returning true for every event keeps the MOVE and UP events of a gesture coming to this
        // view after its DOWN.
        return true;
    }

    public ImgToGifCropEditHelper getCropEditHelper(){
         // Built on first request and stored in the context, so other users of the context reach
         // the same instance.
         if(imgToGifCropEditHelper==null){
             imgToGifCropEditHelper=new ImgToGifCropEditHelper(this);
             imgToGifContext.setImgToGifCropEditHelper(imgToGifCropEditHelper);
         }
         return imgToGifCropEditHelper;
    }

    public ImgToGifTextEditViewHelper getImgToGifTextEditViewHelper(){
        if(imgToGifTextEditViewHelper==null){
            imgToGifTextEditViewHelper=new ImgToGifTextEditViewHelper(this);
            imgToGifContext.setImgToGifTextEditViewHelper(imgToGifTextEditViewHelper);
        }
        return imgToGifTextEditViewHelper;
    }

    @Override
    public void onAspectChange() {
        // Switching the aspect turns cropping off and redraws the view.
        getCropEditHelper().disableCrop();
        invalidate();
    }
}
