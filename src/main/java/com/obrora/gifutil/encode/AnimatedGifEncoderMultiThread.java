/*
 * Encodes bitmaps into a GIF file using a pool of worker threads. Each addFrame call copies a
 * bitmap into a BGR byte array on the caller's thread. A pool task then reduces that frame to a
 * palette in parallel with other frames, waits until every lower-numbered frame has been written,
 * and writes under a lock on the encoder, so output keeps call order. When timestamps are given, a
 * frame's task is held back until the next frame arrives so its delay can be computed. start must
 * come before addFrame, and finish drains the pool before closing the file.
 */
package com.obrora.gifutil.encode;

import android.graphics.Bitmap;
import android.util.Log;

import com.obrora.gifutil.GifConfig;
import com.obrora.gifutil.IGifEncoder;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ICommonListener;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/*******************
 * 多线程编码：各帧并行量化，按帧序号依次写入文件
 ********************/
public class AnimatedGifEncoderMultiThread extends AnimatedGifEncoder implements IGifEncoder {
    FileOutputStream outStream = null;
    /**
     * Sequence number for the next frame; it starts at 1 so the first frame matches
     * writeFrameNumber 0 plus one.
     */
    int count = 1;

    class ImageItem {
        protected boolean[] usedEntry = new boolean[256]; // active palette entries
        Integer duration; // delay in 1/100 sec

        /**
         * Takes the inherited delay as the default duration and copies the bitmap's pixels at
         * once, on the thread that calls addFrame.
         */
        public ImageItem(Bitmap bitmap) {
            duration = delay;
            getImagePixels(bitmap);
        }

        protected void getImagePixels(Bitmap bitmap) {
            int[] dest = getImageData(bitmap);
            // build color table & map pixels
            pixels = new byte[dest.length * 3];
            // Each int pixel is split low byte first into blue, green, red; 0xFF336699 gives the
            // bytes 0x99, 0x66, 0x33.
            for (int x = 0; x < dest.length; x++) {
                int color = dest[x];
                pixels[x * 3] = (byte) ((color >> 0) & 0xff);
                pixels[x * 3 + 1] = (byte) ((color >> 8) & 0xff);
                pixels[x * 3 + 2] = (byte) ((color >> 16) & 0xff);
            }
        }

        protected byte[] pixels; // BGR byte array from frame
        protected byte[] indexedPixels; // converted frame indexed to palette
        protected byte[] colorTab;

        /**
         * Runs on a pool thread: NeuQuant builds a reduced palette from the BGR bytes, then each
         * pixel is replaced by the index of its palette entry, one byte per pixel.
         */
        protected void analyzePixels() {
            int len = pixels.length;
            int nPix = len / 3;
            indexedPixels = new byte[nPix];
            NeuQuant nq = new NeuQuant(pixels, len, sample);
            // initialize quantizer
            colorTab = nq.process(); // create reduced palette
            // convert map from BGR to RGB
            for (int i = 0; i < colorTab.length; i += 3) {
                // Swaps the first and third byte of each three-byte entry; usedEntry is cleared
                // here and set again below only for the indices this frame uses.
                byte temp = colorTab[i];
                colorTab[i] = colorTab[i + 2];
                colorTab[i + 2] = temp;
                usedEntry[i / 3] = false;
            }
            // map image pixels to new palette
            int k = 0;
            for (int i = 0; i < nPix; i++) {
                // Reads three bytes per pixel in B, G, R order, so k advances by three on each
                // pass.
                int index =
                        nq.map(pixels[k++] & 0xff, pixels[k++] & 0xff,
                                pixels[k++] & 0xff);
                usedEntry[index] = true;
                indexedPixels[i] = (byte) index;
            }
            // The pixel bytes are dropped once indexed, so analyzePixels cannot run a second time
            // on the same item.
            pixels = null;
            colorDepth = 8;
            palSize = 7;
            // get closest match to transparent color if specified
            if (transparent != -1) {
                transIndex = findClosest(transparent);
            }
        }

