package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.UploadBatchesCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The measurement service's client proxy: asking for an app's instance id sends the app's metadata
 * under code 11 and gives the id the service answers; an upload request sends the app and the
 * upload types asked for under code 29.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceProxyTest {

    private static final class ServiceBinder extends Binder {
        int code;
        AppMetadata app;
        List<Object> uploadTypes = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            this.code = code;
            app = data.readInt() != 0 ? AppMetadata.CREATOR.createFromParcel(data) : null;
            if (code == 29 && data.readInt() != 0) {
                data.readList(uploadTypes, Integer.class.getClassLoader(), Integer.class);
            }
            reply.writeNoException();
            if (code == 11) {
                reply.writeString("instance-" + app.a);
            }
            return true;
        }
    }

    @Test
    public void theServiceGetsEachCallsAppAndAnswersIt() throws RemoteException {
        ServiceBinder service = new ServiceBinder();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(service);
        AppMetadata app = new AppMetadata("app.id", "1:measurement", true, "G1");

        assertEquals("instance-app.id", proxy.getAppInstanceId(app));
        assertEquals(11, service.code);

        proxy.uploadBatches(app, new UploadBatchesCriteria(Arrays.asList(2, 5)), null);
        assertEquals(29, service.code);
        assertEquals("1:measurement", service.app.b);
        assertEquals(Arrays.asList(2, 5), service.uploadTypes);
    }
}
