/*
 * Supplies proof-of-origin tokens for one session, either at once from the minter's current policy
 * or by asking the minter to mint through a callback. Both paths build a TokenRequest the same
 * way: type 2 when a session id is held, type 1 when it is null. The callback path runs only when
 * an experiment value is a true boolean. That value is read from the cookie helper's cached config
 * or from a freshly loaded one; otherwise the method returns without doing anything.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;
import com.google.android.libraries.youtube.media.interfaces.ProofOfOriginTokenManager;

import java.util.Collections;

import unnamed.ExperimentFlags;
import unnamed.ExperimentValues;
import unnamed.EventLogger;
import unnamed.TokenRequest;
import unnamed.PlaybackPolicy;
import unnamed.VideoEventListener;
import unnamed.ErrorBuilder;
import unnamed.CacheContext;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;
import unnamed.ClientConfig;
import unnamed.ProtoSource;
import unnamed.ErrorReporter;
import unnamed.ErrorHandlerHolder;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.ErrorSupport;
import unnamed.RxHooks;
import unnamed.SubscribeHook;

public class PlatypusProofOfOriginTokenManager extends ProofOfOriginTokenManager {
    /**
     * Receives error events, built with ErrorBuilder, for missing tokens or missing callbacks.
     */
    private final EventLogger logger;
    private final String sessionId;
    private final CacheContext settings;
    private final VideoEventListener tokenMinter;

    public PlatypusProofOfOriginTokenManager(VideoEventListener tokenMinter, EventLogger logger, String sessionId, CacheContext settings) {
        this.tokenMinter = tokenMinter;
        this.logger = logger;
        this.sessionId = sessionId;
        this.settings = settings;
    }

    @Override
    public final byte[] mintPoTokenImmediately() {
        // The session id is passed even when null; only the type number tells the two cases apart.
        TokenRequest tokenRequest = new TokenRequest(this.sessionId, this.sessionId == null ? 1 : 2);
        PlaybackPolicy policy = this.tokenMinter.getPolicy(tokenRequest);
        // With no policy for this request, the minter's default policy supplies the token and the
        // miss is logged as potoken.nulloninit. The caller therefore receives the default policy's
        // token instead of a failure.
        if (policy == null) {
            policy = this.tokenMinter.createDefaultPolicy();
            EventLogger eventLogger = this.logger;
            ErrorBuilder errorBuilder = new ErrorBuilder("potoken.nulloninit");
            errorBuilder.detail = "Session token not initialized.";
            eventLogger.reportError(errorBuilder.build());
        }
        return policy.poToken;
    }

    @Override
    public final void startMintingPoTokenWithRefresh(OnPoTokenMintedCallback onPoTokenMintedCallback) {
        ExperimentFlags cookieHelper = this.settings.cookieHelper;
        if (cookieHelper.flagIndex + 151 >= 0) {
            boolean enabled = ExperimentFlags.DEFAULT.enabled;
        }
        boolean enabled = ExperimentFlags.DEFAULT.enabled;
        ExperimentValues experimentValues = cookieHelper.experimentValues;
        // Without experiment values there is no flag to read, so no minting starts and the
        // callback is never called.
        if (experimentValues == null) {
            return;
        }
        ClientConfig experimentConfig2;
        // A cached config is used as is; otherwise the source is read synchronously on the calling
        // thread.
        if (experimentValues.cachedConfig == null) {
            // Read the experiment config synchronously from its source.
            ProtoSource protoSource = experimentValues.source;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            ResultHolder resultHolder = new ResultHolderImpl();
            try {
                SubscribeHook internalHandler = RxHooks.subscribeHook;
                protoSource.readInto(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable throwable) {
                ErrorReporter.report(throwable);
                ErrorSupport.report(throwable);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(throwable);
                throw nullPointerException;
            }
            Object value = resultHolder.getValue();
            // A read that yields no value falls back to the default instance, so the lookups below
            // never see a null config.
            experimentConfig2 = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            experimentConfig2 = experimentValues.cachedConfig;
        }
        ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
        if (experimentConfig == null) {
            // Applies the same fallback to the nested config, so its values map can be read
            // without a null check.
            experimentConfig = ExperimentConfig.DEFAULT;
        }
        experimentConfig.getClass();
        // Minting with refresh only runs when this boolean experiment value is set.
        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45462819L);
        // Only a value of type 1 holding true enables minting. A missing key, another type or a
        // false value all end the method with nothing done.
        if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
            // A missing callback is logged as potoken.nocallback rather than thrown, so the caller
            // gets no signal apart from the log.
            if (onPoTokenMintedCallback == null) {
                EventLogger eventLogger = this.logger;
                ErrorBuilder errorBuilder = new ErrorBuilder("potoken.nocallback");
                errorBuilder.detail = "No callback received.";
                eventLogger.reportError(errorBuilder.build());
                return;
            }
            VideoEventListener videoEventListener = this.tokenMinter;
            String currentSessionId = this.sessionId;
            int tokenType;
            if (currentSessionId != null) {
                tokenType = 2;
            } else {
                tokenType = 1;
            }
            // Minting is handed to the minter together with the callback, through which any token
            // is delivered.
            videoEventListener.mintPoToken(onPoTokenMintedCallback, new TokenRequest(currentSessionId, tokenType));
        }
    }
}
