/*
 * The state of a TemplateComponent: its id and the binder that runs its template. The binder is
 * set when the component's initial state is made; a state carried into a new one shares it.
 */
package unnamed;

public final class TemplateState extends ComponentState {
    public int id;
    public TemplateBinder binder;

    public TemplateState(int id) {
        this.id = id;
    }
}
