/*
 * Lifecycle that every view implements; presenters call create() from init().
 */
package com.ralmenix.gameLogic.ui.mvp;

public interface IUI {
    void create();
    void show();
    void visible(boolean visible);
}
