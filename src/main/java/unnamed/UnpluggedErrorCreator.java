/*
 * Parcelable creator that rebuilds an UnpluggedError from a Parcel and allocates UnpluggedError
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;

public final class UnpluggedErrorCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return new UnpluggedError(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new UnpluggedError[size];
    }
}
