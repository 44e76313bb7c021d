/*
 * Has the same shape as Quad: four final ComponentProvider fields set once in the constructor and
 * exposed directly.
 */
package unnamed;

public final class QuadHolder{
    public final ComponentProvider first;
    public final ComponentProvider second;
    public final ComponentProvider third;
    public final ComponentProvider fourth;

    public QuadHolder(final ComponentProvider first,final ComponentProvider second,final ComponentProvider third,final ComponentProvider fourth){
        this.first=first;
        this.second=second;
        this.third=third;
        this.fourth=fourth;
    }
}
