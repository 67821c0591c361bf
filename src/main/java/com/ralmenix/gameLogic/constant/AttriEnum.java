/*
 * Attributes with a numeric id and a display name; get and compare both match on the id.
 */
package com.ralmenix.gameLogic.constant;

/**
 * 属性：id 与 LockWuling/LockExtra 的 attribute 列一致（lv 只用于显示）
 */
public enum AttriEnum {
	lv(-1, "等级"), hp(0, "生命"), attack(1, "攻击"), defence(2, "防御"), crit(3, "暴击"), speed(4, "速度"), hurtReduce(5, "减伤");

	private final int id;
	private final String attriName;

	AttriEnum(int id, String attriName) {
		this.id = id;
		this.attriName = attriName;
	}

	public static AttriEnum get(int id) {
		// Linear search over all constants; an unknown id returns null, and -1 finds lv.
		for (AttriEnum attri : values()) {
			if (attri.id == id) {
				return attri;
			}
		}
		return null;
	}

	public int getId() {
		return id;
	}

	public String getAttriName() {
		return attriName;
	}

	public boolean compare(int id) {
		return this.id == id;
	}
}
