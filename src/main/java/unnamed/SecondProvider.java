/*
 * The component's provider of a client session's second dependency (ClientSessionFactory).
 */
package unnamed;

public interface SecondProvider extends ComponentProvider {
    @Override
    SecondDependency get();
}
