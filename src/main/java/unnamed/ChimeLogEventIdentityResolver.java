/*
 * Extracts the account identity behind a logging event whose source extension must be a
 * ChimeFrontendLog. The result is an identity made of the account's ID string and an optional
 * email. When the extension has the wrong type or the ID is empty, it reports a warning-level
 * client error and returns an empty Optional instead. The error logger is resolved from the
 * provider only on those failure paths, so a well-formed event never touches it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import javax.inject.Provider;

public final class ChimeLogEventIdentityResolver implements LogEventIdentityResolver {
    /**
     * Expected to be a ForwardingFactory whose field a holds the ClientErrorLogger provider; a null a throws
     * IllegalStateException instead of reporting anything.
     */
    final Provider provider;

    public ChimeLogEventIdentityResolver(Provider errorLoggerProvider) {
        this.provider = errorLoggerProvider;
    }

    @Override
    public final Optional resolveIdentity(ClearcutLogEventBuilder logEvent) {
        MessageLite messageLite = logEvent.n;
        // Any other extension type, including a null extension, is reported and yields an empty
        // Optional rather than throwing.
        if (!(messageLite instanceof ChimeFrontendLog)) {
            ComponentProvider componentProvider = ((ForwardingFactory) provider).a;
            if (componentProvider == null) {
                throw new IllegalStateException();
            }
            ClientErrorLogger errorLogger = (ClientErrorLogger) componentProvider.get();
            ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
            builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
            builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_LOGGING);
            builder.setType(ClientErrorType.EXCEPTION_TYPE_CLEARCUT_LOG_EVENT_BUILDER_IDENTITY_ERROR);
            builder.setMessage("logEventBuilder.getSourceExtension() is not ChimeFrontendLog");
            errorLogger.captureClientErrorLoggable(builder.build());
            return Optional.empty();
        }

        ChimeFrontendLog chimeFrontendLog = (ChimeFrontendLog) messageLite;
        ChimeLogDetails chimeExt = chimeFrontendLog.details;
        // Absent submessages fall back to default instances, so the field reads below never see
        // null; a missing chain therefore ends in the empty-ID branch.
        if (chimeExt == null) {
            chimeExt = ChimeLogDetails.DEFAULT_INSTANCE;
        }
        ChimeAccountInfo extras = chimeExt.accountInfo;
        if (extras == null) {
            extras = ChimeAccountInfo.DEFAULT_INSTANCE;
        }
        String obfuscatedGaiaId = extras.obfuscatedGaiaId;

        // TextUtils.isEmpty treats null and "" alike, so both cases are reported with the same
        // message.
        if (TextUtils.isEmpty(obfuscatedGaiaId)) {
            ComponentProvider componentProvider = ((ForwardingFactory) provider).a;
            if (componentProvider == null) {
                throw new IllegalStateException();
            }
            ClientErrorLogger errorLogger = (ClientErrorLogger) componentProvider.get();
            ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
            builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
            builder.setCategory(ClientErrorCategory.EXCEPTION_CATEGORY_LOGGING);
            builder.setType(ClientErrorType.EXCEPTION_TYPE_CLEARCUT_LOG_EVENT_BUILDER_IDENTITY_ERROR);
            builder.setMessage("obfuscatedGaiaId is empty");
            errorLogger.captureClientErrorLoggable(builder.build());
            return Optional.empty();
        }

        Optional optional$ofNullable = Optional.empty();

        if (obfuscatedGaiaId == null) {
            throw new NullPointerException("Null obfuscatedGaiaId");
        }

        Optional result$account;
        ChimeLogDetails chimeExt2 = chimeFrontendLog.details == null ? ChimeLogDetails.DEFAULT_INSTANCE : chimeFrontendLog.details;
        ChimeAccountInfo extras2 = chimeExt2.accountInfo == null ? ChimeAccountInfo.DEFAULT_INSTANCE : chimeExt2.accountInfo;
        String email = extras2.email;
        // An empty email is not an error: for ID "x" with email "" the result is
        // LogEventIdentity("x", Optional.empty()).
        if (TextUtils.isEmpty(email)) {
            result$account = optional$ofNullable;
        } else {
            result$account = Optional.of(email);
        }

        Optional accountOptional = Optional.of(new LogEventIdentity(obfuscatedGaiaId, result$account));

        return accountOptional;
    }
}
