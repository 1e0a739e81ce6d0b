package com.obrora.modbase;

/**
 * Result of an operation: on success data holds the value, on failure commonError says why.
 * Callers may set the fields directly (for example to return partial data with an error).
 */
public class ComExeResult<T> {
    public boolean isSuccess = true;
    public CommonError commonError;
    public T data;

    /** A success without data; fields can be filled in afterwards. */
    public ComExeResult() {
        isSuccess = true;
    }

    /** A success carrying data. */
    public ComExeResult(T data) {
        this.isSuccess = true;
        this.data = data;
    }

    /** A failure. */
    public ComExeResult(CommonError commonError) {
        this.isSuccess = false;
        this.commonError = commonError;
    }

    @Override
    public String toString() {
        return "ComExeResult{isSuccess=" + isSuccess + ", commonError=" + commonError + ", data=" + data + "}";
    }
}
