/*
 * Static helpers that define and handle the backup archive: copying a file into a zip entry,
 * reading a text entry, extracting a whole archive on a pool thread, and copying one entry to a
 * path. The three public name fields fix the archive layout: a config entry at the root and
 * folders for original and preview pictures. zipFile, getContent and copyEntryData run on the
 * caller's thread, and they print and swallow IOExceptions, so they return normally after a
 * failure. unzipFile reports its outcome through the listener instead.
 */
package com.obrora.escore.model.backup;

import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class BackupRestoreCommonHelper {
    /**
     * Name of the JSON record entry at the archive root; these fields are public and not final, so
     * any code can reassign them before a backup or restore.
     */
    public static String jsonConfig = "config";
    public static String clipPath = "preview";
    public static String originalPath = "original";
    /**
     * Opens an entry named inputFileName and streams target into it through outputStream, which
     * must be a buffer wrapped around zipOutputSteam or the bytes land outside the entry. The
     * entry is opened before the file, so a missing target leaves an empty entry. A duplicate name
     * makes putNextEntry throw a ZipException, which is caught, so that file is skipped.
     */
    public static final void zipFile(File target, String inputFileName, ZipOutputStream zipOutputSteam, BufferedOutputStream outputStream) {
        try {
            zipOutputSteam.putNextEntry(new ZipEntry(inputFileName));
            FileInputStream fis = new FileInputStream(target);
            BufferedInputStream bis = new BufferedInputStream(fis);
            int readLen;
            byte[] buff = new byte[1024 * 512];
            while ((readLen = bis.read(buff)) > 0) {
                outputStream.write(buff, 0, readLen);
            }
            // Pushes buffered bytes into the current entry before the caller's next putNextEntry
            // closes it; without this they would spill into the following entry.
            outputStream.flush();
            bis.close();
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads an entry as UTF-8 text and joins its lines with the terminators dropped, so "a\nb"
     * comes back as "ab". Returns an empty string if reading fails.
     */
    public static String getContent(ZipFile zipFile, ZipEntry entry) {
        try {
            InputStream in = zipFile.getInputStream(entry);
            InputStreamReader streamReader = new InputStreamReader(in, StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader);
            String tmp;
            StringBuilder str = new StringBuilder();
            while ((tmp = reader.readLine()) != null) {
                str.append(tmp);
            }
            reader.close();
            streamReader.close();
            in.close();
            return str.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Extracts every entry under outPutDir in a task on a cached pool thread and returns at once.
     * taskListener is called from that task, not posted to the UI thread as
     * CommonDocBackMgr.backUp does. Entries that resolve outside the directory are skipped without
     * failing the run.
     */
    public static void unzipFile(final InputStream input,final String outPutDir,final IProgressTaskListener taskListener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                InputStream is = input;
                BufferedInputStream bis = new BufferedInputStream(is);
                ZipInputStream zipInput = new ZipInputStream(bis);
                try {
                    File fatherDir = new File(outPutDir);
                    if (!fatherDir.exists()) {
                        fatherDir.mkdirs();
                    }
                    // The trailing separator makes the prefix test exact: with outPutDir
                    // /data/out, a path /data/outer/x does not match /data/out/, and an entry ../x
                    // resolving to /data/x is skipped.
                    String canonicalDir = fatherDir.getCanonicalPath() + File.separator;
                    ZipEntry ze;
                    while ((ze = zipInput.getNextEntry()) != null) {
                        String name = ze.getName();
                        if (ze.isDirectory()) {
                            // Directory entry names end with a slash, so dropping the last
                            // character turns preview/ into preview.
                            name = name.substring(0, name.length() - 1);
                            File temp = new File(outPutDir + File.separator + name);
                            // skip entries that would land outside the output directory
                            if (!temp.getCanonicalPath().startsWith(canonicalDir)) {
                                continue;
                            }
                            temp.mkdirs();
                        } else {
                            File file = new File(outPutDir + File.separator + name);
                            // skip entries that would land outside the output directory
                            if (!file.getCanonicalPath().startsWith(canonicalDir)) {
                                continue;
                            }
                            // Parent folders are created because a file entry may come before its
                            // directory entry, or have none.
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                                file.createNewFile();
                            }
                            // FileOutputStream truncates, so an existing file of the same name is
                            // overwritten.
                            FileOutputStream fout = new FileOutputStream(file);
                            int tmpData;
                            byte[] buff = new byte[1024 * 512];
                            while ((tmpData = zipInput.read(buff)) != -1) {
                                fout.write(buff, 0, tmpData);
                                fout.flush();
                            }
                            fout.close();
                        }
                    }
                    zipInput.close();
                    taskListener.onFinished();
                } catch (IOException e) {
                    e.printStackTrace();
                    taskListener.onFailed(new CommonError("failed unzip"));
                }
            }
        });
    }
    /**
     * Copies one entry to outFilePath, replacing any file already there. The parent directory must
     * already exist; otherwise the error is printed and the method returns normally.
     */
    public static void copyEntryData(ZipFile zipFile, ZipEntry entry, String outFilePath) {
        try {
            InputStream in = zipFile.getInputStream(entry);
            FileOutputStream fout = new FileOutputStream(outFilePath);
            int tmpData;
            byte[] buff = new byte[1024 * 512];
            while ((tmpData = in.read(buff)) != -1) {
                fout.write(buff, 0, tmpData);
            }
            fout.flush();
            fout.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
