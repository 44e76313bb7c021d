/*
 * What a streaming watch response filter keeps: the response types (StreamingResponseType) a part
 * of the watch request takes.
 */
package unnamed;

import java.util.Set;

public abstract class ResponseTypeSource {
    public final Set allowedTypes;

    protected ResponseTypeSource(Set allowedTypes) {
        this.allowedTypes = allowedTypes;
    }
}
