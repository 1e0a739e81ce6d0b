/*
 * Holds one page's size and its image items, and keeps each item's back-reference to its page in
 * step with membership.
 */
package com.obrora.escore.model.puzzle;

import java.util.ArrayList;
import java.util.List;

public class PuzzleDocPager {
    public int pageWidth = 0; //大小是点
    public int pageHeight = 0;

    public List<PuzzleImageItem> imageItems = new ArrayList<>();

    /**
     * Adopts the given list itself rather than copying it, and points every item in it at this
     * page.
     */
    public PuzzleDocPager(int pageWidth, int pageHeight, ArrayList<PuzzleImageItem> items){
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        imageItems = items;
        for(PuzzleImageItem item:items){
            item.setPuzzlePager(this);
        }
    }

    public PuzzleDocPager(int pageWidth, int pageHeight){
        this.pageHeight = pageHeight;
        this.pageWidth = pageWidth;
    }

    /**
     * addItem and removeItem update the list and the item's page reference together; removal
     * clears the reference to null.
     */
    public void addItem(PuzzleImageItem item){
        imageItems.add(item);
        item.setPuzzlePager(this);
    }

    public void removeItem(PuzzleImageItem item){
        imageItems.remove(item);
        item.setPuzzlePager(null);
    }

    public int getPageHeight() {
        return pageHeight;
    }

    public int getPageWidth() {
        return pageWidth;
    }
}
