/*
 * Routes a leveled log message to one of the ErrorLogger2 instances in the service's logger holder
 * and writes it with up to three arguments. The level selects the logger family. For the two
 * families with variants, the monitored and reported flags choose between the monitored,
 * unreported and plain loggers.
 */
package unnamed;

import java.util.List;

public final class EventLogger3 {
	final ReferrerService component;

	public EventLogger3(final ReferrerService component) {
		this.component = component;
	}

	/**
	 * Level is 1-based: 1 gives verbose, 2 the error family, 4 debug and 5 the warn family. Any
	 * other value, including 3, gives info. For example, level 5 with monitored false and reported
	 * true lands on warn.
	 */
	public final void logEvent(final int level, final String msg, final List args, final boolean monitored, final boolean reported) {
		// Pick the logger for the level and flags
		ErrorLogger2 logger = null;
		switch (level - 1) {
			case 0:
				ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
				logger = component.featureFlagsProvider.loggers.verbose;
				break;
			case 1:
				// monitored takes priority over reported; with neither monitored nor reported set,
				// the unreported logger is used.
				if (monitored) {
					ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
					logger = component.featureFlagsProvider.loggers.monitoredError;
				} else if (!reported) {
					ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
					logger = component.featureFlagsProvider.loggers.unreportedError;
				} else {
					ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
					logger = component.featureFlagsProvider.loggers.error;
				}
				break;
			case 3:
				ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
				logger = component.featureFlagsProvider.loggers.debug;
				break;
			case 4:
				if (monitored) {
					ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
					logger = component.featureFlagsProvider.loggers.monitoredWarn;
				} else if (!reported) {
					ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
					logger = component.featureFlagsProvider.loggers.unreportedWarn;
				} else {
					ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
					logger = component.featureFlagsProvider.loggers.warn;
				}
				break;
			default:
				ServiceRegistry.requireInitialized(component.featureFlagsProvider.loggers);
				logger = component.featureFlagsProvider.loggers.info;
		}

		// Pass up to three list entries as message arguments
		int size = args.size();
		if (size == 1) {
			logger.owner.write(logger.priority, logger.logToService, logger.logToLocal, msg, args.get(0), null, null); 
		} else if (size == 2) {
            logger.owner.write(logger.priority, logger.logToService, logger.logToLocal, msg, args.get(0), args.get(1), null);
        } else if (size != 3) {
            logger.owner.write(logger.priority, logger.logToService, logger.logToLocal, msg, null, null, null);
        } else {
            logger.owner.write(logger.priority, logger.logToService, logger.logToLocal, msg, args.get(0), args.get(1), args.get(2));
        }
	}
}
