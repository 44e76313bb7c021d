/*
 * The element a template resolve materialized, as TemplateResolveObserver emits it and the
 * debugger's latest model is taken from: its flat element.
 */
package unnamed;

public final class ElementModelSnapshot {
    public final FbsElement element;

    public ElementModelSnapshot(FbsElement element) {
        this.element = element;
    }
}
