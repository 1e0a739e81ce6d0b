package com.obrora.commonbase.file;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file on local storage named by its absolute path, with the operations a download or copy
 * needs: make its folder, open it for writing or reading, check, size and delete it.
 */
public class ComAndFile {
    final String filepath;

    public ComAndFile(String filepath) {
        this.filepath = filepath;
    }

    public String getFilepath() {
        return filepath;
    }

    public File getFile() {
        return new File(filepath);
    }

    public String getName() {
        return getFile().getName();
    }

    public boolean exists() {
        return !TextUtils.isEmpty(filepath) && getFile().isFile();
    }

    /**
     * Size in bytes, 0 when the file does not exist.
     */
    public long length() {
        return exists() ? getFile().length() : 0;
    }

    public boolean delete() {
        return exists() && getFile().delete();
    }

    /**
     * Creates the parent folder when it is missing; true when it exists afterwards.
     */
    public boolean makeParentDirs() {
        File parent = getFile().getAbsoluteFile().getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }

    /**
     * Opens the file for writing, creating its folder first; append keeps the current content.
     */
    public OutputStream openOutputStream(boolean append) throws IOException {
        if (!makeParentDirs()) {
            throw new IOException("cannot create the folder of " + filepath);
        }
        return new FileOutputStream(getFile(), append);
    }

    public InputStream openInputStream() throws FileNotFoundException {
        return new FileInputStream(getFile());
    }

    @Override
    public String toString() {
        return filepath;
    }
}
