/*
 * Parcelable creator that rebuilds OmegaSequencerState objects from a Parcel and allocates typed
 * arrays of them, as Android's Parcelable unmarshalling expects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.sequencer.state.OmegaSequencerState;

public final class OmegaSequencerStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new OmegaSequencerState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every element of the returned array starts as null.
        return new OmegaSequencerState[size];
    }
}
