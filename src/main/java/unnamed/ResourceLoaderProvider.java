package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Gives the Elements resource loader: load makes a new one on the calling thread, loadFuture gives
 * the future of the shared one.
 */
public interface ResourceLoaderProvider {
    ResourceLoader load();

    ListenableFuture loadFuture();
}
