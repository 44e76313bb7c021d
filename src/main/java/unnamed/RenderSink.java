/*
 * Told how the rendering of one template goes: the template's uri, the start and end of its
 * resolution, whether it materialized through wasm, whether it is loading, and the subscribe,
 * payload and dispose events of its subscription; reset clears what it was told before a new
 * materialization.
 */
package unnamed;

public interface RenderSink {
    void setTemplateUri(String templateUri);

    void beginResolve();

    void endResolve();

    void setWasm(boolean wasm);

    void setLoading(boolean loading);

    void reset();

    void onSubscribed();

    void onPayload();

    void onDisposed();
}
