package com.google.android.apps.youtube.unplugged.net.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import io.grpc.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ClientException;
import unnamed.RpcException;
import unnamed.ServerException;

@RunWith(RobolectricTestRunner.class)
public class UnpluggedErrorTest {

    @Test
    public void failuresAreSortedIntoErrorTypesWithTheirTexts() {
        UnpluggedError server = new UnpluggedError(
                new RuntimeException(new ServerException(new Exception("HTTP 503"))));
        assertEquals(2, server.errorType);
        assertEquals("java.lang.Exception: HTTP 503", server.message);
        assertEquals(new UnpluggedError(2).titleResId, server.titleResId);

        assertEquals(1, new UnpluggedError(new ClientException(null)).errorType);
        UnpluggedError offline = new UnpluggedError(new RpcException(Status.UNAVAILABLE));
        assertEquals(5, offline.errorType);
        assertEquals(0, offline.messageResId); // no message text for this type
        assertEquals(0, new UnpluggedError(new RpcException(Status.NOT_FOUND)).errorType);
        UnpluggedError other = new UnpluggedError(new IllegalStateException("boom"));
        assertEquals(0, other.errorType);
        assertEquals("java.lang.IllegalStateException: boom", other.message);
        assertNull(new UnpluggedError((Throwable) null).message);
        assertEquals(1, new UnpluggedError(4, new byte[0]).errorType);
        assertEquals(0, new UnpluggedError(3, new byte[0]).errorType);
    }

    @Test
    public void errorSurvivesAParcel() {
        UnpluggedError error = new UnpluggedError(new ServerException(new Exception("HTTP 500")));
        Parcel parcel = Parcel.obtain();
        error.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UnpluggedError read = (UnpluggedError) UnpluggedError.CREATOR.createFromParcel(parcel);
        assertEquals(error.errorType, read.errorType);
        assertEquals(error.titleResId, read.titleResId);
        assertEquals(error.messageResId, read.messageResId);
        assertEquals(error.message, read.message);
    }
}
