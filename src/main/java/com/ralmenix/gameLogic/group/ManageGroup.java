/*
 * A base group that skips transforms and takes touches only through its children.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ManageGroup extends Group {
	
	public ManageGroup() {
		setTransform(false);
		setTouchable(Touchable.childrenOnly);
	}
}
