/*
 * One MediaDrm session of a DrmEventGroup. The first acquire opens the session on the group's
 * MediaDrm and asks for its keys: the key request (or, on a device that is not provisioned yet,
 * the provisioning request) goes to a LicenseRequestHandler on a thread of its own, which answers
 * on the playback looper with a Pair of the request and its ResponseData or failure. Keys of an
 * offline licence are restored instead of requested. The last release closes the session and
 * takes it out of its group.
 */
package unnamed;

import android.media.NotProvisionedException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmUtil;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.KeyRequestInfo;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DrmKeyEvent implements DrmSession {
    private final DrmEventGroup group;
    final ExoMediaDrm mediaDrm;
    private final List schemeDatas;
    private final byte[] offlineLicenseKeySetId;
    /** Gets the LicenseRequestHandler's answers on the playback looper. */
    private final Handler responseHandler;
    private final CopyOnWriteArrayList eventDispatchers = new CopyOnWriteArrayList();
    /** The MediaDrm session id; null until the session is open and after it is closed. */
    public byte[] sessionId;
    /** One of the DrmSession states (STATE_OPENING ... STATE_OPENED_WITH_KEYS). */
    public int state = STATE_OPENING;
    private int referenceCount;
    private HandlerThread requestThread;
    private LicenseRequestHandler requestHandler;
    private CryptoConfig cryptoConfig;
    private DrmSessionException lastException;

    public DrmKeyEvent(DrmEventGroup group, List schemeDatas, Looper playbackLooper) {
        this.group = group;
        this.mediaDrm = group.mediaDrm;
        this.schemeDatas = schemeDatas;
        this.offlineLicenseKeySetId = group.offlineLicenseKeySetId;
        this.responseHandler = new Handler(playbackLooper, this::onResponse);
    }

    @Override
    public final void acquire(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        if (eventDispatcher != null) {
            this.eventDispatchers.add(eventDispatcher);
        }
        this.referenceCount++;
        if (this.referenceCount == 1) {
            this.requestThread = new HandlerThread("DrmRequestHandler");
            this.requestThread.start();
            this.requestHandler = new LicenseRequestHandler(this.requestThread.getLooper(), this.group.eventLogger, this.group.experimentFlagEnabled, this.group.licenseFetcher, this.responseHandler, this.group.overrideValue, this.group.retryCount);
            if (openSession()) {
                requestKeys();
            }
        } else if (eventDispatcher != null && (this.state == STATE_OPENED || this.state == STATE_OPENED_WITH_KEYS)) {
            eventDispatcher.drmSessionAcquired(this.state);
        }
    }

    @Override
    public final void release(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.referenceCount--;
        if (this.referenceCount == 0) {
            this.state = STATE_RELEASED;
            this.responseHandler.removeCallbacksAndMessages(null);
            this.requestHandler.removeCallbacksAndMessages(null);
            this.requestHandler = null;
            this.requestThread.quit();
            this.requestThread = null;
            this.cryptoConfig = null;
            this.lastException = null;
            if (this.sessionId != null) {
                this.mediaDrm.closeSession(this.sessionId);
                this.sessionId = null;
            }
            this.group.onSessionReleased(this);
        }
        if (eventDispatcher != null) {
            this.eventDispatchers.remove(eventDispatcher);
            eventDispatcher.drmSessionReleased();
        }
    }

    /**
     * Reports the error to the event dispatchers. A session that has its keys stays usable;
     * any other goes to STATE_ERROR. errorSource is a DrmUtil.ERROR_SOURCE_* value.
     */
    public final void dispatch(Throwable error, int errorSource) {
        this.lastException = new DrmSessionException(error, DrmUtil.getErrorCodeForMediaDrmException(error, errorSource));
        Exception exception = error instanceof Exception ? (Exception) error : new IllegalStateException(error);
        for (Object eventDispatcher : this.eventDispatchers) {
            ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmSessionManagerError(exception);
        }
        if (this.state != STATE_OPENED_WITH_KEYS) {
            this.state = STATE_ERROR;
        }
    }

    /**
     * A MediaDrm event about this open session (DrmEventHandler), handled on the playback looper:
     * EVENT_PROVISION_REQUIRED provisions the device, EVENT_KEY_REQUIRED asks for keys again.
     */
    final void onMediaDrmEvent(int event) {
        this.responseHandler.post(() -> {
            if (this.state != STATE_OPENED && this.state != STATE_OPENED_WITH_KEYS) {
                return;
            }
            if (event == ExoMediaDrm.EVENT_PROVISION_REQUIRED) {
                provision();
            } else if (event == ExoMediaDrm.EVENT_KEY_REQUIRED) {
                requestKeys();
            }
        });
    }

    /** Opens the MediaDrm session; false when it is not open yet (provisioning) or failed. */
    private boolean openSession() {
        try {
            this.sessionId = this.mediaDrm.openSession();
            this.cryptoConfig = this.mediaDrm.createCryptoConfig(this.sessionId);
            this.state = STATE_OPENED;
            for (Object eventDispatcher : this.eventDispatchers) {
                ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmSessionAcquired(STATE_OPENED);
            }
            return true;
        } catch (NotProvisionedException e) {
            provision();
        } catch (Exception e) {
            dispatch(e, DrmUtil.ERROR_SOURCE_EXO_MEDIA_DRM);
        }
        return false;
    }

    private void provision() {
        this.requestHandler.obtainMessage(0, 1, 0, this.mediaDrm.getProvisionRequest()).sendToTarget();
    }

    /** Restores the offline licence's keys, or sends a key request for streaming keys. */
    private void requestKeys() {
        if (this.offlineLicenseKeySetId != null) {
            try {
                this.mediaDrm.restoreKeys(this.sessionId, this.offlineLicenseKeySetId);
                this.state = STATE_OPENED_WITH_KEYS;
                for (Object eventDispatcher : this.eventDispatchers) {
                    ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysRestored();
                }
            } catch (Exception e) {
                dispatch(e, DrmUtil.ERROR_SOURCE_EXO_MEDIA_DRM);
            }
            return;
        }
        try {
            this.group.licenseFetcher.securityLevel = LicenseUtils.getSecurityLevel(this.mediaDrm);
            ExoMediaDrm.KeyRequest keyRequest = this.mediaDrm.getKeyRequest(this.sessionId, this.schemeDatas, ExoMediaDrm.KEY_TYPE_STREAMING, this.group.keyRequestParameters);
            this.requestHandler.obtainMessage(1, 1, 0, keyRequest).sendToTarget();
        } catch (NotProvisionedException e) {
            provision();
        } catch (Exception e) {
            dispatch(e, DrmUtil.ERROR_SOURCE_LICENSE_ACQUISITION);
        }
    }

    /** msg.what 0 answers a provisioning request, 1 a key request. */
    private boolean onResponse(Message msg) {
        if (this.referenceCount == 0) {
            return true;
        }
        int errorSource = msg.what == 0 ? DrmUtil.ERROR_SOURCE_PROVISIONING : DrmUtil.ERROR_SOURCE_LICENSE_ACQUISITION;
        Object result = ((Pair) msg.obj).second;
        if (result instanceof Throwable) {
            dispatch((Throwable) result, errorSource);
            return true;
        }
        byte[] response = ((ResponseData) result).value;
        try {
            if (msg.what == 0) {
                this.mediaDrm.provideProvisionResponse(response);
                if (this.sessionId != null || openSession()) {
                    requestKeys();
                }
            } else {
                this.mediaDrm.provideKeyResponse(this.sessionId, response);
                this.state = STATE_OPENED_WITH_KEYS;
                for (Object eventDispatcher : this.eventDispatchers) {
                    ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysLoaded(new KeyRequestInfo.Builder().build());
                }
            }
        } catch (Exception e) {
            dispatch(e, errorSource);
        }
        return true;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final boolean playClearSamplesWithoutKeys() {
        return this.group.playClearSamplesWithoutKeys;
    }

    @Override
    public final DrmSessionException getError() {
        return this.state == STATE_ERROR ? this.lastException : null;
    }

    @Override
    public final UUID getSchemeUuid() {
        return this.group.uuid;
    }

    @Override
    public final CryptoConfig getCryptoConfig() {
        return this.cryptoConfig;
    }

    @Override
    public final Map queryKeyStatus() {
        return this.sessionId == null ? null : this.mediaDrm.queryKeyStatus(this.sessionId);
    }

    @Override
    public final byte[] getOfflineLicenseKeySetId() {
        return this.offlineLicenseKeySetId;
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType) {
        return this.sessionId != null && this.mediaDrm.requiresSecureDecoder(this.sessionId, mimeType);
    }
}
