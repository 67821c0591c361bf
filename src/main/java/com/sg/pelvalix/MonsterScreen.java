/*
 * Sets up a screen that loads spine, texture-pack, particle and game-data assets. It then builds a
 * two-layer scrolling background, places an alien and a scaled enemy frozen in one pose, logs the
 * local and world transform of one enemy bone, and adds a particle effect that follows the mouse.
 * loadAssets has to finish before init, because init reads the loaded images and game data. init
 * has to run before any mouse move, because gMouseMoved uses the particle that init creates.
 */
package com.sg.pelvalix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Bone;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.ralmenix.GMain;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.xml.EnemyData;
import com.ralmenix.gameLogic.act.alien.Alien;
import com.ralmenix.gameLogic.act.enemy.Enemy;
import com.ralmenix.gameLogic.act.enemy.EnemyState;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.AutoBg;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.screen.MenuScreen;

public class MonsterScreen extends GScreen {
	/**
	 * Created in init with the arguments 8, 1 and 2, and used there to create gameParticle.
	 */
	GParticleSystem system;
	/**
	 * Assigned only in init and moved by gMouseMoved, so it stays null until init has run.
	 */
	GameParticle gameParticle;
	@Override
	public void loadAssets() {
		// Loads the spines numbered 11 through 18, that is i + 11 for i from 0 to 7.
		for (int i = 0; i < 8; i++) {
			GAssetsManager.loadSpine(i + 11);
		}
		Tools.loadPackTextureRegion(7);
		Tools.loadParticleEffect(3);
		 Tools.loadParticleEffect(8);
		 Tools.loadParticleEffect(9);
		// The custom loader runs GameData.initGameData when the asset manager reaches the
		// "gameData" entry and returns true as the loaded value. Game data is therefore ready as
		// soon as asset loading is done.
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
		// The far layer scrolls at half rate, while the near group's rate of 0 holds it still.
		far.setRate(0.5f);

		AutoBg.BgGroup near = new AutoBg.BgGroup();
		near.setRate(0);
		AutoBg.Bg bottom = new AutoBg.Bg(Tools.getImage(575));
		AutoBg.Bg left = new AutoBg.Bg(Tools.getImage(573));
		left.setPosition(95, 380);

		AutoBg.Bg right = new AutoBg.Bg(Tools.getImage(574));

		// The near group takes the width of the bottom image, and the left and right pieces are
		// positioned within that span.
		near.setWidth(bottom.getWidth());
		right.setPosition(745, 384);
		near.add(bottom, left, right);

		AutoBg autoBg = new AutoBg(900, far, near);
		GameStage.addToLayer(GameLayer.bottom, autoBg);

		TextureButton pause = new TextureButton(Tools.getImage(353));
		pause.setPosition(760, 10);
		pause.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1));
				return true;
			}
		});

		GameLogic.initGameLogic();
		Alien alien = GameLogic.createAlien(0);
		alien.setPosition(700, 340);
		GameLogic.addlien(alien);

		Enemy enemy = GameLogic.creatEnemy(new EnemyData(2, 1, 1, 1));
		enemy.setPosition(300, 340);
		// attack1 is set to loop and then stopped at once, so the enemy holds that animation's
		// pose instead of playing it.
		enemy.setAnimation(EnemyState.attack1, true);
		enemy.stop();
		enemy.setScale(0.6f);
		GameStage.addToLayer(GameLayer.ui, enemy);
		// A bone's world values are only current after updateWorldTransform, so this call must
		// come before the bone is read below.
		enemy.getSkeleton().updateWorldTransform();
		Bone bone = enemy.getSkeleton().findBone("mouthB");
		Gdx.app.debug("GDX", "MonsterScreen.init() A:" + bone.getA()+" B:"+bone.getB()+" C:"+bone.getC()+" D:"+bone.getD());
		Gdx.app.debug("GDX", "MonsterScreen.init() R:" + bone.getRotation()+" SX:"+bone.getScaleX()+" SY:"+bone.getScaleY()+" X:"+bone.getX()+" Y:"+bone.getY());
		Gdx.app.debug("GDX", "MonsterScreen.init() WRX:" + bone.getWorldRotationX()+" WRY:"+bone.getWorldRotationY()+" WSX:"+bone.getWorldScaleX()+" WSY:"+bone.getWorldScaleY()
				+" WSX:"+Math.signum(bone.getWorldScaleX())+" WSY:"+Math.signum(bone.getWorldScaleY())+" WX:"+bone.getWorldX()+" WY:"+bone.getWorldY());

		system=new GParticleSystem(8,1,2);
		gameParticle = system.create(GameLayer.top.getGroup(),400, 200);
		gameParticle.setTransform(false);
		gameParticle.setSize(50, 50);
		// Origin 25, 25 and effect offset 25, 25 are both the centre of the 50 by 50 actor.
		gameParticle.setOrigin(25, 25);
		gameParticle.setEffectXY(25,25);
		gameParticle.debug();
		Array<Integer> array=new Array<Integer>();
		array.contains(1, true);
	
	}

	@Override
	public void dispose() {
	}
	
	/**
	 * Returns a new 100 by 20 texture filled solid red; the caller owns the returned Texture and
	 * has to dispose it.
	 */
	public static Texture createRedTexture(float radians) {
		Pixmap pixmap = new Pixmap(100, 20, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.RED);
		pixmap.fill();
		Texture texture = new Texture(pixmap);
		// Once the Texture is constructed the pixel data has been uploaded, so the pixmap can be
		// released at once.
		pixmap.dispose();
		return texture;
	}
	
	@Override
	public boolean gMouseMoved(InputEvent event, float x, float y) {
		// Moves the particle to the pointer position and then passes the event on to the base
		// screen.
		gameParticle.setPosition(x, y);
		return super.gMouseMoved(event, x, y);
	}
}
