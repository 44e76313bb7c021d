package com.google.android.libraries.youtube.player.sequencer.state;

import android.os.Parcelable;

/**
 * The saved position of a sequence navigator, kept in a Parcel with the sequencer's state.
 */
public interface SequenceNavigatorState extends Parcelable {
}
