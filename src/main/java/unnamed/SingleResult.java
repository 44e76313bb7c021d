/*
 * A result that gives one value (or an error) to its observer once subscribed, as a store query
 * answers (MappedSingle: a source's value passed through a mapper).
 */
package unnamed;

public interface SingleResult extends SourceObservable {
}
