/*
 * Keeps one current music track and the global volumes in static state. initMusic stops the old
 * track, looks up the new one by index in PAK_ASSETS.MUSIC_NAME and applies the stored volume;
 * clear unloads it. Sounds are fetched by name from GAssetsManager on every play.
 */
package com.ralmenix.core.util;

import com.badlogic.gdx.audio.Music;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.pak.PAK_ASSETS;

/** Background music (one at a time, looping) and sounds, with volumes 0..1. */
public class GSound {
	private static Music music;
	private static String musicName;
	private static float musicVolume = 1, soundVolume = 1;

	public static void initMusic(int id) {
		// The previous track is only stopped here, not unloaded; only clear unloads.
		stopMusic();
		musicName = PAK_ASSETS.MUSIC_NAME[id];
		music = GAssetsManager.getMusic(musicName);
		music.setLooping(true);
		music.setVolume(musicVolume);
	}

	public static void playMusic() {
		if (music != null) music.play();
	}

	public static void stopMusic() {
		if (music != null) music.stop();
	}

	/** Stops the music and unloads it. */
	public static void clear() {
		if (music == null) return;
		music.stop();
		GAssetsManager.unloadMusic(musicName);
		music = null;
	}

	public static void playSound(int id) {
		playSound(PAK_ASSETS.SOUND_NAME[id]);
	}

	public static void playSound(String name) {
		GAssetsManager.getSound(name).play(soundVolume);
	}

	public static float getMusicVolume() {
		return musicVolume;
	}

	public static float getSoundVolume() {
		return soundVolume;
	}

	public static void setMusicVolume(float volume) {
		// Stored even when no music is loaded, so the next initMusic picks it up.
		musicVolume = volume;
		if (music != null) music.setVolume(volume);
	}

	public static void setSoundVolume(float volume) {
		// Read on every play, so it applies to the next sound and not to sounds already playing.
		soundVolume = volume;
	}
}
