/*
 * Makes the resource loading steps of the elements resource loader: create(id) the load of one
 * resource's entry, preload() the preloading the loader starts once it is handed over. The program
 * that hosts the elements runtime provides it.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public interface ResourceFactory {
    EntryLoad create(String id);

    ListenableFuture preload();

    /** The load of one resource's entry. */
    interface EntryLoad {
        ResourceEntry load() throws IOException;
    }
}
