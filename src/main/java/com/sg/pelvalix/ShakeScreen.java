/*
 * Provides a screen where two sliders set a shake amplitude and a repeat count, a markup-coloured
 * text shows the current pair, and pressing space shakes the stage with those values. Pressing A
 * spawns particle effect 13 on the sprite layer. A SlideProgress and a coloured Label are also
 * laid out on the top layer. The slider listeners write zf and cs, and both showText and gKeyDown
 * read them, so a shake uses whatever values are set when the key is pressed.
 */
package com.sg.pelvalix;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.SlideProgress;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.screen.MenuScreen;

public class ShakeScreen extends GScreen {
	BitmapFont font;
	/**
	 * Shake amplitude in pixels; once its slider changes it, the value stays within the slider's
	 * range of 1 to 50.
	 */
	private int zf = 5;
	/**
	 * Number of shake cycles; once its slider changes it, the value stays within the slider's
	 * range of 1 to 10.
	 */
	private int cs = 3;
	/**
	 * Template with the placeholders ZF and CS, which showText replaces; the [RED] and [] tags
	 * colour the numbers once font markup is enabled.
	 */
	private final String context = "振幅:[RED]ZF[]像素\n" + "次数:[RED]CS[]次";

	@Override
	public void loadAssets() {
		GAssetsManager.loadSpine(8);
		GAssetsManager.loadSpine("moster_01");
		GAssetsManager.loadSpine("moster_02");
		GAssetsManager.loadSpine("Skill");
		Tools.loadTextureRegion(575);
		Tools.loadParticleEffect(13);
		Tools.loadPackTextureRegion(7);
		GAssetsManager.loadBitmapFont("font/font1.fnt");
	}

	@Override
	public void init() {
		GParticleSystem system = new GParticleSystem(13);
		Image image = new Image(Tools.getImage(575));
		GameStage.addActor(image, GameLayer.bottom);

		font = GAssetsManager.getBitmapFont("font/font1.fnt");
		// Without markup, the colour tags in the template and in the label would be drawn as
		// literal text.
		font.getData().markupEnabled = true;
		final GTextActor textActor = new GTextActor(font);
		textActor.setText(showText(zf, cs));
		textActor.setPosition(200, 200);

		TextureRegionDrawable background = MenuScreen.getRegionDrawable(2, 10, Color.RED);
		TextureRegionDrawable knob = MenuScreen.getRegionDrawable(10, 12, Color.WHITE);
		Slider.SliderStyle sliderStyle = new Slider.SliderStyle(background, knob);
		final Slider zfSlider = new Slider(1, 50, 1, false, sliderStyle);
		zfSlider.setValue(zf);
		zfSlider.setPosition(200, 300);

		final Slider csSlider = new Slider(1, 10, 1, false, sliderStyle);
		csSlider.setValue(cs);
		csSlider.setPosition(200, 320);
		csSlider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Each listener rebuilds the text from both fields, so the display always shows
				// the latest value of either slider.
				cs = (int) csSlider.getValue();
				textActor.setText(showText(zf, cs));
			}
		});
		zfSlider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				zf = (int) zfSlider.getValue();
				textActor.setText(showText(zf, cs));
			}
		});
		GameStage.addToLayer(GameLayer.top, zfSlider, csSlider, textActor);
		SlideProgress progress = new SlideProgress(Tools.getImage(432), Tools.getImage(424), Tools.getImage(425));
		progress.setMax(0, 1, 0.01f);
		progress.debugAll();
		progress.setPosition(250, 100);
		progress.setValue(0.5f);
		Label.LabelStyle style=new Label.LabelStyle(font, Color.WHITE);
		Label label=new Label("雷古曼，把太古教授之前做好的[RED]爆裂飞镖[][WHITE]\n拿出来！", style);
		label.setPosition(400, 100);
		label.setWrap(false);
		label.debug();
		GameStage.addToLayer(GameLayer.top, label);
	}

	private String showText(int zf, int cs) {
		// Replaces every occurrence of each placeholder, and the digits inserted for ZF can never
		// form "CS". For zf 5 and cs 3, the numbers 5 and 3 end up inside the red spans.
		String text = context.replace("ZF", String.valueOf(zf));
		text = text.replace("CS", String.valueOf(cs));
		return text;
	}

	@Override
	public boolean gKeyDown(int keycode) {
		switch (keycode) {
		case Keys.SPACE:
			// Each cycle moves up by zf, down by zf, down by zf and up by zf, so it ends where it
			// started. Each move lasts 0.015 s, so cs 3 runs 3 × 4 × 0.015 = 0.18 s. zf and cs are
			// read at this moment, so moving a slider mid-shake has no effect. Because moveBy is
			// relative, overlapping presses still sum to zero.
			GameStage.getStage().addAction(Actions.repeat(cs,
					Actions.sequence(Actions.moveBy(0, zf, 0.015f, Interpolation.bounceOut), Actions.moveBy(0, -zf, 0.015f, Interpolation.bounceOut),
							Actions.moveBy(0, -zf, 0.015f, Interpolation.bounceOut), Actions.moveBy(0, zf, 0.015f, Interpolation.bounceOut))));
			break;
		case Keys.A:
			GameAssist.addParticle(13,GameLayer.sprite.getGroup(), 400, 200, true);
			break;
		default:
			break;
		}
		return super.gKeyDown(keycode);
	}

	@Override
	public void dispose() {
	}
}
