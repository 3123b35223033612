package com.solbefen.postmaloneringtones.callbacks;

import com.solbefen.postmaloneringtones.PlaybackHost;

public interface PlaybackListener {

    /**
     * Receives the playback host.
     */

    void attach(PlaybackHost playbackHost);
}
