/*
 * Loads skeleton data by name from GAssetsManager and builds one Skeleton and one AnimationState
 * per actor. Each frame, act advances and poses the skeleton, and draw places and renders it.
 * Subclasses such as Alien and Enemy drive it through setAnimation on track 0, which
 * getCurrentName and isEnd also read.
 */
package com.ralmenix.core.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationState.AnimationStateListener;
import com.esotericsoftware.spine.AnimationState.TrackEntry;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.ralmenix.AssetManger.GAssetsManager;

/**
 * A Spine skeleton (spine/<name>) with its AnimationState. The actor's position is the skeleton's
 * root and its scale the root bone's scale; the skeleton is drawn with y flipped for the y-down
 * stage. act advances the animations unless paused.
 */
public class SpineActor extends Actor {
	/**
	 * Shared by all instances and created on the first draw of any of them.
	 */
	private static SkeletonRenderer<Batch> renderer;

	private final Skeleton skeleton;
	private final AnimationState state;
	private boolean pause;

	public SpineActor(String name) {
		setName(name);
		SkeletonData data = GAssetsManager.getSkeletonData(name);
		skeleton = new Skeleton(data);
		skeleton.setFlipY(true);
		state = new AnimationState(new AnimationStateData(data));
	}

	public void setAnimation(int trackIndex, String animationName, boolean loop) {
		state.setAnimation(trackIndex, animationName, loop);
	}

	public void addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
		state.addAnimation(trackIndex, animationName, loop, delay);
	}

	public void addStateListener(AnimationStateListener listener) {
		state.addListener(listener);
	}

	public void removeStateListener(AnimationStateListener listener) {
		state.removeListener(listener);
	}

	public AnimationState getAnimationState() {
		return state;
	}

	public float getTimeScale() {
		return state.getTimeScale();
	}

	public Skeleton getSkeleton() {
		return skeleton;
	}

	public void setFlipX(boolean flipX) {
		skeleton.setFlipX(flipX);
	}

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	/** Holds the current pose: the animations stop advancing. */
	public void stop() {
		setPause(true);
	}

	/** Name of the animation on track 0, or "" when none plays. */
	public String getCurrentName() {
		TrackEntry entry = state.getCurrent(0);
		return entry == null ? "" : entry.getAnimation().getName();
	}

	/** True once track 0's animation has played to its end without looping (or none is set). */
	public boolean isEnd() {
		TrackEntry entry = state.getCurrent(0);
		// A looping entry never counts as ended, even after its first cycle completes.
		return entry == null || !entry.getLoop() && entry.isComplete();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Pausing only stops time: apply still runs, so the held pose is kept and scale changes
		// still show.
		if (!pause) {
			state.update(delta);
		}
		state.apply(skeleton);
		// Actor scale is copied into the root bone after apply, so animation keys cannot override
		// it; it takes effect at updateWorldTransform in draw.
		skeleton.getRootBone().setScale(getScaleX(), getScaleY());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (renderer == null) {
			renderer = new SkeletonRenderer<Batch>();
		}
		Color color = getColor();
		// Parent alpha multiplies only the skeleton's alpha, so a parent that fades out fades the
		// skeleton with it.
		skeleton.getColor().set(color.r, color.g, color.b, color.a * parentAlpha);
		// Position and world transforms are set just before rendering, so moves made after act
		// still show in this frame.
		skeleton.setPosition(getX(), getY());
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
	}
}
