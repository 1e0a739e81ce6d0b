/*
 * Declares a helper whose constructor accepts an ImageView and stores nothing.
 */
package com.obrora.escore.ui.viewhelper;

import android.widget.ImageView;

public class FavoriteViewHelper {

    public FavoriteViewHelper(ImageView ivFavoriteTips) {
    }
}
