/*
 * Builds the same two-layer scrolling background as the other screens, then puts a Rule and a
 * RuleGroup on the max layer and forwards every key press to the Rule. loadAssets must finish
 * first, because init reads the loaded images.
 */
package com.sg.pelvalix;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.AutoBg;
import com.ralmenix.gameLogic.group.RuleGroup;
import com.ralmenix.tools.Rule;

public class TestScreen extends GScreen {
	/**
	 * Screen position passed to the rule in init.
	 */
	private final int RX = 200, RY = 200;
	private Array<SpineActor> spines = new Array<SpineActor>(4);
	AutoBg auto;
	Rule rule;

	@Override
	public void loadAssets() {
		GAssetsManager.loadSpine(8);
		GAssetsManager.loadSpine("moster_01");
		GAssetsManager.loadSpine("moster_02");
		Tools.loadPackTextureRegion(7);
		// Loader that runs GameData.initGameData during asset loading and reports true as the
		// loaded value.
		GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			};
		};
		GAssetsManager.loadCustomData("gameData", gameData);
	}

	@Override
	public void init() {

		AutoBg.Bg far = new AutoBg.Bg(Tools.getImage(576));
		far.setRate(0.5f);

		AutoBg.BgGroup near = new AutoBg.BgGroup();
		near.setRate(0);
		AutoBg.Bg bottom = new AutoBg.Bg(Tools.getImage(575));
		AutoBg.Bg left = new AutoBg.Bg(Tools.getImage(573));
		left.setPosition(95, 380);

		AutoBg.Bg right = new AutoBg.Bg(Tools.getImage(574));

		near.setWidth(bottom.getWidth());
		right.setPosition(745, 384);
		near.add(bottom, left, right);

		AutoBg autoBg = new AutoBg(900, far, near);
		GameStage.addToLayer(GameLayer.bottom, autoBg);
		// Kept in a field because gKeyDown needs it, so init must run before any key press.
		rule = new Rule();
		rule.setShowPostion(RX, RY);
		GameStage.addToLayer(GameLayer.max, rule);
		RuleGroup ruleGroup = new RuleGroup();
		ruleGroup.setPosition(100, 100);
		GameStage.addToLayer(GameLayer.max, ruleGroup);
		
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean gKeyDown(int keycode) {
		// The rule receives the key first, and then the base screen handles it as usual.
		rule.setKeyDown(keycode);
		return super.gKeyDown(keycode);
	}
	
}
