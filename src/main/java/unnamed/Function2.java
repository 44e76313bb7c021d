/*
 * A function from one value to another, as the stream hooks and mappers apply it; the same
 * function object that other code names ValueFunction.
 */
package unnamed;

public interface Function2 extends ValueFunction {
    @Override
    Object apply(Object value);
}
