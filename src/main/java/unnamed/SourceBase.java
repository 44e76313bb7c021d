/*
 * A publisher of a back-pressured stream under the name the prefetch code gives it (the role of
 * reactive streams' Publisher, RxPublisher): every Source is one; an operator may give back either.
 */
package unnamed;

public interface SourceBase extends RxPublisher {
}
