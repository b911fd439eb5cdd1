// Stand-in for ExoPlayer 2.10's ExoPlayerFactory (com.google.android.exoplayer2), gone from the ExoPlayer the registry
// serves (2.14.2): builds the player with SimpleExoPlayer.Builder.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