        /**
         * Writes color table
         */
        protected void writePalette() throws IOException {
            OutputStream out = AnimatedGifEncoderMultiThread.this.out;
            out.write(colorTab, 0, colorTab.length);
            // Pads with zeros up to 768 bytes, a full 256-entry RGB table; a 64-colour table of
            // 192 bytes gets 576 zero bytes.
            int n = (3 * 256) - colorTab.length;
            for (int i = 0; i < n; i++) {
                out.write(0);
            }
        }

        /**
         * Encodes and writes pixel data
         */
        protected void writePixels() throws IOException {
            // Uses the encoder's width, height and colorDepth together with this item's palette
            // indices.
            LZWEncoder encoder =
                    new LZWEncoder(width, height, indexedPixels, colorDepth);
            encoder.encode(out);
        }

        /**
         * Write Graphic Control Extension
         */
        protected void writeGraphicCtrlExt() throws IOException {
            out.write(0x21); // extension introducer
            out.write(0xf9); // GCE label
            out.write(4); // data block size
            // Without a transparent colour, disposal is 0; with one, disposal becomes 2 and the
            // transparency flag is set, unless dispose is non-negative, in which case its low
            // three bits win.
            int transp, disp;
            if (transparent == -1) {
                transp = 0;
                disp = 0; // dispose = no action
            } else {
                transp = 1;
                disp = 2; // force clear if using transparent color
            }
            if (dispose >= 0) {
                disp = dispose & 7; // user override
            }
            // Moves disposal into bits 2 to 4 of the packed byte; a transparent colour with no
            // override gives 2 << 2 | 1 = 0x09.
            disp <<= 2;
            // packed fields
            out.write(
                      0 | // 1:3 reserved
                              disp | // 4:6 disposal
                              0 | // 7 user input - 0 = none
                              transp); // 8 transparency flag
            writeShort(duration); // delay x 1/100 sec  ,if dely=100, it means 1 sec
            BaseLog.de(TAG, "duration = " + duration);
            out.write(transIndex); // transparent color index
            out.write(0); // block terminator
        }

        /**
         * Position of the frame in call order, taken from count; the write loop compares it with
         * writeFrameNumber.
         */
        int number;

        public void writeImageItem() {
            // Locking the outer encoder lets only one item at a time write to the shared stream
            // and read or change firstFrame.
            synchronized (AnimatedGifEncoderMultiThread.this) {
                BaseLog.de(TAG, "start writeImageItem number = " + number);
                // encode and write pixel data
                try {
                    // write graphic control extension
                    if (firstFrame) {
                        // Only the first frame written emits the screen descriptor, its palette as
                        // the global table and, when repeat is non-negative, the looping
                        // extension.
                        writeLSD(); // logical screen descriptior
                        writePalette(); // global color table
                        if (repeat >= 0) {
                            // use NS app extension to indicate reps
                            writeNetscapeExt();
                        }
                    }
                    writeGraphicCtrlExt();
                    // write image descriptor
                    writeImageDesc();
                    // Later frames carry their own palette as a local table after the image
                    // descriptor.
                    if (!firstFrame) {
                        writePalette(); // local color table
                    }
                    writePixels(); // encode and write pixel data
                    // Cleared only after a full write; an IOException leaves it set and is only
                    // printed.
                    firstFrame = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                BaseLog.de(TAG, "end writeImageItemnumber = " + number);
            }
        }
    }

    /**
     * The last frame given a timestamp, whose duration the next timestamped frame fills in.
     */
    ImageItem lastImgItem = null;
    /**
     * The task for that frame, kept out of the pool until its duration is known.
     */
    Runnable lastTask = null;
    int lastPts = 0;
    /**
     * Number of frames written so far; tasks wait on it to keep file order.
     */
    AtomicInteger writeFrameNumber;
    ThreadPoolExecutor sCacheThreadPool;
    String gifFilename;

    /**
     * Pool of five threads with a queue of five; when both are full, CallerRunsPolicy runs the
     * task on the thread calling addFrame, which then blocks until that frame is written.
     */
    public AnimatedGifEncoderMultiThread(String gifFilename) {
        this.gifFilename = gifFilename;
        BlockingQueue<Runnable> sPoolWorkQueue =
                new LinkedBlockingQueue<Runnable>(5);
        sCacheThreadPool = new ThreadPoolExecutor(5, 5, 0L,
                TimeUnit.MILLISECONDS, sPoolWorkQueue);
        sCacheThreadPool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());

    }

