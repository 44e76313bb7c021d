/*
 * Parcelable state pairing a playback start descriptor with an int index. The parcel constructor
 * reads the two values in the same order writeToParcel writes them, so state written by one
 * instance can rebuild another through CREATOR.
 */
package com.google.android.libraries.youtube.player.sequencer.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.sequencer.state.SequenceNavigatorState;

import unnamed.VideoIdsStateCreator;

public final class VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState implements SequenceNavigatorState {
    /**
     * Android looks up this static field to rebuild instances from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new VideoIdsStateCreator();
    public final PlaybackStartDescriptor descriptor;
    public final int index;

    public VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState(Parcel parcel) {
        // The class's own loader is passed so the nested descriptor can be resolved when
        // unparcelled.
        descriptor = (PlaybackStartDescriptor) parcel.readParcelable(getClass().getClassLoader());
        // Must be read after the descriptor, matching the write order. Swapping either side would
        // misread the parcel.
        index = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.descriptor, 0);
        parcel.writeInt(this.index);
    }

    public VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState(PlaybackStartDescriptor playbackStartDescriptor, int i) {
        this.descriptor = playbackStartDescriptor;
        this.index = i;
    }
}
