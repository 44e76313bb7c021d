/*
 * Parcelable snapshot of a sequencer: a player response, a watch-next response, a start and a
 * current playback descriptor, an autoplay flag and a nested navigator state. writeToParcel and
 * the parcel constructor handle the six values in one fixed order. Any field added or reordered
 * must change both together, or restored state will be misread.
 */
package com.google.android.libraries.youtube.player.sequencer.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import unnamed.OmegaSequencerStateCreator;

public final class OmegaSequencerState implements SequencerState {
    /**
     * Static CREATOR is how Android rebuilds this state from a parcel. Its name and modifiers are
     * required by the Parcelable contract.
     */
    public static final Parcelable.Creator CREATOR = new OmegaSequencerStateCreator();
    public final PlayerResponseModel playerResponse;
    public final WatchNextResponseModel watchNextResponse;
    public final PlaybackStartDescriptor startDescriptor;
    public final PlaybackStartDescriptor currentDescriptor;
    public final boolean autoplay;
    public final SequenceNavigatorState navigatorState;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, using one class loader for
     * every nested parcelable.
     */
    public OmegaSequencerState(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        playerResponse = (PlayerResponseModel) parcel.readParcelable(classLoader);
        watchNextResponse = (WatchNextResponseModel) parcel.readParcelable(classLoader);
        startDescriptor = (PlaybackStartDescriptor) parcel.readParcelable(classLoader);
        currentDescriptor = (PlaybackStartDescriptor) parcel.readParcelable(classLoader);
        // Autoplay is stored as an int. Only 1 restores true; 0 or any other value restores false.
        autoplay = parcel.readInt() == 1;
        // The navigator state is read through the same loader, so any SequenceNavigatorState
        // implementation on this class's path can be restored.
        navigatorState = (SequenceNavigatorState) parcel.readParcelable(classLoader);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.playerResponse, 0);
        parcel.writeParcelable(this.watchNextResponse, 0);
        parcel.writeParcelable(this.startDescriptor, 0);
        parcel.writeParcelable(this.currentDescriptor, 0);
        // Booleans travel as 1 or 0, matching the == 1 check on the read side.
        parcel.writeInt(this.autoplay ? 1 : 0);
        parcel.writeParcelable(this.navigatorState, 0);
    }

    /**
     * Stores both descriptors separately, so the start and the current descriptor can differ.
     */
    public OmegaSequencerState(PlayerResponseModel playerResponseModel, WatchNextResponseModel watchNextResponseModel, PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartDescriptor playbackStartDescriptor2, boolean z, SequenceNavigatorState sequenceNavigatorState) {
        this.playerResponse = playerResponseModel;
        this.watchNextResponse = watchNextResponseModel;
        this.startDescriptor = playbackStartDescriptor;
        this.currentDescriptor = playbackStartDescriptor2;
        this.autoplay = z;
        this.navigatorState = sequenceNavigatorState;
    }
}
