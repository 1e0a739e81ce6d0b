/*
 * Gives out one lazily created PdfGenerator and declares the observer callbacks for generation
 * success, failure and progress. The class body holds only its constructor.
 */
package com.obrora.escore.model;

public class PdfGenerator {

    public interface IPdfGenerateObserver {
        public void onPdfGenerateSuccess();
        public void onPdfGenerateFailed();
        public void onPdfGenerateProgress(int exCount,int total);
    }

    static class SingleHolder {
        public static PdfGenerator instance = new PdfGenerator();
    }

    public static PdfGenerator getInstance() {
        return SingleHolder.instance;
    }

    /**
     * The constructor is package-private, so code in other packages reaches the instance only
     * through getInstance.
     */
    PdfGenerator() {

    }

}
