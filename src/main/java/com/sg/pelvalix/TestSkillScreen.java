/*
 * Drives a skill test screen. Keys A, S, D and F play one of four alien skill animations together
 * with a matching effect animation on a spine actor placed on top of the alien. When the effect
 * spine fires its "effects" event, a one-shot particle replaces the previous one, and one second
 * later the background is shown again; skill 4 hides the background when it starts. The screen
 * also has a pause button that fades to the menu, a rule that also receives every key, and a
 * segmented progress bar that a timed action counts down from 100.
 */
package com.sg.pelvalix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;
import com.ralmenix.Actors.GSimpleAction;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.ralmenix.GMain;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.act.alien.Alien;
import com.ralmenix.gameLogic.act.alien.AlienState;
import com.ralmenix.gameLogic.button.AttackButton;
import com.ralmenix.gameLogic.button.GProgressActor;
import com.ralmenix.gameLogic.button.MoveButton;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.AutoBg;
import com.ralmenix.gameLogic.listener.CheckUpListener;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.tools.Rule;
import com.ralmenix.screen.MenuScreen;

public class TestSkillScreen extends GScreen {
	Rule rule;
	/**
	 * The alien and skill fields are read by gKeyDown, so init must run before any key press.
	 */
	private Alien alien;
	private SpineActor skill;
	GParticleSystem system;
	GameParticle gameParticle;
	/**
	 * Kept in a field so that gKeyDown can hide the background for skill 4 and the "effects"
	 * handler can show it again.
	 */
	AutoBg autoBg;

