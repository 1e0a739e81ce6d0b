package cn.torsavik.magiccameralib.preview;

/**
 * Told when camera frames start showing in the preview view, and when they stop.
 */
public interface IPreviewListener {
    void onStartPreview();

    void onStopPreview();
}
