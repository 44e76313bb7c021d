/*
 * Sends a player request through Onesie (PlayerRequestLoader): load() starts the load of the
 * request with the caller's callback, the queue it may fall back to, the load's listener and
 * whether streaming is off for it.
 */
package unnamed;

public interface OnesieLoader {
    OnesieLoadResult load(BaseInnerTubeRequest request, OnesieCallback callback, RequestQueue queue,
            LoaderListener listener, boolean disableStream);
}