	@Override
	public void loadAssets() {
		GAssetsManager.loadSpine(8);
		GAssetsManager.loadSpine("moster_01");
		GAssetsManager.loadSpine("moster_02");
		GAssetsManager.loadSpine("Skill");
		Tools.loadParticleEffect(3);
		Tools.loadPackTextureRegion(7);
		// Runs GameData.initGameData during asset loading and reports true as the loaded value.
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

		autoBg = new AutoBg(900, far, near);
		GameStage.addToLayer(GameLayer.bottom, autoBg);
		rule = new Rule();
		rule.setShowPostion(440, 400);
		GameStage.addToLayer(GameLayer.max, rule);

		AttackButton attackButton = new AttackButton(Tools.getImage(449));
		attackButton.setPosition(300, 300);
		attackButton.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
			public void up(InputEvent event, float x, float y, int pointer, int button) {
			}
		});

		MoveButton moveButton = new MoveButton(Tools.getImage(361), Tools.getImage(362), Tools.getImage(360));
		moveButton.setPosition(10, 360);

		// Created with 3, 1 and 10; the "effects" handler creates each new gameParticle from it.
		system = new GParticleSystem(3, 1,10);
		alien = GameLogic.createAlien(0);
		alien.setAnimation(AlienState.idle, true);
		alien.setPosition(424, 340);
		alien.addStateListener(new AnimationState.AnimationStateAdapter() {
			// Whenever a non-idle animation completes, the alien goes back to idle, which loops.
			public void complete(AnimationState.TrackEntry entry) {
				if (!alien.isState(AlienState.idle)) {
					alien.setAnimation(AlienState.idle, true);
				}
			}
		});

		// World positions are only valid after updateWorldTransform, so it must run before bone X
		// is read.
		alien.getSkeleton().updateWorldTransform();
		Bone bone = alien.getSkeleton().findBone("X");
		Gdx.app.debug("GDX", "TestSkillScreen.init() " + (bone == null));
		Gdx.app.debug("GDX", "TestSkillScreen.init() " + bone.getWorldX() + " " + bone.getWorldY());
		skill = new SpineActor("Skill");
		// Same position as the alien, so the effect animation plays over it.
		skill.setPosition(424, 340);
		skill.setAnimation(0, "stand", false);
		skill.addStateListener(new AnimationState.AnimationStateAdapter() {
			public void event(AnimationState.TrackEntry entry, Event event) {
				String name = event.getData().getName();
				if ("effects".equals(name)) {
					// Removes the particle left by the previous event before a new one is created,
					// so at most one stays on the ui layer.
					GameStage.removeActor(GameLayer.ui, gameParticle);
					gameParticle = system.create(440, 280);
					gameParticle.setLoop(false);
						System.out.println("TestSkillScreen.init().new AnimationStateAdapter() {...}.event()"+System.currentTimeMillis());
						// After a 1 second delay, the action shows the background again and
						// returns true right away; this undoes the hiding that skill 4 does in
						// gKeyDown.
						gameParticle.addAction(Actions.delay(1, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							public boolean run(float delta, Actor actor) {
								autoBg.setVisible(true);
								return true;
							}
						})));
					
					GameStage.addToLayer(GameLayer.ui, gameParticle);
				}
			}
		});

		GameStage.addToLayer(GameLayer.ui, alien, skill);

		TextureButton pause = new TextureButton(Tools.getImage(353));
		pause.setPosition(760, 10);
		pause.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GMain.getGMain().setScreen(new MenuScreen(), GTransitionFade.init(1));
				return true;
			}
		});
		GameStage.addToLayer(GameLayer.ui, pause);

		AutoBg.Bg bg = new AutoBg.Bg(Tools.getImage(354));
		AutoBg.Bg fg = new AutoBg.Bg(Tools.getImage(355));
		fg.setPosition(0, 10);
		fg.setCycle(true);
		AutoBg.BgGroup stripGroup = new AutoBg.BgGroup();
		stripGroup.setWidth(500);
		stripGroup.setHeight(30);

		stripGroup.add(bg, fg);
		stripGroup.setRate(1);
		bg.setRate(0.7f);
		fg.setRate(1);
		final GProgressActor progressActor = new GProgressActor(Tools.getImage(351), Tools.getImage(364), Tools.getImage(365), Tools.getImage(366),
				Tools.getImage(367), Tools.getImage(368));
		progressActor.setFgXY(8, 20);
		progressActor.setLeft(true);
		progressActor.setMax(100);
		progressActor.setPosition(300, 200);
		progressActor.setChangeListener(new GProgressActor.ProgressChange() {
			@Override
			public void end() {
				Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.end()");
			}

			@Override
			public void change(int currentFgIndex) {
				Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.change() " + currentFgIndex);
			}
		});
		// Sets the progress to 100, 99 and so on down to -5, one step each time more than 0.5 s
		// has built up; the build-up resets to 0 and drops any overshoot. That is 106 steps, so it
		// runs for over 53 s. It returns true once count reaches -6.
		progressActor.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			float timer = 0;
			int count = 100;

			@Override
			public boolean run(float delta, Actor actor) {
				timer += delta;
				if (timer > 0.5) {
					timer = 0;
					progressActor.setProgress(count);
					count--;
					
					Gdx.app.debug("GDX", "TestSkillScreen.init().new GActInterface() {...}.run()"+progressActor.getPercentX());
				}
				return count<-5;
			}
		}));
		GameStage.addToLayer(GameLayer.ui, progressActor);
	}

	@Override
	public boolean gKeyDown(int keycode) {
		// The rule sees every key, including the skill keys.
		rule.setKeyDown(keycode);
		int skillNumber = 0;
		// Default for A, which only needs to set skillNumber.
		AlienState state = AlienState.skill1;
		// A maps to skill1, S to skill2, D to skill3 and F to skill4. Any other key leaves skillNumber at
		// 0 and changes nothing.
		switch (keycode) {
		case Keys.A:
			skillNumber = 1;
			break;
		case Keys.D:
			state = AlienState.skill3;
			skillNumber = 3;
			break;
		case Keys.F:
			state = AlienState.skill4;
			skillNumber = 4;
			break;
		case Keys.S:
			state = AlienState.skill2;
			skillNumber = 2;
			break;
		}
		if (skillNumber > 0 && skillNumber < 5) {
			// A skill that is still playing blocks another one, so the key goes only to the base
			// screen.
			if (alien.getCurrentName().contains("skill") && !alien.isEnd()) {
				return super.gKeyDown(keycode);
			}
			if (skillNumber == 4) {
				autoBg.setVisible(false);
			}
			// Even though it is set to loop, the state listener switches back to idle when the
			// first cycle completes, so each skill plays once.
			alien.setAnimation(state, true);
			// skillNumber also selects the effect animation, for example F plays "gingaSkill4".
			skill.setAnimation(0, "gingaSkill" + (skillNumber), false);
		}
		return super.gKeyDown(keycode);
	}

	@Override
	public void dispose() {
	}
}
