package unnamed;

/** A reactive-stream callback with no value: {@link #run()} does its work, for example on completion. */
public interface RxAction {
    void run();
}
