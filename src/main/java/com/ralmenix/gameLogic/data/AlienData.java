/*
 * Holds one hero's save state and the stats derived from it. addExp and upLevel20 move the level,
 * and then updateData recomputes hp, attack, defence, crit and the fighting score. It draws these
 * from EntityData's level table plus LockData's bonuses, so both must be loaded first. GameData
 * sets the package-private unlock, level and exp directly and calls updateData afterwards.
 */
package com.ralmenix.gameLogic.data;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * 一个主角：解锁、等级、经验、技能，以及由等级表和充能加成算出的属性
 */
public class AlienData {
	public static final int MAX_LEVEL = 60;
	private final int id;
	boolean unlock;
	int level = 1, exp;
	private boolean up;
	private int hp, attack, defence, crit, fighting;
	/**
	 * Keys 1..4, one SkillData per skill; they are created here, and GameData gives them their
	 * tables.
	 */
	private final ObjectMap<Integer, SkillData> skills = new ObjectMap<Integer, SkillData>();

	AlienData(int id) {
		this.id = id;
		for (int i = 1; i <= 4; i++) {
			skills.put(i, new SkillData());
		}
	}

	public boolean isUnlock() {
		return unlock;
	}

	public void lock() {
		unlock = false;
	}

	public int getLevel() {
		return level;
	}

	public boolean isMaxLevel() {
		return level >= MAX_LEVEL;
	}

	public int getExp() {
		return exp;
	}

	public int getNextExp() {
		return EntityData.alienValue[id][level - 1][0];
	}

	/** 加经验，够几级升几级，满级后经验清零 */
	public void addExp(int exp) {
		up = false;
		this.exp += exp;
		// Levels up while the exp covers the next level: if levels 1 and 2 need 100 and 150,
		// adding 300 ends at level 3 with 50 left. Negative amounts lower exp without lowering the
		// level.
		while (!isMaxLevel() && this.exp >= getNextExp()) {
			this.exp -= getNextExp();
			level++;
			up = true;
		}
		if (isMaxLevel()) {
			this.exp = 0;
		}
		updateData();
	}

	/** 一键升 20 级，最高满级 */
	public void upLevel20() {
		int old = level;
		// Level 50 goes to 60, not 70; at level 60 already, up stays false.
		level = Math.min(level + 20, MAX_LEVEL);
		exp = 0;
		up = level > old;
		updateData();
	}

	/** 上一次 addExp/upLevel20 是否升了级 */
	public boolean isUp() {
		return up;
	}

	public void updateData() {
		int[] value = EntityData.alienValue[id][level - 1];
		LockData lock = GameData.getLockData();
		hp = value[1] + lock.getHp();
		attack = value[2] + lock.getAttack();
		defence = value[3] + lock.getDefence();
		crit = value[4] + lock.getCrit();
		int damage = 0;
		for (SkillData skill : skills.values()) {
			damage += skill.getDamage();
		}
		// Integer maths: hp 1000, attack 100, defence 50, crit 2 and skill damage 500 give 200 +
		// 200 + 200 + 100 + 100 = 800.
		fighting = hp / 5 + attack * 2 + defence * 4 + crit * 50 + damage / 5;
	}

	public int getHp() {
		return hp;
	}

	public int getAttack() {
		return attack;
	}

	public int getDefence() {
		return defence;
	}

	public int getCrit() {
		return crit;
	}

	public int getFighting() {
		return fighting;
	}

	public SkillData getSkill(int skillId) {
		return skills.get(skillId);
	}

	public ObjectMap<Integer, SkillData> getSkills() {
		return skills;
	}
}
