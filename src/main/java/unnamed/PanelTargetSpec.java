/*
 * The sealed base (Kotlin) of the panel targets a panel can be opened on, of which the tree holds
 * one kind, PanelTargetPair; its constructor takes the compiler's default-constructor marker,
 * passed as null. The panel command's target message is PanelTarget, another thing of the name.
 */
package unnamed;

public abstract class PanelTargetSpec {
    protected PanelTargetSpec(Object marker) {
    }
}
