/*
 * A callback with a start step and an end step, each given a value of the same type.
 */
package com.ralmenix.gameLogic.constant;

/**
 * 开始与结束两段回调
 */
public interface GRunnable<T> {
	void start(T t);

	void end(T t);
}
