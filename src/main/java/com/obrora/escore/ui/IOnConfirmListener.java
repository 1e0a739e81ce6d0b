/*
 * Callback whose single onConfirm method signals that the user confirmed an action.
 */
package com.obrora.escore.ui;

/**
 * 确认回调接口
 *
 */
public interface IOnConfirmListener {
	public void onConfirm();
}
