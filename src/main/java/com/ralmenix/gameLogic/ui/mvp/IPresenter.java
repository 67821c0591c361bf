/*
 * Each presenter's init stores the view and calls its create(); remove is the release hook.
 */
package com.ralmenix.gameLogic.ui.mvp;

public interface IPresenter<T extends IUI>  {
    void init(T ui);
    void remove();
}
