/*
 * Parcelable creator that rebuilds a WatchNextResponseModel from what its writeToParcel wrote: the
 * response proto, the video id and the player config.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResponseModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        WatchNextResponseModel model = new WatchNextResponseModel();
        model.response = (WatchNextResponse) ProtoParcels.read(parcel);
        model.videoId = parcel.readString();
        model.playerConfig = (PlayerConfigMessage) ProtoParcels.read(parcel);
        return model;
    }

    @Override
    public final Object[] newArray(int size) {
        return new WatchNextResponseModel[size];
    }
}
