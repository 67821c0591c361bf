/*
 * Runs a timed swipe overlay. act() waits 0.5 s and then calls start(), which notifies gRunnable,
 * attaches a gesture listener to the stage root and plays a full-screen effect. Five seconds later
 * end() detaches the listener, reports through gRunnable.end whether any sampled pan counted as a
 * slide, and removes the group. Pan samples are at least 0.08 s apart, and each one spawns a trail
 * particle rotated along the stroke.
 */
package com.sg.solnoNia.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.constant.GRunnable;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.gameLogic.group.Teaching;

public class SlidingGroup extends UIFill {
	private GParticleSystem showAlienParticle;
	private GParticleSystem allScreen;
	/**
	 * This is optional; when set, start(true) is called at start and end(sliding) at finish.
	 */
	private GRunnable<Boolean> gRunnable;

	private float timer = 0;
	private final int TIME_END = 5;
	private final  float interval = 0.08f;
	private float slidingTimer = 0;
	private boolean sliding = false;
	/**
	 * These hold the last sampled touch point; touchDown seeds them and each accepted pan sample
	 * advances them.
	 */
	private float px, py;
	TextureActor textureActor;
	public void setRun(GRunnable<Boolean> run) {
		gRunnable = run;
	}
	@Override
	public void initUI() {
		clear();
		super.initUI();
		// The flags are reset so a reused instance starts over in the waiting state.
		counting = false;
		waitingToStart = true;
		sliding = false;
		// The background alpha is lowered from the 0.7 set in UIFill.initUI to 0.5.
		bgActor.getColor().a = 0.5f;
		textureActor = new TextureActor(Tools.getImage(440));
		textureActor.setPosition(424 - textureActor.getWidth() / 2, 40);
		textureActor.setOrigin(Align.center);
		addActor(textureActor);
		showAlienParticle = GameAssist.getParticleSystem(15, 1, 10);
		allScreen = GameAssist.getParticleSystem(17);

	}

	public void start() {
		if (gRunnable != null) {
			gRunnable.start(true);
		}
		Gdx.app.error("GDX", "SlidingGroup.start()");
		// The listener is placed on the stage root so swipes anywhere reach it; end() must remove
		// it again.
		GameStage.getRoot().addListener(actorGestureListener);
		counting = true;
		allScreen.create(this, 424, 240);
		Teaching.getTeaching().checkTeach(4, 18);
		
	}

	private void end() {
		// Cancelling the detector stops a pan that is still in progress from reaching the handler
		// after removal.
		actorGestureListener.getGestureDetector().cancel();
		GameStage.getRoot().removeListener(actorGestureListener);
		if (gRunnable != null) {
			gRunnable.end(sliding);
		}
		remove();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
		timer += delta;
		// start() resets timer and sets counting, so end() fires 5 s after the 0.5 s start delay.
		if (counting) {
			slidingTimer += delta;
			if (timer >= TIME_END) {
				timer = 0;
				end();
			}
		}
		// The counting branch runs before this one, so in the frame where start() fires nothing is
		// counted yet.
		if (waitingToStart) {
			if (timer >= 0.5f) {
				timer = 0;
				waitingToStart = false;
				start();
			}
		}

	}

	private  boolean counting;
	private boolean waitingToStart;
	ActorGestureListener actorGestureListener = new ActorGestureListener() {
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
			px = x;
			py = y;
		}
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		}
		@Override
		public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
			// At about 60 pan events per second, roughly one event in five passes this check. Each
			// accepted segment from the previous sample to the current point is tested, and a
			// single true result latches sliding.
			if (slidingTimer >= interval) {
				if (GameLogic.slidng(px, py, x, y)) {
					sliding = true;

				}
				// This is the angle in degrees of the vector from the current point back to the
				// previous sample.
				float cutAngle = MathUtils.atan2(py - y, px - x) * MathUtils.radDeg;
				GameParticle trail = showAlienParticle.create(GameLogic.getEffectFS(), x, y);
				trail.setRotation(cutAngle);
				px = x;
				py = y;
				slidingTimer = 0;
			}

		}
	};

}
