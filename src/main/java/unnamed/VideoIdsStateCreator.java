/*
 * Parcelable creator that rebuilds VideoIdsSequenceNavigatorState objects from a Parcel and
 * allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.sequencer.navigation.VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState;

public final class VideoIdsStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoIdsSequenceNavigator$VideoIdsSequenceNavigatorState[size];
    }
}
