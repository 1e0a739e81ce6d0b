package com.obrora.hostshadows;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HOST STAND-IN, test-only: a Robolectric shadow of android.print.PrintManager that is the host's
 * print spooler. The host has no print service and no printer (Robolectric's PrintManager drops the
 * job); here print() drives the app's PrintDocumentAdapter as the spooler does once a printer is
 * chosen: onStart, onLayout with the job's attributes, onWrite of all pages into a file, onFinish,
 * and keeps the job (name, layout info, written file) for the caller to look at. Listed in
 * robolectric.properties, so the start command and the tests print through it.
 */
@Implements(PrintManager.class)
public class ShadowHostPrintManager {

    /** One job handed to the spooler: what the adapter laid out and wrote. */
    public static class HostPrintJob {
        public final String name;
        public final PrintAttributes attributes;
        public final File output;
        public PrintDocumentInfo info;
        public boolean written;
        public CharSequence error;

        HostPrintJob(String name, PrintAttributes attributes, File output) {
            this.name = name;
            this.attributes = attributes;
            this.output = output;
        }
    }

    private static final List<HostPrintJob> JOBS = Collections.synchronizedList(new ArrayList<>());

    /** The jobs printed so far in this process, oldest first. */
    public static List<HostPrintJob> getPrintedJobs() {
        synchronized (JOBS) {
            return new ArrayList<>(JOBS);
        }
    }

    /**
     * Runs the adapter on the calling (main) thread, as the framework calls it there. Returns null:
     * the host keeps no PrintJob record the app could query (the app does not use the result).
     */
    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        File output;
        try {
            output = File.createTempFile("hostprint-", ".pdf");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PrintAttributes attrs = attributes != null ? attributes : new PrintAttributes.Builder().build();
        HostPrintJob job = new HostPrintJob(printJobName, attrs, output);
        JOBS.add(job);
        documentAdapter.onStart();
        documentAdapter.onLayout(null, attrs, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                job.info = info;
                write(documentAdapter, job);
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                job.error = error;
            }

            @Override
            public void onLayoutCancelled() {
                job.error = "layout cancelled";
            }
        }, new Bundle());
        documentAdapter.onFinish();
        return null;
    }

    private static void write(PrintDocumentAdapter adapter, HostPrintJob job) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(job.output, ParcelFileDescriptor.MODE_READ_WRITE
                | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE)) {
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            job.written = true;
                        }

                        @Override
                        public void onWriteFailed(CharSequence error) {
                            job.error = error;
                        }

                        @Override
                        public void onWriteCancelled() {
                            job.error = "write cancelled";
                        }
                    });
        } catch (IOException e) {
            job.error = e.toString();
        }
    }
}
