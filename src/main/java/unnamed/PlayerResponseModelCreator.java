/*
 * Parcelable creator that rebuilds a PlayerResponseModel from what its writeToParcel wrote: the
 * response proto, the ids, the lengths and the flags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PlayerResponseModel model = new PlayerResponseModel();
        model.proto = ProtoParcels.read(parcel);
        model.videoId = parcel.readString();
        model.playbackId = parcel.readString();
        model.lengthSeconds = parcel.readLong();
        model.durationSeconds = parcel.readLong();
        boolean[] flags = parcel.createBooleanArray();
        model.live = flags[0];
        model.livestream = flags[1];
        model.lifa = flags[2];
        model.dai = flags[3];
        model.offline = flags[4];
        model.upcoming = flags[5];
        model.prefetch = flags[6];
        model.requiresPlaybackMonitoring = flags[7];
        return model;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlayerResponseModel[size];
    }
}
