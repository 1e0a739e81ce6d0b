/*
 * Checks text by requiring all of it to match one regular expression, which is compiled at
 * construction from a string or supplied as a ready Pattern.
 */
package com.obrora.escore.widget.edittext.validation;

import java.util.regex.Pattern;

/**
 * Validation is successful if text matches the regexp
 */
public class RegexpValidator extends METValidator {
  private Pattern pattern;

  public RegexpValidator(String errorMessage, String pattern) {
    super(errorMessage);
    this.pattern = Pattern.compile(pattern);
  }

  public RegexpValidator(String errorMessage, Pattern pattern) {
    super(errorMessage);
    this.pattern = pattern;
  }

  @Override
  public boolean isValid(CharSequence text, boolean isEmpty) {
    // matches() needs the whole text to fit the pattern, not just part of it. isEmpty is ignored,
    // so empty text passes only if the pattern itself accepts it.
    return pattern.matcher(text).matches();
  }
}
