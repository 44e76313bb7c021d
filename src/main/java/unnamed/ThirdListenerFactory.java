/*
 * The component's provider of the listener MdxListenerSetFactory adds beside the watch sync one,
 * without attaching it.
 */
package unnamed;

public interface ThirdListenerFactory extends ComponentProvider {
}
