/*
 * Runs one battle. loadAssets queues the level and every spine, particle, music and sound the
 * battle uses. init resets GameLogic and puts the background, battle sprites, HUD and intro
 * overlay on their own layers. The battle starts only after the overlay finishes and the "start"
 * story has played. The HUD reads GameLogic every frame and sends button input back to it. dispose
 * unloads the monster spines that loadAssets recorded and resets GameLogic again.
 */
package com.ralmenix.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.IntArray;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.AttackButton;
import com.ralmenix.gameLogic.button.GProgressActor;
import com.ralmenix.gameLogic.button.KillButton;
import com.ralmenix.gameLogic.button.MoveButton;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.ActivityFrame;
import com.ralmenix.gameLogic.group.ManageBg;
import com.ralmenix.gameLogic.group.OutShow;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.listener.CheckUpListener;
import com.ralmenix.gameLogic.listener.DirButtonListener;
import com.ralmenix.gameLogic.ui.SetUp;
import com.ralmenix.tools.Tools;

/**
 * 战斗场景
 */
public class GameScreen extends GScreen {
	/** 关卡文件名 act_C_S.xml */
	public static String act;

	/**
	 * Monster ids from GameLogic.getMonsterIds, filled in loadAssets. They are kept so dispose
	 * unloads exactly the spines loaded here, which means dispose relies on loadAssets having run.
	 */
	private IntArray monsters;

	@Override
	public void loadAssets() {
		// The level must load first, because getMonsterIds and GameLogic.music below read what it
		// sets.
		GameLogic.loadLevel(act);
		GAssetsManager.loadSpine(A.reloAnimationName(GameData.getCurrentAlienId()));
		GAssetsManager.loadSpine("Skill");
		GAssetsManager.loadSpine(0);
		GAssetsManager.loadSpine(3);
		monsters = GameLogic.getMonsterIds();
		for (int i = 0; i < monsters.size; i++) {
			// Monster spines are offset by 10, so monster id 2 loads spine 12; dispose uses the
			// same offset.
			GAssetsManager.loadSpine(10 + monsters.get(i));
		}
		Tools.loadPackTextureRegion(7);
		int[] particles = { 3, 4, 12, 14, 15, 18, 34, 35 };
		for (int p : particles) {
			Tools.loadParticleEffect(p);
		}
		GAssetsManager.loadMusic(GameLogic.music);
		GAssetsManager.loadMusic(0);
		GAssetsManager.loadMusic(7);
		int[] sounds = { 10, 13, 15, 49, 50, 51, 52, 53, 65, 66, 67, 68, 70, 71, 72, 73, 78 };
		for (int s : sounds) {
			GAssetsManager.loadSound(s);
		}
	}

	@Override
	public void init() {
		// GameLogic is reset before the background, battle sprites and HUD are built from it.
		GameLogic.initGameLogic();
		int alienId = GameData.getCurrentAlienId();
		// The background is kept on GameLogic as well as added to the bottom layer, and it is
		// built for the level's mapWidth.
		GameLogic.autoBg = ManageBg.getBg(GameLogic.bgId, GameLogic.mapWidth);
		GameStage.addToLayer(GameLayer.bottom, GameLogic.autoBg);
		GameStage.addToLayer(GameLayer.sprite, GameLogic.initBattle(alienId));
		GameStage.addToLayer(GameLayer.ui, hud(alienId));

		OutShow outShow = new OutShow();
		// The overlay runs this when it finishes. GameLogic.start is called only from the callback
		// of the "start" story, so play begins after both.
		outShow.setRunnable(new Runnable() {
			@Override
			public void run() {
				GameLogic.story("start", new Runnable() {
					@Override
					public void run() {
						GameLogic.start();
					}
				});
			}
		});
		outShow.initUI(alienId);
		GameStage.addToLayer(GameLayer.top, outShow);
	}

