/*
 * Sorts the elements from the captured transformer in descending order of the key from
 * ComparisonKeyFunction and returns them as an ArrayWrapper. The Iterable is first turned into an
 * array; anything that is not a Collection is copied through an ArrayList to get there.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import com.google.common.base.Supplier;

import java.util.Comparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import unnamed.ArrayWrapper;
import unnamed.ComparisonKeyFunction;
import unnamed.ElementsTransformer;
import unnamed.IterablesHelper;
import unnamed.LogHelper;

public final /* synthetic */ class MetricDispatcher$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ ElementsTransformer factories;

    public /* synthetic */ MetricDispatcher$$ExternalSyntheticLambda2(ElementsTransformer factories) {
        this.factories = factories;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // reverseOrder puts larger keys first: keys 1, 5 and 3 sort as 5, 3, 1.
        Comparator comparator = Comparator.comparing(new ComparisonKeyFunction(), Comparator.reverseOrder());
        Iterable iterable = (Iterable) this.factories.get();
        comparator.getClass();
        Collection collection;
        // A Collection converts to an array directly; other iterables are drained into a list
        // first.
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            Iterator iterator = iterable.iterator();
            collection = new ArrayList<>();
            IterablesHelper.addAll(collection, iterator);
        }
        Object[] elements = collection.toArray();
        int length = elements.length;
        // Nulls are rejected before sorting, so the comparator never sees one; the first null
        // found throws with its index in the message.
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(LogHelper.appendInt(i, "at index "));
            }
        }
        // Arrays.sort on objects is stable, so elements with equal keys keep their iteration
        // order.
        Arrays.sort(elements, comparator);
        int sortedLength = elements.length;
        // Empty input returns the shared EMPTY wrapper instead of allocating a new one.
        return sortedLength == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(elements, sortedLength);
    }
}
