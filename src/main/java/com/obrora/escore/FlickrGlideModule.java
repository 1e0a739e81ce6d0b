/*
 * Subclass of Glide's AppGlideModule that overrides nothing, keeping every default.
 */
package com.obrora.escore;

import com.bumptech.glide.module.AppGlideModule;

public class FlickrGlideModule extends AppGlideModule {

}
