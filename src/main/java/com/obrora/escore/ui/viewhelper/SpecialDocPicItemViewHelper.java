/*
 * Declares an empty view-helper class with no fields or methods.
 */
package com.obrora.escore.ui.viewhelper;

public class SpecialDocPicItemViewHelper{
}
