/*
 * The view config an ElementsViewFactory hands each of its recycler helpers; its users only pass it on.
 */
package unnamed;

public interface TaskResult {
}
