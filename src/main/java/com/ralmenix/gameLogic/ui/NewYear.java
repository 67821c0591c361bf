/*
 * A single panel that shows how many of each of four activity items the player holds, with an
 * exchange button. exchange first checks that every count is at least one. Only then does it take
 * one of each, grant a fixed Goods bundle, save both activity and wealth data, and refresh the
 * counters.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.data.ActivityData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.Goods;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.PayItem;
import com.ralmenix.tools.Tools;
import com.ralmenix.tools.Util;

/**
 * 新年集字：战斗中收集的四种活动字（ActivityData 0..3）各一个换一份奖励
 */
public class NewYear extends UIFill {

	private static NewYear newYear;
	/**
	 * One counter per activity index 0 to 3, written by refresh.
	 */
	private final GNumSprite[] nums = new GNumSprite[4];

	public static NewYear getNewYear() {
		if (newYear == null) {
			newYear = new NewYear();
		}
		return newYear;
	}

	private NewYear() {
	}

	@Override
	public void initUI() {
		super.initUI();
		// Paired with Util.pageRemove in the close button.
		Util.pageAdd();
		TextureActor bg = new TextureActor(Tools.getImage(12));
		bg.setPosition(424, 240, Align.center);
		addActor(bg);

		for (int i = 0; i < 4; i++) {
			TextureActor icon = new TextureActor(Tools.getImage(313 + i));
			// The icons are 80 apart, centred from x 284 to 524.
			icon.setPosition(284 + i * 80, 230, Align.center);
			addActor(icon);
			nums[i] = GNumSprite.getNumSprite(Tools.getImage(442), 0, "+", -3, (byte) 3);
			// Each counter is pinned to its icon's top-right corner.
			nums[i].setPosition(icon.getRight(), icon.getTop());
			addActor(nums[i]);
		}
		// refresh runs after the counters exist, so the panel opens with the saved counts.
		refresh();

		TouchButton exchange = GameAssist.getReceiveButton();
		exchange.setPosition(424, 330, Align.center);
		addActor(exchange);
		exchange.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Extra taps in a fast series are ignored, so one quick double tap cannot exchange
				// twice.
				if (getTapCount() <= 1) {
					exchange();
				}
			}
		});

		TextureButton close = GameAssist.getCloseButton();
		close.setPosition(bg.getRight(), bg.getY(), Align.center);
		addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					Util.pageRemove();
					remove();
				}
			}
		});
	}

	/** 四种字各用掉一个，给奖励并存档 */
	private void exchange() {
		ActivityData data = GameData.getActivityData();
		// All four counts are checked before any is spent. With counts 2, 1, 0, 3, the tip is
		// shown and nothing changes.
		for (int i = 0; i < 4; i++) {
			if (data.getActivity(i) < 1) {
				GameAssist.tip("集齐四个字才能兑换");
				return;
			}
		}
		for (int i = 0; i < 4; i++) {
			data.addActivity(i, -1);
		}
		PayItem.executeGoods(new Goods(5000, 30, 500, 1));
		// Both saves are needed because the item counts and the player's wealth both changed.
		GameData.writeActivity();
		GameData.writeWealth();
		GameAssist.tip("兑换成功");
		// The counters are redrawn so the spent items show at once.
		refresh();
	}

	private void refresh() {
		for (int i = 0; i < 4; i++) {
			nums[i].setNum(GameData.getActivityData().getActivity(i));
		}
	}
}
