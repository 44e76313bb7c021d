/*
 * Activity-level component contract: reset, build a default ScopedComponent, expose ProtoSource
 * state.
 */
package unnamed;

public interface ActivityComponent {
    void reset();

    ScopedComponent createDefaultComponent();

    ProtoSource getComponentState();
}
