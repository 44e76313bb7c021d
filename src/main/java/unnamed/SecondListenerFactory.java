/*
 * The component's provider of the MDX watch sync listener (MdxListenerSetFactory adds and
 * attaches it when watch sync is on).
 */
package unnamed;

public interface SecondListenerFactory extends ComponentProvider {
    @Override
    MdxListener get();
}
