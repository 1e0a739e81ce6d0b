package com.obrora.escore.model.datatransfer;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.obrora.modbase.BaseLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP/1.0 server for the phone's local network, used by phone-to-phone transfer (the
 * sending phone serves the prepared archive) and PC cooperation (a PC browser fetches scans). It
 * listens on a free port on every interface and answers GET and HEAD; what a path returns is up
 * to the IRequestHandler (null gives 404). Each connection is served once and closed.
 */
public class LanHttpServer {
    static final String TAG = "LanHttpServer";

    /**
     * The answer to one request: a file or a byte body.
     */
    public static class Response {
        public final String mimeType;
        public final File file;
        public final byte[] body;
        public final String downloadName;

        public Response(String mimeType, File file, String downloadName) {
            this.mimeType = mimeType;
            this.file = file;
            this.body = null;
            this.downloadName = downloadName;
        }

        public Response(String mimeType, byte[] body) {
            this.mimeType = mimeType;
            this.file = null;
            this.body = body;
            this.downloadName = null;
        }

        public static Response html(String html) {
            return new Response("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface IRequestHandler {
        /**
         * path is decoded and without the query; runs on a worker thread.
         */
        Response handle(String path);
    }

    public interface IServeListener {
        void onServed(String path, boolean complete);
    }

    final IRequestHandler handler;
    IServeListener serveListener;
    ServerSocket serverSocket;
    ExecutorService workers;
    volatile boolean running = false;

    public LanHttpServer(IRequestHandler handler) {
        this.handler = handler;
    }

    public void setServeListener(IServeListener serveListener) {
        this.serveListener = serveListener;
    }

    /**
     * Starts listening; returns the port, or -1 when no socket could be opened.
     */
    public synchronized int start() {
        if (running) {
            return serverSocket.getLocalPort();
        }
        try {
            serverSocket = new ServerSocket(0);
        } catch (IOException e) {
            BaseLog.e(TAG, "cannot listen: " + e.getMessage());
            return -1;
        }
        running = true;
        workers = Executors.newCachedThreadPool();
        Thread acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "LanHttpServer");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return serverSocket.getLocalPort();
    }

    public int getPort() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized void stop() {
        running = false;
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
        }
        if (workers != null) {
            workers.shutdownNow();
        }
    }

    void acceptLoop() {
        while (running) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                if (running) {
                    BaseLog.e(TAG, "accept failed: " + e.getMessage());
                }
                break;
            }
            try {
                workers.execute(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                });
            } catch (RuntimeException e) {
                closeQuietly(socket);
            }
        }
    }

    static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * The request line, read up to its end of line (at most 8 KB).
     */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
            if (line.size() > 8192) {
                throw new IOException("request line too long");
            }
        }
        return line.toString("UTF-8");
    }

    void serve(Socket socket) {
        String path = null;
        boolean complete = false;
        try {
            socket.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            // The headers are read and ignored.
            String header;
            do {
                header = readLine(in);
            } while (!header.isEmpty());
            String[] parts = requestLine.split(" ");
            OutputStream out = socket.getOutputStream();
            if (parts.length < 2 || !("GET".equals(parts[0]) || "HEAD".equals(parts[0]))) {
                writeStatus(out, "405 Method Not Allowed", "text/plain", 0, null);
                return;
            }
            String rawPath = parts[1];
            int q = rawPath.indexOf('?');
            if (q >= 0) {
                rawPath = rawPath.substring(0, q);
            }
            path = URLDecoder.decode(rawPath, "UTF-8");
            Response response = handler.handle(path);
            boolean head = "HEAD".equals(parts[0]);
            if (response == null || (response.file != null && !response.file.isFile())) {
                byte[] body = "Not Found".getBytes(StandardCharsets.UTF_8);
                writeStatus(out, "404 Not Found", "text/plain", body.length, null);
                if (!head) {
                    out.write(body);
                }
            } else if (response.file != null) {
                writeStatus(out, "200 OK", response.mimeType, response.file.length(), response.downloadName);
                if (!head) {
                    try (InputStream fileIn = new FileInputStream(response.file)) {
                        byte[] buffer = new byte[64 * 1024];
                        int n;
                        while ((n = fileIn.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            } else {
                writeStatus(out, "200 OK", response.mimeType, response.body.length, null);
                if (!head) {
                    out.write(response.body);
                }
            }
            out.flush();
            complete = response != null;
        } catch (IOException | RuntimeException e) {
            BaseLog.e(TAG, "serve failed: " + e.getMessage());
        } finally {
            closeQuietly(socket);
            if (path != null && serveListener != null) {
                serveListener.onServed(path, complete);
            }
        }
    }

    static void writeStatus(OutputStream out, String status, String mimeType, long length, String downloadName) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.0 ").append(status).append("\r\n");
        sb.append("Content-Type: ").append(mimeType).append("\r\n");
        sb.append("Content-Length: ").append(length).append("\r\n");
        if (downloadName != null) {
            sb.append("Content-Disposition: attachment; filename=\"").append(downloadName.replace("\"", "")).append("\"\r\n");
        }
        sb.append("Connection: close\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The phone's IPv4 address on the local network: the Wi-Fi address when connected, else the
     * first site-local address of an interface that is up; null when there is none.
     */
    @SuppressWarnings("deprecation")
    public static String getLocalIpv4(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo info = wifiManager.getConnectionInfo();
                int ip = info == null ? 0 : info.getIpAddress();
                if (ip != 0) {
                    return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
                }
            }
        } catch (RuntimeException ignored) {
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | RuntimeException ignored) {
        }
        return null;
    }
}
