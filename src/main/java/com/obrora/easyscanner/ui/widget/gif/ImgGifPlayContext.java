/*
 * Plays a list of image paths as a timed slideshow and keeps the current frame, timing, background
 * color and aspect ratio for the views and editors that show it. A timer calls onTimer, which
 * advances playProgress by timerGap and maps it to a frame index, so the shown frame changes every
 * gifImgGap time units. Each frame's bitmap is fetched on demand through Glide and handed back via
 * the refresh listener, which triggers a redraw that calls getDisplayBitmap again. Frames just
 * ahead are preloaded and frames already passed are dropped, so only a few bitmaps are held at
 * once.
 */
package com.obrora.easyscanner.ui.widget.gif;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrora.easyscanner.ui.widget.gif.listener.IPlayConfigListener;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.HandlerTimer;

import java.util.ArrayList;

public class ImgGifPlayContext implements HandlerTimer.OnTimer {
    /**
     * Holds one frame's path and, once Glide has delivered it, its decoded bitmap.
     */
    public class ImageBean{
        String img;
        Bitmap bitmap;
        public ImageBean(String p) {
            img = p;
        }

        /**
         * Returns the cached bitmap if it is still valid; otherwise it starts an asynchronous load
         * and returns null, so callers must cope with null until the refresh callback fires.
         */
        Bitmap load(){
            if (ESBitmapUtils.isValid(bitmap)){
                return bitmap;
            }
            // Both Glide caches are skipped, so the bitmap field is the only place a frame is
            // kept, and unload drops it until the next load.
            Glide.with(BaseApplication.getInstance()).asBitmap().load(img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            bitmap = resource;
                            // Asks the view to redraw, and that draw calls getDisplayBitmap, which
                            // now finds the stored bitmap.
                            listener.onRefresh();
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            bitmap = null;
                        }
                    });
            return null;
        }

        void unload(){
            bitmap = null;
        }
    }
    /**
     * Time each frame stays on screen, in the same units as timerGap and playProgress.
     */
    int gifImgGap = 500;
    int bgColor = Color.RED;
    GifRatioType gifRatioType = GifRatioType.EGRT_3_4;
    /**
     * Elapsed time within one loop; the frame index is derived from it by dividing by gifImgGap.
     */
    int playProgress = 0;
    HandlerTimer handlerTimer;
    /**
     * Timer period, and the amount playProgress grows per tick.
     */
    int timerGap = 100;
    ArrayList<ImageBean> mImgList;
    IOnRefreshListener listener;
    boolean isPause = false;
    ArrayList<IGifPlayStateListener> stateListeners = new ArrayList<>();
    ArrayList<IPlayConfigListener> playConfigListeners = new ArrayList<>();

    public ImgGifPlayContext(ArrayList<String> imgList) {
        mImgList = new ArrayList<>();
        for (String s : imgList) {
            mImgList.add(new ImageBean(s));
        }
    }

    public void setListener(IOnRefreshListener listener) {
        this.listener = listener;
    }

    public void setGifImgGap(int gap) {
        this.gifImgGap = gap;
        restartPlay();
    }

    public int getGifIntervalTime() {
        return gifImgGap;
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public int getBgColor() {
        return bgColor;
    }

    public GifRatioType getGifRatio() {
        return gifRatioType;
    }

    /**
     * Cached ratio of the first image's size, computed once on first request.
     */
    GifRatioType firstImgRatio;

    public GifRatioType getFirstImgRatio() {
        if (firstImgRatio != null) {
            return firstImgRatio;
        }
        // An empty list returns 1:1 without caching, so a later call still recomputes.
        if (mImgList.isEmpty()) {
            return GifRatioType.EGRT_1_1;
        }
        Size s = ESBitmapUtils.getImgSize(mImgList.get(0).img);
        firstImgRatio = new GifRatioType(s.getWidth(), s.getHeight());
        return firstImgRatio;
    }

    public void setGifRatioType(GifRatioType ratioType) {
        // Invalid or unchanged ratios are ignored, so config listeners are told only about real
        // changes.
        if (!ratioType.isValid()) return;
        if (gifRatioType.equals(ratioType)) {
            return;
        }
        this.gifRatioType = ratioType;
        for (IPlayConfigListener listener : playConfigListeners) {
            listener.onAspectChange();
        }
    }


    public void restartPlay() {
        playProgress = 0;
        displayImg(0);
    }

    /**
     * Moves playback to the start of the frame at index and shows it.
     */
    public void seekTo(int index) {
        // Puts progress at the start of that frame, e.g. index 2 with a 500 gap gives progress
        // 1000.
        playProgress = index * gifImgGap;
        displayImg(index);
    }

    public int getCurPlayProgress() {
        return playProgress;
    }

    public int getTotalTime() {
        return gifImgGap * mImgList.size();
    }

    /**
     * Creates and starts the timer only on the first call; later calls just rewind to frame 0 and
     * set the paused flag.
     */
    public void start(boolean pause) {
        if (handlerTimer == null) {
            handlerTimer = new HandlerTimer(timerGap);
            handlerTimer.startTimer(this);
        }
        playProgress = 0;
        displayImg(0);
        isPause = pause;

    }

    public void pause() {
        isPause = true;
    }

    public void resume() {
        isPause = false;
    }

    public Bitmap getDisplayBitmap() {
        if (mImgList.size() == 0) return null;
        Bitmap bitmap = mImgList.get(getImgIndexByProgress()).load();
        return bitmap;
    }

    void stop() {
        handlerTimer.stop();
    }

    /**
     * Example: gap 500 and progress 1200 give index 2; with only two images the index is clamped
     * to 1, the last frame.
     */
    int getImgIndexByProgress() {
        int index = playProgress / gifImgGap;
        if (index >= mImgList.size()) return mImgList.size() - 1;
        return index;
    }

    public int getCurPlayIndex() {
        return getImgIndexByProgress();
    }

    @Override
    public void onTimer() {
        if (isPause) {
            return;
        }
        if (mImgList.isEmpty()) {
            return;
        }
        playProgress += timerGap;
        // With 3 images and a 500 gap the loop is 1500 long; on reaching it progress wraps to 0
        // and that tick shows nothing new.
        if (playProgress >= gifImgGap * mImgList.size()) {
            playProgress = 0;
        } else {
            int curIndex = getImgIndexByProgress();
            displayImg(curIndex);
            // preload the next two frames
            for (int i = curIndex + 1; i < mImgList.size() && i < curIndex + 3; i++) {
                ImageBean imageBean = mImgList.get(i);
                imageBean.load();
            }

            // Frames before the current one are released to bound memory, and are reloaded when
            // the loop comes back to them.
            for (int i = 0; i < curIndex; i++) {
                ImageBean imageBean = mImgList.get(i);
                imageBean.unload();
            }
        }
    }

    /**
     * Starts loading the frame, requests a redraw and reports 1-based progress, e.g. index 0 of 5
     * is reported as 1 of 5.
     */
    void displayImg(final int index) {
        if (index < mImgList.size()) {
            ImageBean imgBean = mImgList.get(index);
            imgBean.load();
            if (listener != null) {
                listener.onRefresh();
            }
            // Listener add and remove lock the same monitor, so the list is not changed while it
            // is walked here.
            synchronized (ImgGifPlayContext.this) {
                for (IGifPlayStateListener listener : stateListeners) {
                    listener.onPlayProgress(index + 1, mImgList.size());
                }
            }

        }
    }

    public void addStateListener(IGifPlayStateListener listener) {
        synchronized (ImgGifPlayContext.this) {
            stateListeners.add(listener);
        }
    }

    public void removeStateListener(IGifPlayStateListener listener) {
        synchronized (ImgGifPlayContext.this) {
            stateListeners.remove(listener);
        }
    }

    public void addPlayConfigListener(IPlayConfigListener listener) {
        synchronized (ImgGifPlayContext.this) {
            playConfigListeners.add(listener);
        }
    }

    public void removePlayConfigListener(IPlayConfigListener listener) {
        synchronized (ImgGifPlayContext.this) {
            playConfigListeners.remove(listener);
        }
    }

}
