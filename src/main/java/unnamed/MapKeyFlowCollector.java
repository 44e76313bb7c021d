/*
 * Suspending sequence generator that walks an EntryTableView's table and yields one TableEntry
 * (key and value) for each occupied slot. The metadata array is read as 64-bit groups of eight
 * one-byte slots. Before each yield the loop position is stored in fields and state is set to 1,
 * so invokeSuspend can resume just after the slot it yielded. invoke and create each make a fresh
 * instance bound to the given SequenceBuilder while keeping the shared owner.
 */
package unnamed;

import androidx.collection.ScatterMap;
import java.util.AbstractMap;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class MapKeyFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Saved position for resuming. table holds the owner, keys the metadata array, length the last
     * group index to scan, index the current group, bitmask that group's word, and remaining the
     * occupied bits not yet finished.
     */
    Object table;
    Object keys;
    int length;
    int index;
    long bitmask;
    long remaining;
    /**
     * 0 before the first run; 1 once a value has been yielded, which selects the resume branch.
     */
    int state;
    private Object collector;
    final EntryTableView owner;

    public MapKeyFlowCollector(EntryTableView owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SequenceScope builder = (SequenceScope) scope;
        Continuation suspendContinuation = (Continuation) continuation;
        MapKeyFlowCollector lambda = new MapKeyFlowCollector(this.owner, suspendContinuation);
        lambda.collector = builder;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SequenceScope builder = (SequenceScope) this.collector;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object table;
            int lastGroup;
            Object metadata;
            int group;
            // On resume, the saved position is restored, and a failure passed in by the consumer
            // is rethrown.
            if (state != 0) {
                long remaining = this.remaining;
                long bitmask = this.bitmask;
                int index = this.index;
                lastGroup = this.length;
                metadata = this.keys;
                table = this.table;
                if (result instanceof Failure) {
                    throw ((Failure) result).exception;
                }
                while (true) {
                    // Clears the lowest set bit, which marks the slot already yielded. For
                    // example, remaining 0x8080 becomes 0x8000, so the next slot is byte 1 of the
                    // group.
                    remaining &= -1L + remaining;
                    if (remaining == 0L) {
                        break;
                    }
                    int slotInGroup = Long.numberOfTrailingZeros(remaining) >>> 3;
                    int slot = (index << 3) + slotInGroup;
                    ScatterMap entries;
                    AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry((entries = ((EntryTableView) table).entries).keys[slot], entries.values[slot]);
                    this.collector = builder;
                    this.table = table;
                    this.keys = metadata;
                    this.length = lastGroup;
                    this.index = index;
                    this.bitmask = bitmask;
                    this.remaining = remaining;
                    state = 1;
                    if (builder.yield(entry, this) == suspended) {
                        return suspended;
                    }
                }
                // Once the resumed group is exhausted, scanning ends if that group was the last
                // one; otherwise it continues with the next group.
                if (index == lastGroup) {
                    return Unit.INSTANCE;
                }
                group = index + 1;
            } else {
                if (result instanceof Failure) {
                    throw ((Failure) result).exception;
                }
                EntryTableView owner = this.owner;
                table = owner;
                long[] groups = owner.entries.metadata;
                metadata = groups;
                // Groups 0 through length minus 2 are scanned. For example, a 4-word metadata
                // array scans groups 0 to 2, and an array shorter than 2 words yields nothing.
                lastGroup = groups.length - 2;
                if (lastGroup < 0) {
                    return Unit.INSTANCE;
                }
                group = 0;
            }
            while (true) {
                long word = ((long[]) metadata)[group];
                // each set high bit marks an occupied slot in this group
                for (long occupied = ~word & 0x8080808080808080L; occupied != 0L; occupied &= -1L + occupied) {
                    // Dividing the trailing-zero count by 8 gives the byte within the group. For
                    // example, a set bit 23 gives byte 2, which in group 1 is slot 8 + 2 = 10.
                    int slotInGroup = Long.numberOfTrailingZeros(occupied) >>> 3;
                    int slot = (group << 3) + slotInGroup;
                    ScatterMap entries;
                    AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry((entries = ((EntryTableView) table).entries).keys[slot], entries.values[slot]);
                    // The position is saved before yielding because yieldValue may suspend, and
                    // the resume branch continues from these fields.
                    this.collector = builder;
                    this.table = table;
                    this.keys = metadata;
                    this.length = lastGroup;
                    this.index = group;
                    this.bitmask = word;
                    this.remaining = occupied;
                    state = 1;
                    // If the builder suspends, the marker is returned so the sequence can resume
                    // this instance later.
                    if (builder.yield(entry, this) == suspended) {
                        return suspended;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MapKeyFlowCollector lambda = new MapKeyFlowCollector(this.owner, continuation);
        lambda.collector = scope;
        return lambda;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
