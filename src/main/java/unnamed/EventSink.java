/*
 * Callback interface that receives one EventMessage per accept call.
 */
package unnamed;

public interface EventSink {
    void accept(EventMessage event);
}
