package unnamed;

import java.util.concurrent.Future;

/**
 * Gives the InnerTube backend once it is known.
 */
public interface InnerTubeBackendApi {
    Future backend();
}
