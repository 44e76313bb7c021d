package unnamed;

/** A function of the reactive-stream runtime: {@link #apply} maps one value to another. */
public interface bvdv {
    Object apply(Object value);
}
