/*
 * Marks a MacroValueProvider that needs an ad context entry: value is the key class of the entry,
 * which the ping converter looks for in the slot's and the layout's context.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresContext {
    Class value();
}
