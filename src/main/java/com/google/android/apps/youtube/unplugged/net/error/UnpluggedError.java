/*
 * Turns a failure or a numeric code into a parcelable error with a numeric type, plus the title
 * and message string resource ids for that type. The Throwable constructor first converts the
 * input with ExceptionWrapper.toRequestException and then picks the type from that result.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.google.android.apps.youtube.unplugged.net.error;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ClientException;
import unnamed.ExceptionWrapper;
import unnamed.RequestException;
import unnamed.RpcException;
import unnamed.ServerException;
import unnamed.UnpluggedErrorCreator;

public final class UnpluggedError implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UnpluggedErrorCreator();
    public final int errorType;
    public final int titleResId;
    public final int messageResId;
    public final String message; // message of the underlying exception, if any

    /**
     * Type mapping: a ServerException gives 2, a ClientException gives 1, and an RpcException
     * whose status code is 14 gives 5. Anything else, including a null result from the wrapper,
     * gives 0. With a null result the message is also null.
     */
    public UnpluggedError(Throwable throwable) {
        RequestException exception = ExceptionWrapper.toRequestException(throwable);
        int error_type = 0;
        if (exception instanceof ServerException) {
            error_type = 2;
        } else if (exception instanceof ClientException) {
            error_type = 1;
        } else if (exception instanceof RpcException
                && ((RpcException) exception).status.getCode().value() == 14) {
            error_type = 5;
        }
        this.errorType = error_type;
        this.titleResId = titleResIdForType(error_type);
        this.message = exception != null ? exception.getMessage() : null;
        this.messageResId = messageResIdForType(error_type);
    }

    /**
     * Type 1, 2 and 3 each have their own id and type 5 gets 0. Any other value, such as 0, falls
     * through to the last id.
     */
    private static final int messageResIdForType(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 5 ? 2132017626 : 0 : 2132018731
                : 2132017628 : 2132017627;
    }

    /**
     * Built the same way as messageResIdForType, but every type, including unknown ones, gets a
     * nonzero id.
     */
    private static final int titleResIdForType(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 5 ? 2132018216 : 2132017631 : 2132018732
                : 2132017633 : 2132017632;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order must match the reads in the Parcel constructor below.
        parcel.writeInt(this.errorType);
        parcel.writeInt(this.titleResId);
        parcel.writeInt(this.messageResId);
        parcel.writeString(this.message);
    }

    public UnpluggedError(int i, byte[] bArr) {
        // Only a code of 4 maps to type 1; any other value gives type 0.
        this.errorType = i == 4 ? 1 : 0;
        this.titleResId = titleResIdForType(this.errorType);
        this.messageResId = messageResIdForType(this.errorType);
        this.message = null;
    }

    public UnpluggedError(Parcel parcel) {
        this.errorType = parcel.readInt();
        this.titleResId = parcel.readInt();
        this.messageResId = parcel.readInt();
        this.message = parcel.readString();
    }

    /**
     * The type is not range-checked, so an unknown value picks up the fallback resource ids.
     */
    public UnpluggedError(int i) {
        this.errorType = i;
        this.titleResId = titleResIdForType(i);
        this.messageResId = messageResIdForType(i);
        this.message = null;
    }
}
