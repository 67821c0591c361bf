/*
 * Callback that receives the clicked object, typed by T.
 */
package com.ralmenix.gameLogic.listener;

/**
 * 点击回调侦听器
 * 
 */
public interface ClickCallListener<T> {

	void clicked(T actor);

}
