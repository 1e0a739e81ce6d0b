/*
 * Lets a caller supply the mosaic settings used for each new stroke.
 */
package com.obrora.escore.widget.imgedit.mosaic;

public interface IMosaicParamConfigCallBack {
    MosaicParamConfig getMosaicParamConfig();
}
