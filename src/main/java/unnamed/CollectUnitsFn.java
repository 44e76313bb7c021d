/*
 * Kotlin two-argument callback that, for each (node id, value) pair it is handed, adds to the
 * shared units list the PaintUnit cached under that node id in cache, but only when the cached
 * object differs from the given value and passes the r()/l() test.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectUnitsFn implements Function2
{
    public final MutableIntKeyedMap cache;
    public final List units;

    public CollectUnitsFn(MutableIntKeyedMap cache, List units)
    {
        this.cache = cache;
        this.units = units;
    }

    @Override
    public final Object invoke(Object key, Object value)
    {
        int nodeId = (Integer) key;
        Object layerOrUnit = this.cache.get(nodeId);
        // The comparison is by identity, so a cached entry that is the very value passed in is
        // skipped and only a different object counts; a non-PaintUnit entry is ignored.
        if (layerOrUnit != value && layerOrUnit instanceof PaintUnit)
        {
            PaintUnit unit = (PaintUnit) layerOrUnit;
            if (unit.r() == null && unit.l())
            {
                this.units.add(unit);
            }
        }
        return Unit.INSTANCE;
    }
}
