/*
 * Forwards every Throwable it receives to AttestationDelayedEventDispatcher.access$000. The Object
 * overload casts first, so a non-Throwable throws ClassCastException.
 */
package unnamed;

public final class DispatchErrorHandler implements ThrowableConsumer {
        @Override
        public final void accept(Object obj) {
            AttestationDelayedEventDispatcher.access$000((Throwable) obj);
        }

        @Override
        public final void accept(Throwable th) {
            AttestationDelayedEventDispatcher.access$000(th);
        }
    }
