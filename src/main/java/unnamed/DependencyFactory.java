/*
 * A generated factory of a component's dependency, as Factory is (the command handler providers
 * implement it).
 */
package unnamed;

public interface DependencyFactory extends Factory {
}
