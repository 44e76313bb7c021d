/*
 * The saved state of a video stats (VSS3) client, as the app's ClientStateCreator rebuilds it from
 * a Parcel. No file shows a field of the state, so it writes and reads none.
 */
package com.google.android.libraries.youtube.player.stats;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoStats3Client$VideoStats3ClientState implements Parcelable {
    public VideoStats3Client$VideoStats3ClientState(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
