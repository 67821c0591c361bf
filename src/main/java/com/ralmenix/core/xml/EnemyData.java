/*
 * Immutable record of one monster entry; the fields are final and read either directly or through
 * the getters.
 */
package com.ralmenix.core.xml;

/**
 * 一个出场怪物：类型（0 起，骨骼 moster_%02d 为 type+1）、等级、AI 编号（AIConfig.xml）、数量
 */
public class EnemyData {
	public final int type, level, ai, count;

	public EnemyData(int type, int level, int ai, int count) {
		this.type = type;
		this.level = level;
		this.ai = ai;
		this.count = count;
	}

	/** monster_value.data 与骨骼名用的编号，1 起 */
	public int getId() {
		// Type 0 gives id 1, which selects skeleton moster_01.
		return type + 1;
	}

	public int getLevel() {
		return level;
	}
}
