/*
 * Builds an ErrorConverter: the type is given first, the other fields are set one by one, and
 * build() makes the error from them. A builder made from an error starts with its fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class ErrorBuilder {
    public String type;
    public Object category;
    public String detail;
    public Throwable cause;
    public boolean fatal;
    public boolean fallback;
    public boolean isException;
    public Optional timeMs = Optional.empty();
    public Optional numericValue = Optional.empty();
    public Optional severe = Optional.empty();
    public final List configModifiers = new ArrayList();

    public ErrorBuilder(String type) {
        this.type = type;
    }

    public ErrorBuilder(ErrorConverter error) {
        this.type = error.type;
        this.category = error.category;
        this.detail = error.info;
        this.cause = error.cause;
        this.fatal = error.fatal;
        this.fallback = error.fallback;
        this.timeMs = error.timestamp;
        this.numericValue = error.numericValue;
        this.configModifiers.addAll(error.extras);
    }

    /** Adds a tag to the detail text, after the detail there is (";" between the two). */
    public ErrorBuilder addTag(String tag) {
        detail = detail == null || detail.isEmpty() ? tag : detail + ";" + tag;
        return this;
    }

    public ErrorConverter build() {
        ErrorConverter error = new ErrorConverter(category, type,
                ((Long) timeMs.orElse(Long.valueOf(0L))).longValue(), detail, cause);
        error.fatal = fatal;
        error.fallback = fallback;
        error.numericValue = numericValue;
        error.extras.addAll(configModifiers);
        return error;
    }
}
