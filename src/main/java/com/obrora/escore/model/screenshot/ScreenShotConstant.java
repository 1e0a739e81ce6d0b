package com.obrora.escore.model.screenshot;

/**
 * Holds no members.
 */
public class ScreenShotConstant {

}
