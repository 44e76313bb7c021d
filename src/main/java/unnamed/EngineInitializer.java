package unnamed;

import org.chromium.net.CronetEngine;

/**
 * Run on each Cronet engine once it is built, for example to register request listeners on it.
 */
public interface EngineInitializer {
    void initialize(CronetEngine engine);
}
