package com.obrora.pscannerlib;

/**
 * Options for the native polygon search; by default the thresholds are 30 and 100 and both flags
 * are off.
 */
public class FindPolygonConfig {
    public int m_iCannyT1 = 30;
    public int m_iCannyT2 = 100;
    public boolean m_bDilate = false;
    public boolean m_bErode = false;
}
