/*
 * Runs the command of an element section for its status callback (CommandDispatcher).
 */
package unnamed;

public interface CallbackDispatcher {
    void dispatch(ElementCallback callback);
}
