/*
 * Holds one skill's row from the skill table plus its saved level. setTable fills the base values,
 * and the level-scaled getters grow linearly from them.
 */
package com.ralmenix.gameLogic.data;

/**
 * 一个技能：表中数值（skill_hurt.data）与已存等级
 */
public class SkillData {
	int level = 1;
	private String name, info;
	private int cd, baseAttack, damage, damageStep, gold, goldStep;

	/** alien skill cd baseAttack damage damageStep gold goldStep name info */
	void setTable(String[] row) {
		cd = Integer.parseInt(row[2]);
		baseAttack = Integer.parseInt(row[3]);
		damage = Integer.parseInt(row[4]);
		damageStep = Integer.parseInt(row[5]);
		gold = Integer.parseInt(row[6]);
		goldStep = Integer.parseInt(row[7]);
		name = row[8];
		info = row[9];
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getInfo() {
		return info;
	}

	public int getCd() {
		return cd;
	}

	/** 基础攻击百分比 */
	public int getBaseAttack() {
		return baseAttack;
	}

	/** 当前等级的伤害加成 */
	public int getDamage() {
		// Example: damage 100, damageStep 20 at level 3 gives 100 + 20 * 2 = 140.
		return damage + damageStep * (level - 1);
	}

	/** 升到下一级增加的伤害 */
	public int getNextDamage() {
		return damageStep;
	}

	/** 升到下一级要花的金币 */
	public int getNextLevelGold() {
		// Example: gold 500, goldStep 100 at level 4 gives 500 + 100 * 3 = 800.
		return gold + goldStep * (level - 1);
	}

	/** 技能等级不能超过主角等级 */
	public boolean isUp(int roleLevel) {
		// Example: at role level 5 a skill can still rise from level 4 to 5, but not beyond.
		return level < roleLevel;
	}

	public void upLevel() {
		level++;
	}
}
