/*
 * Turns the captured transfer query into a filtered query with two conditions on the state column:
 * one equal to the FAILED value and one not equal to the COMPLETE value. Before each filter is
 * added, ValueUtils.compare is checked on the query's column values against the state column. If
 * that check is negative, an IllegalArgumentException is thrown and no query is returned.
 */
package com.google.android.libraries.youtube.offline.transfer.base;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

import unnamed.Column;
import unnamed.ColumnValues;
import unnamed.TransferColumns;
import unnamed.TransferQuery;
import unnamed.TransferState;
import unnamed.TransfersQuery;
import unnamed.ValueUtils;
import unnamed.WhereStateEquals;
import unnamed.WhereStateNotEquals;

public final class EntitiesTransfersDbHelper$$ExternalSyntheticLambda2 implements Supplier {
    public final TransferQuery transferQuery;

    public EntitiesTransfersDbHelper$$ExternalSyntheticLambda2(TransferQuery transferQuery) {
        this.transferQuery = transferQuery;
    }

    @Override
    public final Object get() {
        TransferQuery transferQuery = this.transferQuery;
        List builder = new ArrayList<>();
        Column column = TransferColumns.STATE;
        // The enum's numeric value is widened to long because the filter stores its operand as a
        // long.
        int failedState = TransferState.TRANSFER_STATE_FAILED.value;
        ColumnValues columnValues = transferQuery.values;
        if (ValueUtils.compare(columnValues, column) >= 0) {
            // The 2 is passed through unchanged to the filter constructor, and the same value is
            // used for the not-equal filter below.
            builder.add(new WhereStateEquals(column, 2, (long) failedState));
            int completeState = TransferState.TRANSFER_STATE_COMPLETE.value;
            // The check is repeated before the second filter, so a negative result here still
            // throws, even though the first filter was already added to the local list.
            if (ValueUtils.compare(columnValues, column) >= 0) {
                builder.add(new WhereStateNotEquals(column, 2, (long) completeState));
                return TransfersQuery.withFilters(transferQuery, builder);
            }
            throw new IllegalArgumentException();
        }
        throw new IllegalArgumentException();
    }
}
