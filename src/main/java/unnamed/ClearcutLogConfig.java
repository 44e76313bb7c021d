package unnamed;

import java.util.concurrent.Executor;

/**
 * The setup of the logging client: where logs go (endpoint, log source), who sends them (package,
 * version, client info) and the executor they are sent on.
 */
public final class ClearcutLogConfig {
    public String logSourceName;
    public int logSource;
    public String packageName;
    public String versionName;
    public String endpointUrl;
    public ClientInfo2 clientInfo;
    public Executor executor;
}
