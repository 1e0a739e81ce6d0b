package com.obrora.flutterbase;

/**
 * Channel ids and method names shared with the Flutter side; like the other ids of this package
 * ("CID_DataExport", "CID_SelectFile"), each value is its own name, so the Dart side must use the
 * same strings.
 */
public class ChannelConstants {
    /** Channel of CommonCallHandler, the general app calls (version, device, urls...). */
    public static final String CID_Common = "CID_Common";
    /** Method on the common channel: move the app's task to the back. */
    public static final String CID_MoveAppToBack = "CID_MoveAppToBack";
}
