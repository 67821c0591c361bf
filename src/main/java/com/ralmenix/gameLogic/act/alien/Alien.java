/*
 * Player character built on SpineActor. It loads the skeleton named by A.reloAnimationName, copies
 * its stats once from GameData's AlienData and starts a looping idle. setAnimation keeps the
 * AlienState and the track-0 animation in step.
 */
package com.ralmenix.gameLogic.act.alien;

import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;

/**
 * 主角
 */
public class Alien extends SpineActor {
	private final int id;
	private AlienState state;
	public int hp, maxHp, attack, defence, crit;
	/** 朝向：1右，-1左 */
	public int dir = 1;

	public Alien(int id) {
		super(A.reloAnimationName(id));
		this.id = id;
		AlienData data = GameData.getAlienData(id);
		// hp starts full; the values are int copies, so later changes to the data do not reach
		// them.
		maxHp = hp = data.getHp();
		attack = data.getAttack();
		defence = data.getDefence();
		crit = data.getCrit();
		setAnimation(AlienState.idle, true);
	}

	public void setAnimation(AlienState state, boolean loop) {
		this.state = state;
		setAnimation(0, state.getAnimation(), loop);
	}

	public boolean isState(AlienState state) {
		return this.state == state;
	}

	public AlienState getState() {
		return state;
	}

	public int getId() {
		return id;
	}

	public void setDir(int dir) {
		this.dir = dir;
		// A negative dir mirrors the skeleton; 0 counts as facing right.
		setFlipX(dir < 0);
	}
}
