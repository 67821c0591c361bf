/*
 * Pay points are looked up by number through get, which follows declaration order, and expose
 * their name, price and reward text through getters.
 */
package com.ralmenix.core.message;

/**
 * 计费点：名称、金额（分）、购买所得（TowSure 的确认文本）
 */
public enum BuyPayEnum {
	/**
	 * Position is the pay id: P0 is id 0, so inserting or reordering constants changes which item
	 * an id buys.
	 */
	P0("战力冲刺大礼包", 2900, "获得30000金币、200钻石、3000光影石、3本初级经验书"),
	P1("限时大宝箱", 2000, "获得20000金币、150钻石、2000光影石、2本初级经验书"),
	P2("超人大礼包", 1000, "获得10000金币、80钻石、1000光影石、1本初级经验书"),
	P3("新手宝箱", 10, "获得2000金币、20钻石、200光影石、1本初级经验书"),
	P4("复活", 800, "原地复活并获得5000金币"),
	P5("召唤孟必", 1000, "解锁英雄孟必"),
	P6("召唤地甲", 2000, "解锁英雄地甲"),
	P7("召唤X", 2900, "解锁英雄X"),
	P8("水晶宝箱", 2000, "获得5000光影石"),
	P9("金币大宝箱", 2900, "获得60000金币"),
	P10("金币宝箱", 2000, "获得40000金币"),
	P11("金币小宝箱", 600, "获得10000金币"),
	P12("钻石宝箱", 2000, "获得400钻石"),
	P13("钻石小宝箱", 600, "获得100钻石"),
	P14("一键升级", 1000, "当前英雄提升20级"),
	P15("入门礼包", 1400, "获得10000金币、100钻石、1000光影石、1本初级经验书"),
	P16("精英礼包", 2100, "获得20000金币、150钻石、2000光影石、2本初级经验书"),
	P17("战神礼包", 2800, "获得28000金币、200钻石、2800光影石、3本初级经验书"),
	P18("超值礼包", 800, "获得一次抽奖机会"),
	P19("豪华礼包", 1500, "获得一次抽奖机会");

	private final String payName;
	private final int rmb;
	/**
	 * Reward text, returned unchanged by getInfo.
	 */
	private final String info;

	private BuyPayEnum(String payName, int rmb, String info) {
		this.payName = payName;
		this.rmb = rmb;
		this.info = info;
	}

	/** 计费点 id 对应的一项 */
	public static BuyPayEnum get(int payId) {
		// An id outside 0 to 19 throws ArrayIndexOutOfBoundsException.
		return values()[payId];
	}

	public String getPayName() {
		return payName;
	}

	/** 金额，单位分（600 为 6 元） */
	public int getRmb() {
		return rmb;
	}

	public String getInfo() {
		return info;
	}
}