	/** 跟随镜头的操作界面 */
	private Group hud(int alienId) {
		// With a max of 100, the bars take their progress as a percentage.
		final GProgressActor hp = new GProgressActor(Tools.getImage(350), Tools.getImage(352));
		hp.setMax(100);
		hp.setPosition(10, 10);
		final GProgressActor bossHp = new GProgressActor(Tools.getImage(351), Tools.getImage(364), Tools.getImage(365), Tools.getImage(366),
				Tools.getImage(367), Tools.getImage(368));
		bossHp.setFgXY(8, 20);
		bossHp.setLeft(true);
		bossHp.setMax(100);
		bossHp.setPosition(420, 10);
		final KillButton kill = new KillButton(Tools.getImage(406), Tools.getImage(405));
		kill.setPosition(540, 390);
		kill.setName("kill");
		kill.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameLogic.killMove();
			}
		});
		// The skills array is filled by the loop further down, before the group is returned. The
		// act override reads it, which is only safe once the HUD is built.
		final TextureButton[] skills = new TextureButton[4];
		float[][] xy = { { 630, 410 }, { 640, 330 }, { 700, 275 }, { 775, 265 } };
		Group hud = new Group() {
			@Override
			public void act(float delta) {
				// The whole HUD moves to Tools.setOffX each frame, so it follows the camera.
				super.act(delta);
				setX(Tools.setOffX);
				// For example, hp 45 of maxHp 60 gives 45 * 100 / 60 = 75.
				hp.setProgress(GameLogic.alien.hp * 100 / GameLogic.alien.maxHp);
				// The boss bar is hidden when there is no boss or it has no hp left. Its progress
				// is computed only when visible, so a null boss is never read.
				bossHp.setVisible(GameLogic.boss != null && GameLogic.boss.hp > 0);
				if (bossHp.isVisible()) {
					bossHp.setProgress(GameLogic.boss.hp * 100 / GameLogic.boss.maxHp);
				}
				kill.setPercent(GameLogic.getKillPercent());
				for (int i = 0; i < 4; i++) {
					// Slot i holds skill i + 1; while that skill's cooldown is above 0, its button
					// is drawn at 0.4 alpha.
					skills[i].getColor().a = GameLogic.getSkillCd(i + 1) > 0 ? 0.4f : 1;
				}
			}
		};
		hud.addActor(hp);
		hud.addActor(bossHp);
		hud.addActor(kill);
		for (int i = 0; i < 4; i++) {
			// n is a final copy for the listener, so the buttons send skill numbers 1 to 4, not
			// the changing loop index.
			final int n = i + 1;
			skills[i] = new TextureButton(Tools.getImage(A.getSkillResId(alienId, i)));
			skills[i].setPosition(xy[i][0], xy[i][1]);
			skills[i].addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GameLogic.skill(n);
				}
			});
			hud.addActor(skills[i]);
		}
		AttackButton attack = new AttackButton(Tools.getImage(449));
		attack.setPosition(730, 370);
		attack.setName("attack");
		// The press is checked against the boolean that GameLogic.attack returns.
		attack.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
			@Override
			public boolean check(InputEvent event, float x, float y, int pointer, int button) {
				return GameLogic.attack();
			}
		});
		hud.addActor(attack);
		MoveButton move = new MoveButton(Tools.getImage(361), Tools.getImage(362), Tools.getImage(360));
		move.setPosition(10, 360);
		move.setName("move");
		move.setButtonListener(new DirButtonListener() {
			@Override
			public void direction(InputEvent event, float x, float y, int dir) {
				// A single press moves with false, a double press with true, and stop sends
				// direction 0.
				GameLogic.move(dir, false);
			}

			@Override
			public void doubleDirection(InputEvent event, float x, float y, int dir) {
				GameLogic.move(dir, true);
			}

			@Override
			public void stop(InputEvent event, float x, float y) {
				GameLogic.move(0, false);
			}
		});
		hud.addActor(move);
		TextureButton pause = new TextureButton(Tools.getImage(353));
		pause.setPosition(760, 10);
		pause.setName("pause");
		pause.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Pausing works only while the battle runs. The SetUp panel is placed at setOffX
				// so it lines up with the camera-following HUD.
				if (GameLogic.running) {
					GameLogic.setPause(true);
					SetUp setUp = new SetUp();
					setUp.initUI(true);
					setUp.setX(Tools.setOffX);
					GameStage.addToLayer(GameLayer.top, setUp);
				}
			}
		});
		hud.addActor(pause);
		// The activity frame appears only when PopUp.isActivity is true.
		if (PopUp.isActivity()) {
			ActivityFrame frame = ActivityFrame.getActivityFrame();
			frame.init();
			frame.setPosition(200, 430);
			hud.addActor(frame);
		}
		return hud;
	}

	@Override
	public void dispose() {
		// The pause is cleared before teardown so the next battle does not start paused.
		GameLogic.setPause(false);
		ManageBg.unloadBg();
		for (int i = 0; i < monsters.size; i++) {
			GAssetsManager.unloadSpine(10 + monsters.get(i));
		}
		GSound.stopMusic();
		// 清空事件与战斗状态
		GameLogic.initGameLogic();
	}
}
