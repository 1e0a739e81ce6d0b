package com.obrora.stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON shapes the app's beans read (com.obrora.escore.http.bean, login.bean, model.cys.bean,
 * model.userhelp.bean), written from the server side. Field names must stay those of the beans.
 */
public class Shapes {
    /** HttpResult: code 200 on success, else an error code with its message. */
    public static class Envelope {
        public int code;
        public String message;
        public Object data;

        public Envelope(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public static class Point {
        public int x;
        public int y;

        public Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    /** RegTextItem: one recognised line, its four corners clockwise from top left. */
    public static class RegTextItem {
        public List<Point> polyPoints = new ArrayList<>();
        public String text;
        public int prob;
    }

    /** GetTextRegResultRes (the field really is spelled angel). */
    public static class TextRegResult {
        public float angel;
        public String language;
        public List<RegTextItem> textItems = new ArrayList<>();
    }

    /** TableCell: rowBr and colBr are exclusive ends, so a plain cell spans [rowTl, rowTl + 1). */
    public static class TableCell {
        public List<Point> polygon = new ArrayList<>();
        public String type;
        public float confidence;
        public String text;
        public long rowTl;
        public long rowBr;
        public long colTl;
        public long colBr;
    }

    /** TableDetectInfo: type 1 is a table, 0 text that forms no table. */
    public static class TableDetectInfo {
        public int type;
        public List<String> titles = new ArrayList<>();
        public List<TableCell> cells = new ArrayList<>();
    }

    /** GetFormRegResultRes: excelData is the table as a Base64 .xlsx workbook. */
    public static class FormRegResult {
        public List<TableDetectInfo> tableDetectInfos = new ArrayList<>();
        public float angle;
        public String excelData;
    }
}
