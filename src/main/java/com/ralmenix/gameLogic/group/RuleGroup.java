/*
 * A layout aid that hosts one target actor, swapped with setTarget. A listener on this group lets
 * a drag move whichever direct child of the target, or the target itself, contains the touched
 * actor, and logs that actor's name and position when the touch is released.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * 调试排版工具: holds the actor or group under test. A drag moves the touched child of the target
 * and logs its new position.
 */
public class RuleGroup extends Group {
	private Actor target;

	public RuleGroup() {
		addListener(new InputListener() {
			private Actor dragged;
			private float lastX, lastY;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				dragged = event.getTarget();
				// Walks up from the touched actor until it finds a child of the target or the
				// target itself; a touch outside the target climbs to null, the touch is refused,
				// and drag and up never run.
				while (dragged != null && dragged.getParent() != target && dragged != target) {
					dragged = dragged.getParent();
				}
				lastX = event.getStageX();
				lastY = event.getStageY();
				return dragged != null;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Moves by the change in stage coordinates since the previous event, then stores
				// the new point for the next step.
				dragged.moveBy(event.getStageX() - lastX, event.getStageY() - lastY);
				lastX = event.getStageX();
				lastY = event.getStageY();
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("GDX_LOG", "RuleGroup " + dragged.getName() + " x=" + dragged.getX() + " y=" + dragged.getY());
			}
		});
	}

	public void setTarget(Actor target) {
		if (this.target != null) {
			// The previous target is taken off the group before the new one is added.
			this.target.remove();
		}
		this.target = target;
		addActor(target);
	}

	public void setTargetGroup(Group group) {
		setTarget(group);
	}
}
