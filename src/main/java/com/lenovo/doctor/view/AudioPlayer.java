/*
 * Keeps one static MediaPlayer for the whole app and reuses it by resetting it before each new
 * file. The paused flag is set only when pause() actually stopped a playing file, so resume()
 * restarts only that case. release() frees the player and lets the next play() create a new one.
 */
package com.lenovo.doctor.view;

import android.media.MediaPlayer;

/**
 * 录音播放器，全应用共用一个MediaPlayer
 */
public class AudioPlayer {

	private static MediaPlayer player;
	/** 是否因界面暂停而暂停了播放 */
	private static boolean paused;

	public static boolean isPlaying() {
		return player != null && player.isPlaying();
	}

	/**
	 * 播放录音文件，播放完毕时回调
	 */
	public static void play(String filePath, MediaPlayer.OnCompletionListener listener) {
		if (player == null) {
			player = new MediaPlayer();
		} else {
			// reset returns the reused player to the idle state, which setDataSource requires.
			player.reset();
		}
		try {
			player.setOnCompletionListener(listener);
			player.setDataSource(filePath);
			player.prepare();
			player.start();
			paused = false;
		} catch (Exception e) {
			e.printStackTrace();
			// After a failed load, the player is reset to idle so the next play() can start
			// cleanly.
			player.reset();
		}
	}

	public static void stop() {
		if (isPlaying()) {
			player.stop();
		}
		paused = false;
	}

	public static void pause() {
		if (isPlaying()) {
			player.pause();
			paused = true;
		}
	}

	public static void resume() {
		// paused is false after stop() or a new play(), so resume() cannot restart a stopped
		// player.
		if (player != null && paused) {
			player.start();
			paused = false;
		}
	}

	public static void release() {
		if (player != null) {
			player.release();
			// Setting the field to null makes isPlaying() return false and the next play() build a
			// new player.
			player = null;
		}
		paused = false;
	}
}
