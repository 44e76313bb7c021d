/*
 * The environment of the ads code, which the component's ad factories fetch before they build
 * their products; none of them reads anything from it.
 */
package unnamed;

public interface AdsEnvironment {
}
