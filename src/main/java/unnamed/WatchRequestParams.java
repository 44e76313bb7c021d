/*
 * The params a streaming watch request was made from, kept so that a stream that fails before any
 * part arrives can fall back to one plain request of the same params (FallbackErrorHandler sends it
 * through a WatchParamsRequest). send issues that request under the given streaming settings and
 * gives the stream of its response parts; streamed tells whether it goes over the streaming path.
 */
package unnamed;

public interface WatchRequestParams {
    RxObservable send(boolean streamed, StreamingSettings settings);
}
