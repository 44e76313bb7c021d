package unnamed;

import java.util.concurrent.Executor;

/** Base class for objects that are initialized in phases. */
public class Initializer implements BlockingInitTask {

	private static final ClassNameLogger logger = ClassNameLogger.c("com/google/android/libraries/youtube/common/async/Initializer");

	/** Initialization phases, used as bit flags. */
	public static final int CRITICAL = 1 << 0;
	public static final int LESS_CRITICAL = 1 << 1;
	public static final int NON_CRITICAL = 1 << 2;
	/**
	 * ALL_PHASES is 7; hasRun is true only when all three bits are set, whether by the individual
	 * phases or by initOnce.
	 */
	public static final int ALL_PHASES = CRITICAL | LESS_CRITICAL | NON_CRITICAL;

	private int didInit;

	public Initializer() {}

	@Deprecated
	public final void blockingInit() {
		initOnce();
	}

	private synchronized void initOnce() {
		if (!hasRun()) {
			doInitOnce();
		}
	}

	private void doInitOnce() {
		try {
			doInit();
		} catch (Throwable t) {
			// Failures propagate to the caller; all phases are marked as done only on success.
			throw t;
		}
		// This overwrites any partial bits, so later phase calls become no-ops even for phases
		// that doInit never ran.
		didInit = ALL_PHASES;
	}

	final boolean hasRun() {
		return didInit == ALL_PHASES;
	}

	@Deprecated
	protected void doInit() {
		initNonCritical();
	}

	public void initCritical() {
		synchronized (this) {
			try {
				// The bit is set before the hook runs, so a phase that throws is not retried and a
				// re-entrant call returns at once.
				if (markPhase(CRITICAL)) {
					doCritical();
				}
			} catch (RuntimeException e) {
				throw e;
			}
		}
	}

	protected void doCritical() {}

	public void initLessCritical() {
		synchronized (this) {
			try {
				if (markPhase(LESS_CRITICAL)) {
					// Lower phases run first and are skipped if already marked, so the hooks run
					// in CRITICAL, LESS_CRITICAL, NON_CRITICAL order, each at most once.
					initCritical();
					doLessCritical();
				}
			} catch (RuntimeException e) {
				throw e;
			}
		}
	}

	protected void doLessCritical() {}

	public void initNonCritical() {
		synchronized (this) {
			try {
				if (markPhase(NON_CRITICAL)) {
					initLessCritical();
					doNonCritical();
				}
			} catch (RuntimeException e) {
				throw e;
			}
		}
	}

	protected void doNonCritical() {}

	/** Performs all as-yet-uninitialized phases, if this {@link Initializer} has not been initialized. */
	public synchronized void initRemainingPhases() {
		initOnce();
	}

	/**
	 * Marks an initialization {@code phase} as done, returning {@code true} if it was not marked before and
	 * should therefore be run.
	 */
	private boolean markPhase(int phase) {
		// Example: with didInit 3 and phase 4 the AND gives 0, so didInit becomes 7 and the method
		// returns true.
		if ((didInit & phase) == phase) return false;
		didInit |= phase;
		return true;
	}

	/** Retrieves the bit field of the phases this {@link Initializer} has done. */
	public final synchronized int getPhase() {
		return didInit;
	}

	/** Runs the remaining initialization on the given {@link Executor executor}. */
	@Deprecated
	public final void init(Executor executor) {
		Runnable command = () -> {
			initOnce();
		};
		// The task takes the same lock, so it waits for any phase that is running on another
		// thread.
		executor.execute(RunnableWrapper.wrap(command));
	}
}
