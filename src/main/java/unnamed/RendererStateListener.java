/*
 * Hears a renderer's lifecycle: when it is enabled, when it starts and each time it reports that
 * it is ready. DEFAULT does nothing, so a renderer without a listener of its own needs no null
 * check.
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
    };

    void onReady();

    void onEnable();

    void onStart();
}