    @Override
    public int start(GifConfig gifConfig) {
        //gif
        try {
            // Returns -1 if the file cannot be opened; on success the inherited setup gets the
            // config's delay and size with quality fixed at 20, and the written-frame counter is
            // reset.
            outStream = new FileOutputStream(gifFilename);
            start(outStream);
            setDelay(gifConfig.delayMs);
            setQuality(20);
            setSize(gifConfig.imgWidth, gifConfig.imgHeight);
            writeFrameNumber = new AtomicInteger(0);
            return 0;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return -1;
        }

    }
    /********************
     * 请保证pts是依次递增。如果不是递增的，必须自觉把重复的帧过滤掉。前面的帧一直没写入内存的话，将导致后面的无法写入
     *
     *********************/
    @Override
    public boolean addFrame(Bitmap bitmap, ICommonListener finishedListener) {
        return addFrame(bitmap, -1, finishedListener);
    }

    @Override
    public void stopEncoder() {
        // Clearing started makes pending and running tasks return at their next check, skipping
        // their write and listener, and makes later addFrame calls do nothing.
        started=false;
    }

    @Override
    public void finishEncoder() {
        finish();
    }

    @Override
    public boolean addFrame(final Bitmap bitmap, int pts, final ICommonListener finishedListener) {
        // Before start, after finish or after stopEncoder the frame is dropped, but true is still
        // returned.
        if (outStream == null || !started) {
            return true;
        }
        long startTime = System.currentTimeMillis();

        final ImageItem imageItem = new ImageItem(bitmap);
        imageItem.number = count;
        // With pts in ms, the previous timestamped frame's delay becomes the gap in hundredths of
        // a second: pts 1000 then 1250 gives (1250 - 1000) / 10 = 25.
        if (pts >= 0) {

            if (lastImgItem != null)//设置的延时时间=当前时间-上一帧时间
                lastImgItem.duration = (pts - lastPts) / 10;

            lastImgItem = imageItem;
            lastPts = pts;
        }
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                // analyzePixels runs before the wait, so quantizing several frames overlaps and
                // only the write is ordered.
                if (started) {
                    imageItem.analyzePixels();
                    if (!started) return;
                    // wait until all earlier frames have been written
                    while (writeFrameNumber.get() + 1 != imageItem.number) {
                        // Polls every 5 ms; stopping the encoder ends the wait.
                        if(!started)return;
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if(!started)return;
                    imageItem.writeImageItem();
                    // Incrementing after the write releases the task that holds the next number.
                    writeFrameNumber.incrementAndGet();
                    if (finishedListener != null) {
                        finishedListener.onFinished();
                    }
                }
            }
        };
        // A frame with pts is held back until the next frame sets its delay.
        if (lastTask != null) {
            // The held frame is submitted only now, after this call has had the chance to set its
            // duration above.
            sCacheThreadPool.execute(lastTask);
            lastTask = null;
        }
        if (pts >= 0) {
            lastTask = task;
        } else {
            // A frame without pts is submitted at once with the default delay, and it ends the
            // chain so the next timestamped frame sets no earlier duration.
            lastImgItem = null;
            sCacheThreadPool.execute(task);
        }


        // Incremented on every accepted call, whether the task is held or not, so numbers match
        // call order.
        count++;
        long endTime = System.currentTimeMillis();
        Log.e(TAG, "cost time = " + (endTime - startTime));
        return true;
    }

    /**************************
     * 结束对GIF文件的写入
     **************************/
    @Override
    public boolean finish() {
        // The last held frame keeps the default delay, since no later pts arrives to set it.
        if (lastTask != null) {
            sCacheThreadPool.execute(lastTask);
            lastTask = null;
        }
        // shutdown lets queued tasks run to the end; the wait is capped at one hour before the
        // stream is finished and closed.
        sCacheThreadPool.shutdown();
        try {
            sCacheThreadPool.awaitTermination(1, TimeUnit.HOURS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (outStream != null) {
            super.finish();
            try {
                outStream.flush();
                outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // A null stream makes any later addFrame call return without encoding.
                outStream = null;
            }

        }
        return true;
    }
}
