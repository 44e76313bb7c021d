/*
 * A session with a cast device; its type tells the kind of session (the cast button skips the
 * permission prompt for type 1). MdxSessionFactory builds one from the app context and the cast
 * parts of its components (type 0: no file gives such a session another); it keeps them as
 * built, and no file reads them yet.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class MdxSession {
    private final int type;
    public Context context;
    public DeviceInfo deviceInfo;
    public TileLoaderPair tileLoaderPair;
    public RouteController routeController;
    public NetworkRouter networkRouter;
    public Timeouts timeouts;
    public MdxSessionConfig config;
    public Clock3 clock;
    public SessionHelper sessionHelper;
    public List list;
    public Logger logger;

    public MdxSession(int type) {
        this.type = type;
    }

    public MdxSession(Context context, DeviceInfo deviceInfo, TileLoaderPair tileLoaderPair,
            RouteController routeController, NetworkRouter networkRouter, Timeouts timeouts,
            MdxSessionConfig config, Clock3 clock, SessionHelper sessionHelper, List list, Logger logger) {
        this(0);
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.tileLoaderPair = tileLoaderPair;
        this.routeController = routeController;
        this.networkRouter = networkRouter;
        this.timeouts = timeouts;
        this.config = config;
        this.clock = clock;
        this.sessionHelper = sessionHelper;
        this.list = list;
        this.logger = logger;
    }

    public int getType() {
        return this.type;
    }
}
