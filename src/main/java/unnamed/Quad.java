/*
 * An immutable holder of four ComponentProvider references, each fixed at construction and read
 * directly.
 */
package unnamed;

public final class Quad{
    public final ComponentProvider first;
    public final ComponentProvider second;
    public final ComponentProvider third;
    public final ComponentProvider fourth;

    public Quad(final ComponentProvider first,final ComponentProvider second,final ComponentProvider third,final ComponentProvider fourth){
        this.first=first;
        this.second=second;
        this.third=third;
        this.fourth=fourth;
    }
}
