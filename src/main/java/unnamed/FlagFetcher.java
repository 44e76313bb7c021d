/*
 * The record of the phenotype flag stores of one shared config: for each store's name, the
 * account its flags were last read for. fetch replaces the record, on executor, with what function
 * makes of it; the future gives the new record.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface FlagFetcher {
    ListenableFuture fetch(Function function, Executor executor);
}
