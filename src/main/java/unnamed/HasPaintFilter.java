/*
 * Predicate that holds for a PaintUnit whose r() is non-null; a value of any other type fails the
 * cast.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.function.Predicate;

public final class HasPaintFilter implements Predicate
{
    @Override
    public final boolean test(Object value)
    {
        return ((PaintUnit) value).r() != null;
    }
}
