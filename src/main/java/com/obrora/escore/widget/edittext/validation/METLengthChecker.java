package com.obrora.escore.widget.edittext.validation;

/**
 * Determines the length of a text in a custom way.
 */
public abstract class METLengthChecker {

  /**
   * Subclasses return the length that limit checks use instead of the plain character count.
   */
  abstract public int getLength(CharSequence text);
}
