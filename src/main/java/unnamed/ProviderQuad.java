/*
 * Holds four component providers in final fields, set once in the constructor with no null checks.
 */
package unnamed;

public final class ProviderQuad {
    public final ComponentProvider second;
    public final ComponentProvider third;
    public final ComponentProvider fourth;
    public final ComponentProvider first;

    public ProviderQuad(ComponentProvider first, ComponentProvider second, ComponentProvider third, ComponentProvider fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
