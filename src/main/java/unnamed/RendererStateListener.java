/*
 * Hears a renderer's lifecycle: when it is enabled, when it starts, each time it reports that
 * it is ready and each input buffer it queues. DEFAULT does nothing, so a renderer without a
 * listener of its own needs no null check.
 */
package unnamed;

public interface RendererStateListener {
    RendererStateListener DEFAULT = new RendererStateListener() {
        @Override
        public void onReady() {
        }

        @Override
        public void onEnable() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onInputQueued() {
        }
    };

    void onReady();

    void onEnable();

    void onStart();

    void onInputQueued();
}
