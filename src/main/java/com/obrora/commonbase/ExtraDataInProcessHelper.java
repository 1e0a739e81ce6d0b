package com.obrora.commonbase;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands objects that cannot travel in an Intent (lists, bitmaps holders, helpers) to the next
 * screen of the same process: stashData keeps the object and returns a key, which the caller puts
 * in the Intent as the long extra "ExtraDataInProcessKey"; the opened screen reads the object back
 * with getDataFromIntent. The data lives only in this process, so after the process is restarted
 * the key finds nothing.
 */
public class ExtraDataInProcessHelper {
    public static final String ExtraDataInProcessKey = "ExtraDataInProcessKey";

    /**
     * How many stashed objects are kept; the oldest is dropped beyond this, so memory stays
     * bounded while a screen recreated after rotation can still read its data again.
     */
    static final int MAX_KEEP = 16;

    static final AtomicLong keyGen = new AtomicLong(System.currentTimeMillis());

    static final Map<Long, Object> stash = new LinkedHashMap<Long, Object>(MAX_KEEP, 0.75f, false) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, Object> eldest) {
            return size() > MAX_KEEP;
        }
    };

    /**
     * Keeps data and returns the key to put into the Intent.
     */
    public static long stashData(Object data) {
        long key = keyGen.incrementAndGet();
        synchronized (stash) {
            stash.put(key, data);
        }
        return key;
    }

    /**
     * The object stashed under key, or null when there is none (never stashed, dropped, or stashed
     * in an earlier process).
     */
    @SuppressWarnings("unchecked")
    public static <T> T getData(long key) {
        synchronized (stash) {
            return (T) stash.get(key);
        }
    }

    /**
     * The object whose key the intent carries as "ExtraDataInProcessKey", or null.
     */
    public static <T> T getDataFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(ExtraDataInProcessKey)) {
            return null;
        }
        return getData(intent.getLongExtra(ExtraDataInProcessKey, -1));
    }
}
