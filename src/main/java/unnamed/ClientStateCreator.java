/*
 * Android Parcelable creator that rebuilds VideoStats3Client$VideoStats3ClientState objects from a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.stats.VideoStats3Client$VideoStats3ClientState;

public final class ClientStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VideoStats3Client$VideoStats3ClientState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested length.
        return new VideoStats3Client$VideoStats3ClientState[size];
    }
}
