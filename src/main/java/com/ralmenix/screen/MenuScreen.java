/*
 * Shows a two-column grid of text buttons, each opening one test screen through a one-second fade,
 * and makes BACK on the next screen return to a new menu. NAMES and createScreen are matched by
 * position. loadAssets queues the font, and init builds the shared button style from it.
 */
package com.ralmenix.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmenix.GMain;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.tools.Util;
import com.sg.pelvalix.MonsterScreen;
import com.sg.pelvalix.ShakeScreen;

/** Debug menu: one button per test screen. */
public class MenuScreen extends GScreen {
	private static final String FONT = "font/font1.fnt";
	/**
	 * The order here must match the cases in createScreen; the text is only a label.
	 */
	private static final String[] NAMES = { "EditRankScreen", "FlyScreen", "GameDataScreen", "TestScreen", "TestSkillScreen", "UIScreen",
			"MonsterScreen", "ShakeScreen", "pelvalix.TestScreen", "pelvalix.TestSkillScreen" };

	private static GScreen createScreen(int index) {
		switch (index) {
		case 0: return new EditRankScreen();
		case 1: return new FlyScreen();
		case 2: return new GameDataScreen();
		case 3: return new TestScreen();
		case 4: return new TestSkillScreen();
		case 5: return new UIScreen();
		case 6: return new MonsterScreen();
		case 7: return new ShakeScreen();
		case 8: return new com.sg.pelvalix.TestScreen();
		// Index 9, and any index past the cases, lands here.
		default: return new com.sg.pelvalix.TestSkillScreen();
		}
	}

	@Override
	public void loadAssets() {
		GAssetsManager.loadBitmapFont(FONT);
	}

	@Override
	public void init() {
		// Up and down backgrounds are separate solid-colour textures, and there is no checked
		// drawable; every button shares this one style.
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(getRegionDrawable(240, 36, Color.DARK_GRAY),
				getRegionDrawable(240, 36, Color.GRAY), null, GAssetsManager.getBitmapFont(FONT));
		for (int i = 0; i < NAMES.length; i++) {
			// A final copy per loop pass gives each listener its own index.
			final int index = i;
			TextButton button = new TextButton(NAMES[i], style);
			// First five buttons at x 150, the rest at 458, rows 76 apart from y 60: button 7 goes
			// to x 458, y 60 + 2 * 76 = 212.
			button.setBounds(i < 5 ? 150 : 458, 60 + i % 5 * 76, 240, 36);
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// A new screen object is made on every click.
					GMain.getGMain().setScreen(createScreen(index), GTransitionFade.init(1));
				}
			});
			GameStage.addActor(button, GameLayer.ui);
		}
		// BACK on a test screen comes back here
		Util.clearExitArray();
		Util.addExit(new Runnable() {
			@Override
			public void run() {
				GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1));
			}
		});
	}

	@Override
	public void dispose() {
	}

	/** A w x h drawable of one colour. */
	public static TextureRegionDrawable getRegionDrawable(int w, int h, Color color) {
		// The pixmap is freed once the Texture has been built from it.
		Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		pixmap.setColor(color);
		pixmap.fill();
		Texture texture = new Texture(pixmap);
		pixmap.dispose();
		return new TextureRegionDrawable(texture);
	}
}
