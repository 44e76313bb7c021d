/*
 * The subscriber side of a ResponseChannel: takes each model the channel's listener emits.
 */
package unnamed;

public interface ResponseEmitter {
    void emit(Object model);
}
