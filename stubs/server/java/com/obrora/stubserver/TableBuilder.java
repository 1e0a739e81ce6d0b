package com.obrora.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Table recognition from tesseract's word boxes: lines that share a height band form a row, words
 * of a row split into cells where the gap between them is wider than the text is tall, and cells
 * fall into columns by their horizontal overlap with the columns of the row that has the most
 * cells (a cell that overlaps several free columns spans them).
 */
public class TableBuilder {

    public static class Cell {
        public List<TesseractOcr.Word> words = new ArrayList<>();
        public int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
        public int row;
        public int colTl = -1;
        public int colBr = -1;

        void add(TesseractOcr.Word w) {
            words.add(w);
            left = Math.min(left, w.left);
            top = Math.min(top, w.top);
            right = Math.max(right, w.right());
            bottom = Math.max(bottom, w.bottom());
        }

        public String text() {
            return TesseractOcr.joinWords(words);
        }

        int center() {
            return (left + right) / 2;
        }
    }

    public static class Table {
        public List<List<Cell>> rows = new ArrayList<>();
        public int columnCount;

        public List<Cell> cells() {
            List<Cell> all = new ArrayList<>();
            for (List<Cell> r : rows) {
                all.addAll(r);
            }
            return all;
        }
    }

    public static Table build(List<TesseractOcr.Word> words) {
        Table table = new Table();
        List<TesseractOcr.Line> lines = TesseractOcr.toLines(words);
        // 1. rows: lines whose vertical centre lies within another's band
        List<List<TesseractOcr.Line>> rowLines = new ArrayList<>();
        List<int[]> rowBands = new ArrayList<>();
        lines.sort(Comparator.comparingInt(l -> l.top));
        for (TesseractOcr.Line l : lines) {
            int center = (l.top + l.bottom) / 2;
            int found = -1;
            for (int i = 0; i < rowBands.size(); i++) {
                int[] band = rowBands.get(i);
                int bandCenter = (band[0] + band[1]) / 2;
                if ((center >= band[0] && center <= band[1]) || (bandCenter >= l.top && bandCenter <= l.bottom)) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                rowLines.add(new ArrayList<>(Collections.singletonList(l)));
                rowBands.add(new int[]{l.top, l.bottom});
            } else {
                rowLines.get(found).add(l);
                int[] band = rowBands.get(found);
                band[0] = Math.min(band[0], l.top);
                band[1] = Math.max(band[1], l.bottom);
            }
        }
        // 2. cells: split each line at wide gaps
        for (List<TesseractOcr.Line> rl : rowLines) {
            List<Cell> cells = new ArrayList<>();
            for (TesseractOcr.Line l : rl) {
                int h = Math.max(1, l.bottom - l.top);
                List<TesseractOcr.Word> ws = new ArrayList<>(l.words);
                ws.sort(Comparator.comparingInt(w -> w.left));
                Cell cur = null;
                for (TesseractOcr.Word w : ws) {
                    if (cur == null || w.left - cur.right > h) {
                        cur = new Cell();
                        cells.add(cur);
                    }
                    cur.add(w);
                }
            }
            cells.sort(Comparator.comparingInt(c -> c.left));
            table.rows.add(cells);
        }
        for (int r = 0; r < table.rows.size(); r++) {
            for (Cell c : table.rows.get(r)) {
                c.row = r;
            }
        }
        assignColumns(table);
        return table;
    }

    static int overlap(int l1, int r1, int l2, int r2) {
        return Math.max(0, Math.min(r1, r2) - Math.max(l1, l2));
    }

    static void assignColumns(Table table) {
        // columns as [left, right] bands, kept sorted by left
        List<int[]> cols = new ArrayList<>();
        List<List<Cell>> order = new ArrayList<>(table.rows);
        order.sort((a, b) -> b.size() - a.size());
        if (order.isEmpty()) {
            return;
        }
        for (Cell c : order.get(0)) {
            cols.add(new int[]{c.left, c.right});
        }
        cols.sort(Comparator.comparingInt(b -> b[0]));
        for (int ri = 1; ri < order.size(); ri++) {
            for (Cell c : order.get(ri)) {
                boolean touches = false;
                for (int[] col : cols) {
                    if (overlap(c.left, c.right, col[0], col[1]) > 0) {
                        touches = true;
                        break;
                    }
                }
                if (!touches) {
                    cols.add(new int[]{c.left, c.right});
                    cols.sort(Comparator.comparingInt(b -> b[0]));
                }
            }
        }
        table.columnCount = cols.size();
        for (List<Cell> row : table.rows) {
            boolean[] used = new boolean[cols.size()];
            // cells with the largest single overlap choose first
            List<Cell> byFit = new ArrayList<>(row);
            byFit.sort((a, b) -> bestOverlap(b, cols) - bestOverlap(a, cols));
            for (Cell c : byFit) {
                int first = -1, last = -1;
                for (int i = 0; i < cols.size(); i++) {
                    int[] col = cols.get(i);
                    if (!used[i] && overlap(c.left, c.right, col[0], col[1]) > 0) {
                        if (first < 0) first = i;
                        last = i;
                    }
                }
                if (first >= 0) {
                    // keep the span free of columns another cell of this row already holds
                    for (int i = first; i <= last; i++) {
                        if (used[i]) {
                            last = i - 1;
                            break;
                        }
                    }
                } else {
                    // every overlapped column is taken: nearest free column by centre
                    int best = -1, bestDist = Integer.MAX_VALUE;
                    for (int i = 0; i < cols.size(); i++) {
                        if (used[i]) continue;
                        int d = Math.abs((cols.get(i)[0] + cols.get(i)[1]) / 2 - c.center());
                        if (d < bestDist) {
                            bestDist = d;
                            best = i;
                        }
                    }
                    if (best < 0) {
                        // more cells than columns: a new column on the right
                        cols.add(new int[]{c.left, c.right});
                        used = Arrays.copyOf(used, cols.size());
                        best = cols.size() - 1;
                        table.columnCount = cols.size();
                    }
                    first = last = best;
                }
                for (int i = first; i <= last; i++) {
                    used[i] = true;
                }
                c.colTl = first;
                c.colBr = last + 1;
            }
            row.sort(Comparator.comparingInt(c -> c.colTl));
        }
    }

    static int bestOverlap(Cell c, List<int[]> cols) {
        int best = 0;
        for (int[] col : cols) {
            best = Math.max(best, overlap(c.left, c.right, col[0], col[1]));
        }
        return best;
    }

    /** The app's TableDetectInfo for a table. */
    public static Shapes.TableDetectInfo toDetectInfo(Table table) {
        Shapes.TableDetectInfo info = new Shapes.TableDetectInfo();
        info.type = table.rows.size() >= 2 && table.columnCount >= 2 ? 1 : 0;
        for (Cell c : table.cells()) {
            Shapes.TableCell tc = new Shapes.TableCell();
            tc.text = c.text();
            tc.type = "body";
            tc.confidence = TesseractOcr.averageConf(c.words);
            tc.rowTl = c.row;
            tc.rowBr = c.row + 1;
            tc.colTl = c.colTl;
            tc.colBr = c.colBr;
            tc.polygon.add(new Shapes.Point(c.left, c.top));
            tc.polygon.add(new Shapes.Point(c.right, c.top));
            tc.polygon.add(new Shapes.Point(c.right, c.bottom));
            tc.polygon.add(new Shapes.Point(c.left, c.bottom));
            info.cells.add(tc);
        }
        return info;
    }
}
