/*
 * Monster built on SpineActor from an EnemyData entry, a monster_value row and an AI row. The
 * constructor computes all stats once, and setAnimation keeps the EnemyState and the track-0
 * animation in step. The timers and stats are public for the combat code to update.
 */
package com.ralmenix.gameLogic.act.enemy;

import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.xml.EnemyData;

/**
 * 怪物
 */
public class Enemy extends SpineActor {
	private final EnemyData data;
	private EnemyState state;
	public int hp, maxHp, attack, defence, exp, gold;
	public float speed, range, cd;
	public boolean boss;
	/** 朝向：1右，-1左 */
	public int dir = -1;
	/** 攻击冷却、硬直、攻击出手计时 */
	public float cdTimer, stun, hitTimer;

	/**
	 * @param value monster_value 一行：hp attack defence exp gold
	 * @param ai AIConfig：speed range cd
	 */
	public Enemy(EnemyData data, int[] value, float[] ai, float scale) {
		super(String.format("moster_%02d", data.getId()));
		this.data = data;
		// Each level above 1 adds 25%; for example, level 5 gives 1 + 0.25 * 4 = 2.
		float level = 1 + 0.25f * (data.getLevel() - 1);
		// hp and attack scale with both level and scale and are truncated: value 120 at level 3
		// (1.5) with scale 1 gives 180.
		maxHp = hp = (int) (value[0] * level * scale);
		attack = (int) (value[1] * level * scale);
		// Defence ignores scale, exp grows linearly with level, and gold does not change with
		// level.
		defence = (int) (value[2] * level);
		exp = value[3] * data.getLevel();
		gold = value[4];
		speed = ai[0];
		range = ai[1];
		cd = ai[2];
		setAnimation(EnemyState.stand, true);
	}

	public void setAnimation(EnemyState state, boolean loop) {
		this.state = state;
		setAnimation(0, state.getAnimation(), loop);
	}

	public boolean isState(EnemyState state) {
		return this.state == state;
	}

	public EnemyState getState() {
		return state;
	}

	public EnemyData getData() {
		return data;
	}

	public void setDir(int dir) {
		this.dir = dir;
		setFlipX(dir < 0);
	}
}
