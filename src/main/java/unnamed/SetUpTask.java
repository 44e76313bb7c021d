package unnamed;

/**
 * The set-up of a shared environment that SharedEnvironment.runEnvironmentInit runs inside its
 * latency span: the environment and the latency logger its setUpEnvironment is given.
 */
public final class SetUpTask {
    public final SharedEnvironment environment;
    public final LatencyLogger logger;

    public SetUpTask(SharedEnvironment environment, LatencyLogger logger) {
        this.environment = environment;
        this.logger = logger;
    }
}
