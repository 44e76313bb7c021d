/*
 * A builder of the arguments a command is traced with (ViewNodeBuilder is the one the tree has):
 * the payload, custom map and weak view reference can be set before build.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CommandTraceArgsBuilder {
    public abstract CommandTraceArgs build();

    public abstract void setPayload(Object payload);

    public abstract void setCustomMap(CodecSet map);

    public abstract void setViewReference(WeakReference viewReference);
}
