/*
 * A function from one value to another, as the stream hooks and mappers apply it.
 */
package unnamed;

public interface Function2 {
    Object apply(Object value);
}
