// Replaces io.objectbox.android.AndroidObjectBrowser (ObjectBox for Android): the debug Object Browser (a web
// view of the database served from the device) is not part of this replacement store, so start() reports
// that it did not start, as ObjectBox's own builds without the browser do.
package io.objectbox.android;

import android.content.Context;
import android.util.Log;

import io.objectbox.BoxStore;

public class AndroidObjectBrowser {
    private final BoxStore boxStore;

    public AndroidObjectBrowser(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    /** Returns false: no browser is available for the store. */
    public boolean start(Context context) {
        Log.w("ObjectBrowser", "ObjectBrowser is not available for the store in " + boxStore.getDirectory());
        return false;
    }
}
