package unnamed;

/**
 * The source of a created stream of the reactive-stream runtime: {@link #a} is handed the emitter of
 * each subscription and sends its values and error through it.
 */
public interface RxOnSubscribe {
    void a(RxEmitter emitter);
}
