package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The measurement dynamite service's client proxy: a call reaches the remote binder under its code
 * with the interface token and its arguments in order (a bundle behind its presence marker), and
 * an exception the service writes into the reply is thrown to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMeasurementDynamiteServiceProxyTest {

    private static final String DESCRIPTOR =
            "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    /** A service binder that keeps what each call sent, or answers each call with a failure. */
    private static final class ServiceBinder extends Binder {
        final boolean fail;
        int code;
        String text;
        long number;
        Bundle bundle;

        ServiceBinder(boolean fail) {
            this.fail = fail;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            this.code = code;
            if (fail) {
                reply.writeException(new IllegalStateException("refused"));
                return true;
            }
            if (code == 23) {
                text = data.readString();
                number = data.readLong();
            } else if (code == 8) {
                bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                number = data.readLong();
            }
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void callsReachTheServiceUnderTheirCodeWithTheirArguments() throws RemoteException {
        ServiceBinder service = new ServiceBinder(false);
        AppMeasurementDynamiteServiceProxy proxy = new AppMeasurementDynamiteServiceProxy(service);

        proxy.beginAdUnitExposure("unit-1", 42L);
        assertEquals(23, service.code);
        assertEquals("unit-1", service.text);
        assertEquals(42L, service.number);

        Bundle property = new Bundle();
        property.putString("name", "plan");
        proxy.setConditionalUserProperty(property, 7L);
        assertEquals(8, service.code);
        assertEquals("plan", service.bundle.getString("name"));
        assertEquals(7L, service.number);
    }

    @Test
    public void aFailureTheServiceWritesIsThrownToTheCaller() throws RemoteException {
        AppMeasurementDynamiteServiceProxy proxy = new AppMeasurementDynamiteServiceProxy(new ServiceBinder(true));
        try {
            proxy.endAdUnitExposure("unit-1", 1L);
            throw new AssertionError("no failure");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("refused"));
        }
    }
}
