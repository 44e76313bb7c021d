package com.google.android.libraries.youtube.player.sequencer.state;

import android.os.Parcelable;

/**
 * The saved state of a playback sequencer, restored from a Parcel.
 */
public interface SequencerState extends Parcelable {
}
