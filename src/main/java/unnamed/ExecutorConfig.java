package unnamed;

/**
 * The executor settings of a logging client factory.
 */
public final class ExecutorConfig {
}
