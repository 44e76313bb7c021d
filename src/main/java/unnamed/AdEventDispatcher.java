package unnamed;

import java.util.concurrent.Executor;

/**
 * The app's event bus. Targets subscribe callbacks for an event class under a key (lock is the
 * key everyone uses); posting an event first prepares it (it must not be null), then hands a task
 * that calls deliver() to execute(), which runs it at once or on the executor.
 */
public class AdEventDispatcher {
    public static final Object lock = new Object();
    public static final Object eventLock = lock;
    public static final Object defaultTag = lock;
    public static final Object DEFAULT_KEY = lock;
    public static final Object defaultScope = lock;
    public static final Object EVENT_SOURCE = lock;
    public static final Object EVENT_CODE = lock;
    public static final Object EVENT_KEY = lock;

    public final EventQueue queue = new EventQueue();
    public final EventQueue eventQueue = queue;
    public final EventQueue handle = queue;
    public final EventQueue eventKeys = queue;
    private final Executor executor;

    public AdEventDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void subscribe(Object target, Class eventClass, Object key, EventCallback callback) {
        this.queue.add(target, eventClass, key, callback);
    }

    public void addHandler(Object target, Class eventClass, Object key, EventCallback callback) {
        subscribe(target, eventClass, key, callback);
    }

    /** A target that is itself an EventCallback receives every event posted under key. */
    public void register(Object target, Class targetClass, Object key) {
        if (target instanceof EventCallback) {
            subscribe(target, Object.class, key, (EventCallback) target);
        }
    }

    public void unregister(Object target) {
        this.queue.removeTarget(target);
    }

    /** Subscribes callback and returns the registration that unregister(List) takes out again. */
    public EventRegistration register(Object target, Class eventClass, Object key, EventCallback callback) {
        subscribe(target, eventClass, key, callback);
        return new EventRegistration(target, eventClass, key, callback);
    }

    public void unregister(java.util.List registrations) {
        for (Object registration : registrations) {
            this.queue.remove((EventRegistration) registration);
        }
    }

    public void prepare(Object event) {
        event.getClass();
    }

    public void record(Object event) {
        prepare(event);
    }

    public void post(Object event) {
        prepare(event);
    }

    public void recordEvent(Object event) {
        prepare(event);
    }

    public void prepareEvent(Object event) {
        prepare(event);
    }

    public void validate(Object event) {
        prepare(event);
    }

    public void track(Object event) {
        prepare(event);
    }

    public void checkEvent(Object event) {
        prepare(event);
    }

    public void register(Object event) {
        prepare(event);
    }

    /** Runs the task on this thread when immediate, otherwise on the executor. */
    public void execute(Runnable task, boolean immediate) {
        if (immediate) {
            task.run();
        } else {
            this.executor.execute(task);
        }
    }

    public void post(Runnable task, boolean immediate) {
        execute(task, immediate);
    }

    public void dispatch(Runnable task, boolean immediate) {
        execute(task, immediate);
    }

    public void enqueue(Runnable task, boolean immediate) {
        execute(task, immediate);
    }

    /** Hands event to every callback subscribed under key for its class. */
    public void deliver(Object key, Object event) {
        for (Object callback : this.queue.callbacksFor(key, event)) {
            ((EventCallback) callback).onEvent(event);
        }
    }

    public void dispatchState(Object state) {
        prepare(state);
        deliver(lock, state);
    }

    /** An event queued for delivery is prepared first, as a posted one is. */
    public void onEventQueued(Object event) {
        prepare(event);
    }
}
