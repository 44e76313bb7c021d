/*
 * The switches of an elements host that gate its debugging aids: whether each element's state is
 * tracked (and its latest model kept for the debugger), and whether the debugger is told what is
 * materialized.
 */
package unnamed;

public interface ElementDebugSettings {
    boolean isTrackingEnabled();

    boolean isDebugEnabled();
}
