/*
 * Base scene2d group that removes all its registered presenters when it is removed itself, and
 * holds one optional close callback that close() runs and then clears, so it runs once per
 * setClose.
 */
package com.ralmenix.gameLogic.ui.mvp;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

public abstract class UIGroup extends Group {
	
	
	private Runnable close;
	
	
	public void setClose(Runnable r) {
		this.close = r;
	}

	private Array<IPresenter<?>> allPresenter=new Array<IPresenter<?>>(1);
	
	public void addPresenters(IPresenter<?> presenter) {
		allPresenter.add(presenter);
	}
	
	@Override
	public boolean remove() {
		for (IPresenter<?> iPresenter : allPresenter) {
			if (iPresenter!=null ) {
				iPresenter.remove();
			}
		}
		allPresenter.clear();
		return super.remove();
	}

	/**
	 * 刷新该ui
	 */
	abstract protected void refresh() ;
	
	protected void close() {
		if (close!=null) {
			close.run();
		}
		close=null;
	}
	
}
