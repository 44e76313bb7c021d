package unnamed;

/**
 * Logs a device status load that failed.
 */
public final class DeviceStatusFailureHandler implements ThrowableConsumer {
    private static final CallerClassLogger logger = CallerClassLogger.c();

    @Override
    public final void accept(Throwable error) {
        logger.e().i(error).q("Failed to load device status.");
    }
}
