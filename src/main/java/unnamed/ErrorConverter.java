/*
 * A player error as the QoE log reports it: its category (DEFAULT when made without one), its
 * type (such as "player.exception" or "net.badstatus"), the playback position it happened at, the
 * info text or cause that tells more, and the flags that say how it is handled (fatal,
 * reportable, retried, fallback).
 * ErrorBuilder builds one field by field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class ErrorConverter {
    public final Object category;
    public String type;
    public final Optional timestamp;
    public final String info;
    public final Throwable cause;
    public boolean fatal;
    public boolean reportable = true;
    public boolean isPlayerError;
    public boolean fallback;
    public boolean retryHandled;
    public boolean retryDisabled;
    public Optional numericValue = Optional.empty();
    public final List extras = new ArrayList();

    public ErrorConverter(Object category, String type, long positionMs, String info, Throwable cause) {
        this.category = category;
        this.type = type;
        this.timestamp = Optional.of(Long.valueOf(positionMs));
        this.info = info;
        this.cause = cause;
    }

    public ErrorConverter(Object category, String type, long positionMs, String info) {
        this(category, type, positionMs, info, null);
    }

    public ErrorConverter(Object category, String type, long positionMs, Throwable cause) {
        this(category, type, positionMs, cause != null ? cause.toString() : null, cause);
    }

    public ErrorConverter(String type, long positionMs, String info) {
        this(ErrorCategory.DEFAULT, type, positionMs, info, null);
    }

    public ErrorConverter(String type, long positionMs, Throwable cause) {
        this(ErrorCategory.DEFAULT, type, positionMs, cause);
    }

    public ErrorConverter(String type, long positionMs) {
        this(ErrorCategory.DEFAULT, type, positionMs, (String) null, null);
    }

    public String type() {
        return this.type;
    }

    /** A copy of this error tagged with the fallback that follows it ("c." and the reason's tag). */
    public ErrorConverter withReason(FallbackReason reason) {
        ErrorBuilder builder = new ErrorBuilder(this);
        builder.addTag("c." + reason.tag);
        return keepFlags(builder.build());
    }

    /** A copy of this error tagged with why it is, or is not, retried ("r." and the reason). */
    public ErrorConverter withReason(RetryReason reason) {
        ErrorBuilder builder = new ErrorBuilder(this);
        builder.addTag("r." + reason.name().toLowerCase(java.util.Locale.ROOT));
        return keepFlags(builder.build());
    }

    private ErrorConverter keepFlags(ErrorConverter copy) {
        copy.reportable = reportable;
        copy.isPlayerError = isPlayerError;
        copy.retryHandled = retryHandled;
        copy.retryDisabled = retryDisabled;
        return copy;
    }

    @Override
    public String toString() {
        return "ErrorConverter{type=" + type + ", info=" + info + ", fatal=" + fatal + "}";
    }
}
