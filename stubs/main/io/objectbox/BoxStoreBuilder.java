// Replaces io.objectbox.BoxStoreBuilder (ObjectBox runtime): takes the model and the entity infos from the
// generated MyObjectBox and the Android context, and builds the replacement BoxStore in the same directory
// ObjectBox uses: <files dir>/objectbox/objectbox.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    /** ObjectBox's default store name, also the name of the store's directory. */
    public static final String DEFAULT_NAME = "objectbox";

    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    File directory;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    /** Places the store in the app's files directory (files/objectbox/objectbox). */
    public BoxStoreBuilder androidContext(Object context) {
        if (!(context instanceof Context)) {
            throw new IllegalArgumentException("Given context is not an Android Context: " + context);
        }
        Context appContext = ((Context) context).getApplicationContext();
        if (appContext == null) {
            appContext = (Context) context;
        }
        File filesDir = appContext.getFilesDir();
        if (filesDir == null) {
            throw new IllegalStateException("Android files directory is not available");
        }
        directory = new File(new File(filesDir, DEFAULT_NAME), DEFAULT_NAME);
        return this;
    }

    public BoxStore build() {
        if (directory == null) {
            throw new IllegalStateException("No directory given: call androidContext() before build()");
        }
        return new BoxStore(this);
    }
}
