/*
 * Maps each state to its skeleton animation name; the case varies and fall uses Fall2, so the
 * names must match the monster skeletons exactly.
 */
package com.ralmenix.gameLogic.act.enemy;

/**
 * 怪物状态，带骨骼动画名
 */
public enum EnemyState {
	stand("Stand"), move("Move"), attack1("attack1"), attack2("attack2"), hurt("Hurt"), fall("Fall2"), die("Die");

	private final String animation;

	EnemyState(String animation) {
		this.animation = animation;
	}

	public String getAnimation() {
		return animation;
	}
}
