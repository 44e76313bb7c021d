/*
 * What running a command gives back: a completable stream that emits no values and tells its
 * observer onComplete once the command's work is done, or onError when it failed.
 */
package unnamed;

public interface CommandResult extends SourceObservable {
}
