/*
 * Declares onDeleteConfirm, a callback with no arguments and no return value.
 */
package com.obrora.escore.ui;

/**
 * 删除完毕后回调接口
 *
 */
public interface IOnDeleteListener {
    void onDeleteConfirm();
}
