package unnamed;

/** One step of a watch request chain: {@link #apply} turns the step's input into its result. */
public interface ValueFunction {
    Object apply(Object input);
}
