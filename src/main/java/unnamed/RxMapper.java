package unnamed;

/** A function of the reactive-stream runtime: {@link #apply} maps one value to another. */
public interface RxMapper {
    Object apply(Object value);
}
