package com.obrora.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Text recognition with Debian's tesseract-ocr (apt packages tesseract-ocr, tesseract-ocr-eng,
 * tesseract-ocr-chi-sim), run as a process on an image file. Its TSV output gives every word with
 * its box and confidence; words are gathered into the lines tesseract found.
 * The command is "tesseract" on the PATH, or the system property stubserver.tesseract.
 */
public class TesseractOcr {
    public static final long TIMEOUT_SECONDS = 180;

    public static class Word {
        public int block, par, line;
        public int left, top, width, height;
        public float conf;
        public String text;

        public int right() {
            return left + width;
        }

        public int bottom() {
            return top + height;
        }
    }

    public static class Line {
        public List<Word> words = new ArrayList<>();
        public int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;

        void add(Word w) {
            words.add(w);
            left = Math.min(left, w.left);
            top = Math.min(top, w.top);
            right = Math.max(right, w.right());
            bottom = Math.max(bottom, w.bottom());
        }

        public String text() {
            return joinWords(words);
        }

        public int conf() {
            return averageConf(words);
        }
    }

    private final String languages;

    public TesseractOcr(String languages) {
        this.languages = languages;
    }

    static String command() {
        String cmd = System.getProperty("stubserver.tesseract");
        return cmd == null || cmd.isEmpty() ? "tesseract" : cmd;
    }

    /** Every recognised word (TSV level 5) with non-blank text. */
    public List<Word> words(File image) throws IOException {
        return parseTsv(runTsv(image));
    }

    /** The words gathered into tesseract's lines, in reading order. */
    public List<Line> lines(File image) throws IOException {
        return toLines(words(image));
    }

    String runTsv(File image) throws IOException {
        File err = File.createTempFile("tesseract", ".err");
        try {
            ProcessBuilder pb = new ProcessBuilder(command(), image.getAbsolutePath(), "stdout",
                    "-l", languages, "tsv");
            // One thread is much quicker than OpenMP's many for small pictures.
            pb.environment().put("OMP_THREAD_LIMIT", "1");
            pb.redirectError(err);
            Process p;
            try {
                p = pb.start();
            } catch (IOException e) {
                throw new IOException("OCR engine not found (" + command()
                        + "): install the apt packages tesseract-ocr tesseract-ocr-eng tesseract-ocr-chi-sim", e);
            }
            byte[] out;
            try (InputStream in = p.getInputStream()) {
                out = readAll(in);
            }
            boolean done;
            try {
                done = p.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                p.destroyForcibly();
                throw new IOException("interrupted", e);
            }
            if (!done) {
                p.destroyForcibly();
                throw new IOException("tesseract took too long");
            }
            if (p.exitValue() != 0) {
                String msg = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8).trim();
                throw new IOException("tesseract failed (" + p.exitValue() + "): " + msg);
            }
            return new String(out, StandardCharsets.UTF_8);
        } finally {
            err.delete();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /**
     * Columns: level page_num block_num par_num line_num word_num left top width height conf text.
     */
    static List<Word> parseTsv(String tsv) {
        List<Word> words = new ArrayList<>();
        String[] rows = tsv.split("\r?\n");
        for (String row : rows) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !"5".equals(c[0])) {
                continue;
            }
            String text = c[11].trim();
            if (text.isEmpty()) {
                continue;
            }
            try {
                Word w = new Word();
                w.block = Integer.parseInt(c[2]);
                w.par = Integer.parseInt(c[3]);
                w.line = Integer.parseInt(c[4]);
                w.left = Integer.parseInt(c[6]);
                w.top = Integer.parseInt(c[7]);
                w.width = Integer.parseInt(c[8]);
                w.height = Integer.parseInt(c[9]);
                w.conf = Float.parseFloat(c[10]);
                w.text = text;
                words.add(w);
            } catch (NumberFormatException e) {
                // header row or a damaged line
            }
        }
        return words;
    }

    static List<Line> toLines(List<Word> words) {
        Map<String, Line> lines = new LinkedHashMap<>();
        for (Word w : words) {
            String key = w.block + "/" + w.par + "/" + w.line;
            Line l = lines.get(key);
            if (l == null) {
                l = new Line();
                lines.put(key, l);
            }
            l.add(w);
        }
        return new ArrayList<>(lines.values());
    }

    static boolean isCjk(int cp) {
        Character.UnicodeScript s = Character.UnicodeScript.of(cp);
        return s == Character.UnicodeScript.HAN || s == Character.UnicodeScript.HIRAGANA
                || s == Character.UnicodeScript.KATAKANA || s == Character.UnicodeScript.HANGUL
                || (cp >= 0x3000 && cp <= 0x303F) || (cp >= 0xFF00 && cp <= 0xFFEF);
    }

    /** Words joined by spaces, except between two CJK characters, which tesseract splits apart. */
    static String joinWords(List<Word> words) {
        StringBuilder sb = new StringBuilder();
        for (Word w : words) {
            if (sb.length() > 0) {
                int last = sb.codePointBefore(sb.length());
                int first = w.text.codePointAt(0);
                if (!(isCjk(last) && isCjk(first))) {
                    sb.append(' ');
                }
            }
            sb.append(w.text);
        }
        return sb.toString();
    }

    static int averageConf(List<Word> words) {
        if (words.isEmpty()) {
            return 0;
        }
        float sum = 0;
        for (Word w : words) {
            sum += Math.max(0, w.conf);
        }
        return Math.round(sum / words.size());
    }

    static boolean hasCjk(String s) {
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            if (isCjk(cp) && Character.isLetter(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** The app's text result: one item per line, its box as four corners. */
    public Shapes.TextRegResult recognizeText(File image) throws IOException {
        Shapes.TextRegResult res = new Shapes.TextRegResult();
        boolean cjk = false;
        for (Line l : lines(image)) {
            String text = l.text();
            if (text.trim().isEmpty()) {
                continue;
            }
            Shapes.RegTextItem item = new Shapes.RegTextItem();
            item.text = text;
            item.prob = l.conf();
            item.polyPoints.add(new Shapes.Point(l.left, l.top));
            item.polyPoints.add(new Shapes.Point(l.right, l.top));
            item.polyPoints.add(new Shapes.Point(l.right, l.bottom));
            item.polyPoints.add(new Shapes.Point(l.left, l.bottom));
            res.textItems.add(item);
            cjk |= hasCjk(text);
        }
        res.angel = 0;
        res.language = cjk ? "zh" : "en";
        return res;
    }
}
