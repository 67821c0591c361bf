/*
 * Each constant carries the animation name that Alien.setAnimation puts on track 0; the names must
 * match the skeleton data exactly.
 */
package com.ralmenix.gameLogic.act.alien;

/**
 * 主角状态，带骨骼动画名
 */
public enum AlienState {
	idle("idle"), move("move"), attack1("attack1"), attack2("attack2"), attack3("attack3"), attack4("attack4"),
	skill1("skill1"), skill2("skill2"), skill3("skill3"), skill4("skill4"), hurt("hurt"), die("die"), win("win");

	private final String animation;

	AlienState(String animation) {
		this.animation = animation;
	}

	public String getAnimation() {
		return animation;
	}
}
