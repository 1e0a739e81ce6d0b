package com.obrora.escore.widget.edittext.validation;

import androidx.annotation.NonNull;

/**
 * A check of the text of a MaterialEditText; when it fails, the error message is shown under the
 * field.
 */
public abstract class METValidator {
    protected String errorMessage;

    public METValidator(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorMessage(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @NonNull
    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * @param text    the text to check
     * @param isEmpty whether the text is empty
     * @return true when the text passes
     */
    public abstract boolean isValid(@NonNull CharSequence text, boolean isEmpty);
}
