/*
 * What streamFactoryProvider gives MainApplication: the component (a ComponentImpl) that the
 * start-up stream is built from.
 */
package unnamed;

public final class StreamComponentHolder {
    public final Object component;

    public StreamComponentHolder(Object component) {
        this.component = component;
    }
}
