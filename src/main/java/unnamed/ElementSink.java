/*
 * Where a node's resolved elements go (LoggingPropertiesConverter submits the element it resolves
 * anew): submit takes them as a list.
 */
package unnamed;

public interface ElementSink {
    void submit(ImmutableArrayList elements);
}
