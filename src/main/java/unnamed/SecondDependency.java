/*
 * The second dependency of a client session, which ClientSessionFactory hands it; no file calls a
 * member of it.
 */
package unnamed;

public interface SecondDependency {
}
