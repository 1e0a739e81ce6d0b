package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPcCooBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.datatransfer.LanHttpServer;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Working with a PC on the same Wi-Fi: while this screen is open the phone serves a page at the
 * address shown (http://&lt;phone's address&gt;:&lt;port&gt;/) that lists the documents of the
 * library, each with its pages as pictures to view or download in the PC's browser
 * (/doc/&lt;id&gt;/&lt;page&gt;.jpg). Documents in the recycle bin are not listed. Leaving the
 * screen stops the server.
 */
@Route(path = "/app/PcCooActivity")
public class PcCooActivity extends ESBaseActivity {
    ActivityPcCooBinding pcCooBinding;
    LanHttpServer httpServer;

    @Override
    public void onSetContentView() {
        pcCooBinding = DataBindingUtil.setContentView(this, getLayoutID());
        pcCooBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pc_coo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pcCooBinding.tvTitle.setText("电脑协作");
        String ip = LanHttpServer.getLocalIpv4(this);
        if (ip == null) {
            pcCooBinding.tvPcaddress.setText("未连接Wi-Fi");
            pcCooBinding.tvTips.setText("请把手机和电脑连接到同一个Wi-Fi后再打开此页面");
            return;
        }
        httpServer = new LanHttpServer(this::handleRequest);
        int port = httpServer.start();
        if (port < 0) {
            httpServer = null;
            pcCooBinding.tvPcaddress.setText("服务开启失败");
            pcCooBinding.tvTips.setText("请稍后重试");
            return;
        }
        pcCooBinding.tvPcaddress.setText("http://" + ip + ":" + port + "/");
        pcCooBinding.tvTips.setText("在电脑浏览器中打开上面的地址，即可查看和下载手机里的文档图片。手机和电脑需连接同一个Wi-Fi，传输期间请保持此页面打开。");
    }

    void onViewClick(View view) {
        if (R.id.iv_back == view.getId()) {
            finish();
        }
    }

    /**
     * "/" lists the documents; "/doc/&lt;id&gt;/&lt;page&gt;.jpg" is one page's picture.
     */
    LanHttpServer.Response handleRequest(String path) {
        if ("/".equals(path) || "/index.html".equals(path)) {
            return LanHttpServer.Response.html(buildIndexHtml());
        }
        if (path.startsWith("/doc/") && path.endsWith(".jpg")) {
            String[] parts = path.substring("/doc/".length(), path.length() - ".jpg".length()).split("/");
            if (parts.length != 2) {
                return null;
            }
            try {
                long docId = Long.parseLong(parts[0]);
                int page = Integer.parseInt(parts[1]);
                DocItemEntity doc = findDoc(docId);
                if (doc == null || page < 1 || page > doc.picItemList.size()) {
                    return null;
                }
                String file = doc.picItemList.get(page - 1).getPreviewFilename();
                return new LanHttpServer.Response("image/jpeg", new File(file), safeName(doc.getDocName()) + "_" + page + ".jpg");
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static List<DocItemEntity> listDocs() {
        List<DocItemEntity> docs = new ArrayList<>();
        for (DocItemEntity doc : CommonDocItemMgr.getInstance().getAllDocItemList()) {
            if (!CommonDocItemMgr.getInstance().isInRecycleBin(doc)) {
                docs.add(doc);
            }
        }
        return docs;
    }

    static DocItemEntity findDoc(long docId) {
        for (DocItemEntity doc : listDocs()) {
            if (doc.id == docId) {
                return doc;
            }
        }
        return null;
    }

    static String safeName(String name) {
        return TextUtils.isEmpty(name) ? "doc" : name.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }

    static String escapeHtml(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String buildIndexHtml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>文档</title>")
                .append("<style>body{font-family:sans-serif;margin:24px}img{height:160px;margin:4px;border:1px solid #ccc}</style>")
                .append("</head><body><h2>手机里的文档</h2>");
        List<DocItemEntity> docs = listDocs();
        if (docs.isEmpty()) {
            sb.append("<p>没有文档</p>");
        }
        for (DocItemEntity doc : docs) {
            sb.append("<h3>").append(escapeHtml(doc.getDocName())).append(" (").append(doc.picItemList.size()).append("页)</h3><div>");
            int page = 1;
            for (DocPicItemEntity ignored : doc.picItemList) {
                String url = "/doc/" + doc.id + "/" + page + ".jpg";
                sb.append("<a href=\"").append(url).append("\" target=\"_blank\"><img src=\"").append(url)
                        .append("\" alt=\"").append(page).append("\"></a>");
                page++;
            }
            sb.append("</div>");
        }
        sb.append("</body></html>");
        return sb.toString();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        if (httpServer != null) {
            httpServer.stop();
            httpServer = null;
        }
    }
}
