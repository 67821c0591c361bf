/*
 * A callback pair for the result of one payment; NoticeAdapter has empty bodies, so callers
 * override only the case they need.
 */
package com.ralmenix.core.message;

/**
 * 支付结果通知
 */
public interface NoticeInterface {

	/** 支付成功 */
	public void sendSuccess();

	/** 支付取消或失败 */
	public void sendCancel();

	public static class NoticeAdapter implements NoticeInterface {
		@Override
		public void sendSuccess() {
		}

		@Override
		public void sendCancel() {
		}
	}
}
