/*
 * Single shared instance that wraps raw pixel buffers as bitmaps and passes them to a registered
 * callback. setCallback stores the callback and calls the native bindObject the first time only.
 * debugBitmap can then block its thread on continueLock until another thread calls setContinue.
 */
package com.obrora.pscannerlib;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class DebugForBitmap {
    /**
     * Makes later setCallback calls replace only the callback without binding again.
     */
    boolean hasBind = false;

    public static DebugForBitmap getInst()
    {
        return SingleHolder.inst;
    }

    /**
     * The instance is created when this holder class is first loaded, which happens in getInst.
     */
    static class SingleHolder{
        public static DebugForBitmap inst = new DebugForBitmap();
    };

    public void setCallback(DebugBitmapCallback callback)
    {
        this.callback = callback;
        if(!hasBind){
            bindObject();
            hasBind = true;
        }
    }
    DebugBitmapCallback callback = null;
    public interface DebugBitmapCallback{
        public boolean OnDebugBitmap(Bitmap bmp);
    }

    native void bindObject();

    Object continueLock = new Object();

    void debugBitmap(byte[] data,int iw,int ih)
    {
        // data needs four bytes per pixel, e.g. 100x50 needs 20000 bytes; copyPixelsFromBuffer
        // throws if the buffer is too short.
        Bitmap bmp = Bitmap.createBitmap(iw,ih, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(ByteBuffer.wrap(data));
        // When the callback returns true, the thread waits; when it returns false or no callback
        // is set, the method returns at once.
        if(null != callback && callback.OnDebugBitmap(bmp))
        {
            synchronized (continueLock){
                try {
                    // Blocks until setContinue notifies; an interrupt only prints the trace and
                    // the method then returns.
                    continueLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setContinue()
    {
        synchronized (continueLock){
            // Releases every thread currently waiting in debugBitmap.
            continueLock.notifyAll();
        }
    }
}
