/*
 * Plays an audio URL through one MediaPlayer that all instances share through a static field, and
 * asking for the same URL again works as a play/pause toggle. action() creates the player on first
 * use and hands it the URL. playOnlineAudio chooses between toggling the current URL and switching
 * to a new one. start() prepares the source asynchronously, and listeners keep isPlaying in step
 * with playback. onHostDestroy releases the player and clears the static field, so the next action
 * builds a fresh one.
 */
package com.zalravo.pluginreact.action;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;

public class UIPlayAudioFileAction extends UIAction {
    private String url;

    public UIPlayAudioFileAction(ReactApplicationContext context, String url) {
        super(context, 1020);
        this.url = url;
    }

    /**
     * Static, so one player is shared by every instance of this action, and clearing it in
     * onHostDestroy affects all of them.
     */
    private static OnlineAudioPlayer audioPlayer;

    @Override
    public void action() {
        if (audioPlayer == null) audioPlayer = new OnlineAudioPlayer();
        audioPlayer.playOnlineAudio(url);
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer = null;
        }
    }

    class OnlineAudioPlayer {
        MediaPlayer mediaPlayer;
        boolean isPrepared = false;
        boolean isPlaying = false;
        String url;

        public void playOnlineAudio(String url) {
            // With the same URL, a playing track pauses; otherwise start() prepares the source
            // again from the beginning rather than resuming, because start() resets the player. On
            // the very first call a null url matches the unset field and still reaches start().
            if (TextUtils.equals(url, this.url)) {
                this.url = url;
                if (isPlaying) {
                    pause();
                } else {
                    start();
                }
            } else {
                this.url = url;
                start();
            }
        }

        private void start() {
            try {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                } else {
                    // reset returns an existing player to the idle state so setDataSource can be
                    // called again for the next URL.
                    mediaPlayer.reset();
                }
                mediaPlayer.setDataSource(url);
                // Preparation is asynchronous, so isPlaying stays false until the prepared
                // listener runs, and a pause request before then does nothing.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    isPrepared = true;
                    mp.start();
                    isPlaying = true;
                });
                mediaPlayer.setOnCompletionListener(mp -> {
                    isPlaying = false;
                });
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    isPlaying = false;
                    // Returning false leaves the error unhandled, so MediaPlayer also calls the
                    // completion listener.
                    return false;
                });
                mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {

                });
            } catch (IOException e) {
                // An IOException from setDataSource is only logged, and isPlaying stays false.
                e.printStackTrace();
            }
        }

        public void pause() {
            if (mediaPlayer != null && isPlaying) {
                mediaPlayer.pause();
                isPlaying = false;
            }
        }

        public void stop() {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                // A released player cannot be reused, so the field is nulled and start() will
                // create a new one.
                mediaPlayer.release();
                mediaPlayer = null;
                isPrepared = false;
                isPlaying = false;
            }
        }
    }
}
