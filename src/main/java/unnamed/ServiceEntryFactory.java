/*
 * Turns a service ID into a new ServiceEntry that shares the owning PrefetchOwner's clock, in the
 * shape of a java.util.function.Function; andThen and compose just delegate to Function's
 * defaults.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class ServiceEntryFactory implements Function {
    public final PrefetchOwner owner;

    public ServiceEntryFactory(PrefetchOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a String throws ClassCastException, and each call builds a fresh
        // entry.
        String serviceId = (String) obj;
        PrefetchEvent event = PrefetchEvent.PREFETCH_SERVICE_INITIALIZED;
        TimeSource clock = owner.clock;
        return new ServiceEntry(serviceId, clock);
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
