/*
 * The DRM session manager DrmSessionManager2 builds for one playback. It opens one DrmKeyEvent
 * session for each acquire of protected content, on the MediaDrm that DrmSessionManager2 shares,
 * with the scheme data of that manager's DRM scheme; the sessions get their licences through the
 * group's DrmLicenseFetcher. DrmSessionManager2 sets the shared MediaDrm, the mode, the offline key
 * set id and the hot-config values before it hands the group out, and hears from release() when
 * the player is done with it. It is the DRM session manager of that playback's session, which hands
 * it to the playback's media sources.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DrmEventGroup implements DrmSessionManager {
    /** The DRM scheme (Widevine). */
    public final UUID uuid;
    /** The licence request state all sessions of this group send their requests with. */
    public final DrmLicenseFetcher licenseFetcher;
    /** Optional parameters of every key request (shared with DrmSessionManager2). */
    public final HashMap keyRequestParameters;
    public final EventLogger eventLogger;
    public final PlaybackTracker playbackTracker;
    public final PlaybackSessionInfo playbackInfo;
    public final String drmParams;
    public final DrmOptions drmOptions;
    /** Told in release() that the player is done with this group. */
    public final SessionReleaseListener releaseListener;
    /** The value of flag 45364155 when the group was built. */
    public final boolean enabled;
    /** Whether each acquire opens a session of its own; otherwise the first open one is shared. */
    public final boolean multiSession;
    /** Whether clear samples may be played before the keys are loaded. */
    public final boolean playClearSamplesWithoutKeys;
    /** The MediaDrm the sessions open on; set by DrmSessionManager2. */
    public ExoMediaDrm mediaDrm;
    /** 0 for playback; only then do expired keys end a session (DrmKeyUpdateTask). */
    public int mode;
    /** Keys of an offline licence to restore instead of asking for new ones; null for none. */
    public byte[] offlineLicenseKeySetId;
    /** The open sessions (DrmKeyEvent), in the order they were opened. */
    public final List sessions = new CopyOnWriteArrayList();
    public boolean sessionOption;
    /** How often a licence or provisioning request is tried at most. */
    public int retryCount = 3;
    /** Whether a licence response rejected with a status goes through the retries too. */
    public boolean experimentFlagEnabled;
    /** The highest attempt number of a key request; -1 for no limit besides retryCount. */
    public int overrideValue = -1;
    private Looper playbackLooper;

    public DrmEventGroup(UUID uuid, DrmLicenseFetcher licenseFetcher, HashMap keyRequestParameters, EventLogger eventLogger, PlaybackTracker playbackTracker, PlaybackSessionInfo playbackInfo, String drmParams, DrmOptions drmOptions, SessionReleaseListener releaseListener, boolean enabled, boolean multiSession, boolean playClearSamplesWithoutKeys) {
        this.uuid = uuid;
        this.licenseFetcher = licenseFetcher;
        this.keyRequestParameters = keyRequestParameters;
        this.eventLogger = eventLogger;
        this.playbackTracker = playbackTracker;
        this.playbackInfo = playbackInfo;
        this.drmParams = drmParams;
        this.drmOptions = drmOptions;
        this.releaseListener = releaseListener;
        this.enabled = enabled;
        this.multiSession = multiSession;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
    }

    @Override
    public final void prepare(Looper playbackLooper, PlayerId playerId) {
        this.playbackLooper = playbackLooper;
    }

    @Override
    public final void unprepare() {
    }

    /** Sessions are opened when acquired, not before. */
    @Override
    public final androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference preacquireSession(
            DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference.EMPTY;
    }

    /** Whether one of this group's sessions is the MediaDrm session with the id. */
    public final boolean hasSession(byte[] sessionId) {
        for (Object session : this.sessions) {
            if (Arrays.equals(((DrmKeyEvent) session).sessionId, sessionId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null for a format without DRM data. A format without scheme data for this group's scheme gets
     * a session that is in error from the start.
     */
    @Override
    public final DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        List schemeDatas = getSchemeDatas(format.drmInitData);
        if (schemeDatas.isEmpty()) {
            IllegalStateException error = new IllegalStateException("No scheme data for " + this.uuid);
            if (eventDispatcher != null) {
                eventDispatcher.drmSessionManagerError(error);
            }
            return new ErrorStateDrmSession(new DrmSession.DrmSessionException(error, PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR));
        }
        DrmKeyEvent session;
        if (!this.multiSession && !this.sessions.isEmpty()) {
            session = (DrmKeyEvent) this.sessions.get(0);
        } else {
            session = new DrmKeyEvent(this, schemeDatas, this.playbackLooper);
            this.sessions.add(session);
        }
        session.acquire(eventDispatcher);
        return session;
    }

    @Override
    public final int getCryptoType(Format format) {
        if (format.drmInitData == null) {
            return C.CRYPTO_TYPE_NONE;
        }
        return getSchemeDatas(format.drmInitData).isEmpty() ? C.CRYPTO_TYPE_UNSUPPORTED : this.mediaDrm.getCryptoType();
    }

    @Override
    public final void release() {
        this.releaseListener.onSessionReleased(this);
    }

    /** Called by a session once its last reference is released. */
    final void onSessionReleased(DrmKeyEvent session) {
        this.sessions.remove(session);
    }

    private List getSchemeDatas(DrmInitData drmInitData) {
        ArrayList schemeDatas = new ArrayList();
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
            DrmInitData.SchemeData schemeData = drmInitData.get(i);
            if (schemeData.matches(this.uuid) && schemeData.hasData()) {
                schemeDatas.add(schemeData);
            }
        }
        return schemeDatas;
    }
}
