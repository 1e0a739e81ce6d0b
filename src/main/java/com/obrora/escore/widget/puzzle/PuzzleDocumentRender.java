/*
 * Lays out a puzzle document's pages as one vertical strip on the edit canvas and draws them, with
 * one PuzzlePagerRender per page. onMeasure and drawBg scale each page to the canvas width and
 * separate pages with a divider bar. drawBg also gives each page renderer its display rectangle,
 * which page drawing, the watermark, hit tests and getCurrentPageNum all rely on, so onDraw runs
 * it first. getCurrentPageNum stores the most visible page in curPageNum; drawPagers then draws
 * only a window of pages around it and unloads images from the others. Hit tests return the first
 * match in page order, and dragged items can move to another page.
 */
package com.obrora.escore.widget.puzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.obrora.escore.R;
import com.obrora.escore.model.puzzle.PuzzleDocPager;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PuzzleDocumentRender {
    static  final String TAG="PuzzleDocumentRender";
    PuzzleDocument puzzleDocument;

    PuzzleEditCanvasView editCanvasView;
    /**
     * Kept in the same order as the document's pager list, so index i in one matches index i in
     * the other.
     */
    ArrayList<PuzzlePagerRender>pagerRenders=new ArrayList<>();

    int canvasWidth=0,renderPageHeight=0;
    int divHeight;

    Paint textPaint=null;
    final int FontSize=14;

    /**
     * One-based number of the most visible page, set by getCurrentPageNum and read by drawPagers.
     */
    int curPageNum=1;

    int divColor=Color.BLACK;

    public PuzzleDocumentRender(PuzzleEditCanvasView editCanvasView, PuzzleDocument puzzleDocument){
        this.puzzleDocument=puzzleDocument;
        this.editCanvasView=editCanvasView;

        divHeight=UIUtils.dip2px(editCanvasView.getContext(),2);
        //创建pager页
        List<PuzzleDocPager> puzzleDocPagers = puzzleDocument.getPuzzleDocPagers();
        for(PuzzleDocPager pager:puzzleDocPagers){
            PuzzlePagerRender puzzlePagerRender = new PuzzlePagerRender(editCanvasView, pager);
            pagerRenders.add(puzzlePagerRender);
        }
        divColor=editCanvasView.getResources().getColor(R.color.main_theme_color);
    }

    public int onMeasure(int widthMeasureSpec){
        // The argument is used directly as the canvas width in pixels.
        canvasWidth=widthMeasureSpec;
        int totalHeight=0;
        for(PuzzleDocPager pager:puzzleDocument.getPuzzleDocPagers()){
            // Each page is scaled to the canvas width while keeping its aspect ratio; for example,
            // a 595 by 842 page on a 1080-wide canvas is 1528 pixels tall, plus one divider.
            float pageScale=(float)(canvasWidth*pager.getPageHeight())/pager.getPageWidth();
            totalHeight+=(int)(pageScale)+divHeight;
        }
        return totalHeight;
    }

    void drawBg(Canvas canvas){
        int state = canvas.save();
        // Holds the running top edge of the next page rather than a left coordinate.
        int divLeft=0;
        Paint bgPaint=new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.WHITE);

        Paint divPaint=new Paint();
        divPaint.setStyle(Paint.Style.FILL);
        divPaint.setColor(divColor);
        for(int i=0;i<puzzleDocument.getPuzzleDocPagers().size();i++){
            PuzzleDocPager puzzleDocPager = puzzleDocument.getPuzzleDocPagers().get(i);
            // This uses the same per-page height as onMeasure, so the page rectangles fill exactly
            // the measured height.
            int pageH=(int)((float)(canvasWidth*puzzleDocPager.getPageHeight())/puzzleDocPager.getPageWidth());
            Rect pageRect=new Rect(0,divLeft,canvasWidth,divLeft+pageH);
            renderPageHeight = pageH;
            divLeft+=renderPageHeight+divHeight;
            canvas.drawRect(pageRect, bgPaint);
            // Display areas are set here on every draw, so a page has none before its first draw.
            pagerRenders.get(i).setDisplayArea(pageRect);
            Rect divRect=new Rect(0,pageRect.bottom,canvasWidth,pageRect.bottom+divHeight);
            canvas.drawRect(divRect, divPaint);
        }
        canvas.restoreToCount(state);
    }

    /**
     * 绘制可见区域的pager
     * @param canvas
     */
    void drawPagers(Canvas canvas){
        // Draws the current page, the two pages before it and the one after. For example,
        // curPageNum 5 (index 4) draws indexes 2 to 5, clamped to the list's bounds.
        int startIndex=curPageNum-3;
        if(startIndex<0)startIndex=0;
        int endIndex=curPageNum;
        if(endIndex>=pagerRenders.size())endIndex=pagerRenders.size()-1;

        long st=System.currentTimeMillis();

        //不在可视范围之内的对象直接取消加载
        for(int i=0;i<pagerRenders.size();i++){
            PuzzlePagerRender pagerRender=pagerRenders.get(i);
            if(i<startIndex||i>endIndex){
                pagerRender.unLoadImages();
            }else {
                // Pages outside the window give up their images. Pages inside the window are
                // drawn, which lets them load images again.
                pagerRender.onDraw(canvas);
            }
        }
    }

    public void drawTextWaterMark(Canvas canvas) {
        String textWaterMark = puzzleDocument.getTextWaterMark();
        if (textWaterMark == null)
            return;
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(editCanvasView.getResources().getColor(R.color.half_gray));
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(UIUtils.sp2px(editCanvasView.getContext(), FontSize));
        }

        //外部作用导致水印文字大小变化
        float rate = (float) (canvasWidth) / puzzleDocument.getPageWidth();
        // The on-screen font size is stored in document units. For example, a 1080-wide canvas
        // over a 540-wide page gives a rate of 2, so size 7 is stored.
        puzzleDocument.setWaterMarkFontSize(FontSize / rate);

        for (PuzzlePagerRender pagerRender : pagerRenders) {
            int sc = canvas.save();
            // Clipping keeps the rotated text inside each page, so it does not spill onto the
            // dividers or onto neighbouring pages.
            canvas.clipRect(pagerRender.displayArea);

            int index = 0;

            int dispWidth = pagerRender.displayArea.width();
            // The text box is made 1.4 times the page height, so the rows still reach the page's
            // corners after the -30 degree rotation.
            int markBoxHeight = (int) (1.4f * pagerRender.displayArea.height());
            int markStartY = pagerRender.displayArea.top;
            int markEndY = markStartY + markBoxHeight;
            canvas.rotate(-30, pagerRender.displayArea.left, pagerRender.displayArea.top);
            float offsetX = 0;
            float textWidth = textPaint.measureText(textWaterMark);
            // Row spacing is a tenth of the box. For a 1000-pixel page, the box is 1400 pixels
            // with 140-pixel rows, giving nine baselines.
            int textHeight = markBoxHeight / 10;
            // 奇数行错开一个文字宽度
            for (int textBaseLine = markStartY + textHeight; textBaseLine < markEndY; textBaseLine += textHeight) {
                // Rows start one page width to the left and advance by twice the text width,
                // leaving a gap one word wide. offsetX alternates between 0 and textWidth, so odd
                // rows fill the gaps.
                for (float textX = -dispWidth + offsetX; textX < dispWidth; textX += 2 * textWidth) {
                    canvas.drawText(textWaterMark, textX, textBaseLine, textPaint);
                }
                index += 1;
                offsetX = (index % 2) * textWidth;
            }
            canvas.restoreToCount(sc);
        }
    }

    public void onDraw(Canvas canvas){
        // The background must run first, because it sets the display areas used by the two calls
        // after it.
        drawBg(canvas);
        drawPagers(canvas);
        drawTextWaterMark(canvas);
    }

    /**
     * 释放所有页面的图片
     */
    public void unLoadAllImage() {
        for(int i=0;i<pagerRenders.size();i++){
            PuzzlePagerRender pagerRender=pagerRenders.get(i);
            pagerRender.unLoadImages();
        }
    }

    public void onImageSizeChange(){
        for(int i=0;i<pagerRenders.size();i++){
            PuzzlePagerRender pagerRender=pagerRenders.get(i);
            pagerRender.onImageSizeChange();
        }
    }

    public void addPager(PuzzleDocPager pagerModel){
        // The model and the renderer list are extended together, so their indexes stay aligned.
        puzzleDocument.addPager(pagerModel);
        PuzzlePagerRender pagerRender=new PuzzlePagerRender(editCanvasView,pagerModel);
        pagerRenders.add(pagerRender);
        editCanvasView.updateData();
    }

    public PuzzlePagerRender getPagerByPosition(int x,int y){
        for(PuzzlePagerRender pagerRender:pagerRenders){
            if(pagerRender.isContainPoint(x,y)){
                return pagerRender;
            }
        }
        return  null;
    }

    public PuzzlePagerRender getPageRenderByIndex(int pageIndex){
        // Returns null for indexes at or past the end.
        if(pageIndex>=pagerRenders.size()){
            return null;
        } else {
            return pagerRenders.get(pageIndex);
        }
    }

    public void setTextWaterMark(String waterMark){
        puzzleDocument.setTextWaterMark(waterMark);
        editCanvasView.invalidate();
    }

    public PuzzleImageItemRender getImgItemByPosition(float x,float y){
        for(PuzzlePagerRender pagerRender:pagerRenders){
            PuzzleImageItemRender  itemRender=pagerRender.getContainItemRender(x,y);
            if( itemRender!=null){
                return itemRender;
            }
        }
        return  null;
    }
    public PuzzleImageItemRender getImgItemOnRBCorner(float x,float y){
        for(PuzzlePagerRender pagerRender:pagerRenders){
            PuzzleImageItemRender itemRender=pagerRender.getRBCornerItemRender(x,y);
            if(itemRender!=null){
                return itemRender;
            }
        }
        return  null;
    }

    public void tryAdjustPager(PuzzleImageItemRender curItemRender){
        PuzzlePagerRender originPagerRender=curItemRender.getPagerRender();
        //已从父pager中删除了
        if(originPagerRender==null)return;

        for(PuzzlePagerRender pagerRender:pagerRenders){
            // The item moves only when its centre lies inside a different page. It is taken off
            // its old page before being added, and the search stops at the first match.
            if(pagerRender.isContainPoint(curItemRender.centerPointX, curItemRender.centerPointY) && pagerRender!=originPagerRender){
                //item移动到目标Pager中
                originPagerRender.removeItem(curItemRender);
                pagerRender.addItem(curItemRender);
                break;
            }
        }

    }

    public int getTotalPageNum(){
        return pagerRenders.size();
    }

    public int getCurrentPageNum(){
        int maxPageNum=0;
        Rect canvasDisplayArea=new Rect();
        //把当前可见区域之外的区域过滤掉
        editCanvasView.getLocalVisibleRect(canvasDisplayArea);

        int maxShowH=0;
        for(int i=0;i<pagerRenders.size();i++){
            PuzzlePagerRender pagerRender=pagerRenders.get(i);
            // Each page is tested against a fresh copy of the visible rectangle, because intersect
            // overwrites the copy with the overlap.
            Rect displayArea=new Rect(canvasDisplayArea);
            if(pagerRender.displayArea==null)continue;
            if(!displayArea.intersect(pagerRender.displayArea)){
                continue;
            }

           // The page showing the most visible height wins, and ties go to the later page. With
           // the view showing 0 to 2000, a first page at 0 to 1528 and a second at 1533 to 3061,
           // the first page wins.
           if(displayArea.height()>=maxShowH){
               maxShowH=displayArea.height();
               maxPageNum=i;
           }
        }
        // Converts the index to a page number, so the result is 1 when no page is visible.
        maxPageNum+=1;
        curPageNum =maxPageNum;
        return  maxPageNum;
    }

    public ArrayList<Boolean> getSelectStatusList(){
        ArrayList<Boolean>list=new ArrayList<>();
        for(PuzzlePagerRender pagerRender:pagerRenders){
            // One flag per page, in page order.
            list.add(pagerRender.isSelected);
        }
        return list;
    }

    public void unSelectAll(){
        for(PuzzlePagerRender pagerRender:pagerRenders){
            pagerRender.setSelected(false);
        }
    }

    public void setDivColor(int color){
        // Nothing is invalidated here, so the new colour appears at the next draw.
        divColor=color;
    }
}
