/*
 * Parcelable creator that rebuilds a PlaybackStartDescriptor from what its writeToParcel wrote:
 * the start request, the resolution, the player config and the viewport options.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackStartDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PlaybackDescriptorMessage request = (PlaybackDescriptorMessage) ProtoParcels.read(parcel);
        int resolution = parcel.readInt();
        PlayerConfigMessage playerConfig = (PlayerConfigMessage) ProtoParcels.read(parcel);
        PlaybackOptions options = parcel.readInt() == 0 ? null
                : new PlaybackOptions(parcel.readInt(), parcel.readInt(), parcel.readInt() == 1);
        return new PlaybackStartDescriptor(request, resolution, playerConfig, options);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaybackStartDescriptor[size];
    }
}
