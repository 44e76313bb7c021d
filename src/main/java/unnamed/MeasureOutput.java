/*
 * What a node type's prepare pass hands on to its bind: the collection node type sets result to the
 * NodeUpdate that bindView then applies to the node's view.
 */
package unnamed;

public final class MeasureOutput {
    public Object result;
}
