/*
 * The generation of a phenotype flag store's cached flags: count goes up once each time a cached
 * update is dropped, so a reader can tell that the flags it holds are older.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlagStoreGeneration {
    public final AtomicInteger count = new AtomicInteger();
}
