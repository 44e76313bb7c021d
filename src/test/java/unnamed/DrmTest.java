package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.media.MediaDrm;
import android.view.View;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import com.google.android.apps.youtube.unplugged.R;
import com.google.protobuf.ByteString;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseRequest;
import java.time.Duration;
import java.util.HashMap;
import java.util.HexFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * DRM, from the program's start: a tap on the protected "Vault Stories" (its clip is CENC-encrypted,
 * with a Widevine pssh) gets a DRM session from the player's DrmSessionManager2; the session's key
 * request goes as the licence request to the API server's licence stand-in, which refuses it, and the
 * watch page shows the playback error. The host's part, besides the watch example's: the device's
 * Widevine CDM (DeviceMediaDrm).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WatchExample.WindowSurfaceView.class, DrmTest.DeviceMediaDrm.class})
public class DrmTest {
    /** The key id the clip's pssh names. */
    private static final byte[] KEY_ID = HexFormat.of().parseHex("0123456789abcdef0123456789abcdef");

    /**
     * The device's Widevine CDM (Robolectric has no MediaDrm shadow): it opens a session, runs at L3,
     * and its key request carries the init data (the pssh) it is given; it has no keys of its own.
     */
    @Implements(MediaDrm.class)
    public static class DeviceMediaDrm {
        @Implementation
        protected byte[] openSession() {
            return new byte[] {1};
        }

        @Implementation
        protected MediaDrm.KeyRequest getKeyRequest(byte[] scope, byte[] init, String mimeType, int keyType,
                HashMap<String, String> optionalParameters) {
            MediaDrm.KeyRequest request = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
            ReflectionHelpers.setField(request, "mData", init);
            ReflectionHelpers.setField(request, "mDefaultUrl", "");
            return request;
        }

        @Implementation
        protected String getPropertyString(String name) {
            return "securityLevel".equals(name) ? "L3" : "";
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aProtectedItemsLicenceRequestIsRefusedAndTheWatchPageShowsThePlaybackError() throws Exception {
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            Activity main = WatchExample.start(app);
            WatchExample.tap(main, "SHvault");
            WatchFragment page = component().playbackStarter.watchPage;
            for (int i = 0; i < 100 && page.errorView.getVisibility() != View.VISIBLE; i++) {
                WatchExample.idle(Duration.ofMillis(200));
            }
            // The playback's session manager is the DrmEventGroup of DrmSessionManager2, with a Widevine session.
            PlaybackSession playback = component().playerHost().player.mediaQueue.player;
            DrmEventGroup drm = (DrmEventGroup) playback.loadControl;
            assertEquals(C.WIDEVINE_UUID, drm.uuid);
            // What the licence stand-in received: the licence request the code builds.
            InnertubeDrmService$LicenseRequest request = server.licenseRequests.get(0);
            assertEquals("SHvault", request.videoId);
            assertEquals("SHvault.cenc", request.drmParams);
            assertEquals(3, request.securityLevel);
            assertEquals(16, request.sessionNonce.length());
            assertTrue(request.keyRequest.toString() , contains(request.keyRequest, KEY_ID));
            // A refused request is tried again (the DRM session's retry count, 3), then the playback fails.
            assertEquals(4, server.licenseRequests.size());
            assertEquals(PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED,
                    component().playerHost().player.player.getPlayerError().errorCode);
            assertEquals(View.VISIBLE, page.errorView.getVisibility());
            assertEquals(app.getString(R.string.playback_error_message), page.errorView.getText().toString());
        }
    }

    private static boolean contains(ByteString bytes, byte[] part) {
        for (int i = 0; i + part.length <= bytes.size(); i++) {
            if (bytes.substring(i, i + part.length).equals(ByteString.copyFrom(part))) {
                return true;
            }
        }
        return false;
    }

    private ApplicationComponent component() {
        return (ApplicationComponent) ((MainApplication) app).getComponent();
    }
}
