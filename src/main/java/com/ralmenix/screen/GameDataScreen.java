/*
 * Screen that shows the role UI together with a pause button that returns to the menu. Its asset
 * step loads a bitmap font, pack 7 and a custom gameData entry. That entry's loader runs
 * GameData.initGameData and returns true.
 */
package com.ralmenix.screen;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.GMain;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.ui.RoleUI;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.Tools;

public class GameDataScreen extends GScreen {

	@Override
	public void loadAssets() {
		GAssetsManager.loadBitmapFont("font/font1.fnt");

		Tools.loadPackTextureRegion(7);
		
		GAssetManagerImpl.GDataAssetLoad gameData=new GAssetManagerImpl.GDataAssetLoad() {
			
			@Override
			public Object load(String name, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		};
		GAssetsManager.loadCustomData("gameData", gameData);
		
		
	}

	@Override
	public void init() {
		// The role UI comes from RoleUI.getRoleUI and is initialised with initUI before it is
		// added to the ui layer.
		RoleUI reloUI=RoleUI.getRoleUI();
		reloUI.initUI();
		GameStage.addActor(reloUI, GameLayer.ui);
		
		
		TextureButton pause = new TextureButton(Tools.getImage(353));
		pause.setPosition(760, 10);
		pause.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Touching pause starts a one-second fade to a new MenuScreen; returning true
				// keeps the rest of the touch sequence on this listener.
				GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1f));
				return true;
			}
		});
		
		GameStage.addToLayer(GameLayer.ui, pause);

	}

	@Override
	public void dispose() {
	}

}
