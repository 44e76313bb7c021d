package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The startup of the app: when each startup stage was reported, by stage.
 */
public final class StartupScope {
    public final Map stages = new ConcurrentHashMap();

    /** Records the stage at timeMillis, the first time it is reported. */
    public void record(int stage, long timeMillis) {
        this.stages.putIfAbsent(stage, timeMillis);
    }
}
