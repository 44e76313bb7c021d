/*
 * Marks a component prop with the kind of resource its value may be given as: the mark PropSource
 * gives NodeProperties' props, under the name UnpluggedTenxComponent's props carry.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PropComparison {
    ComparisonMode mode();
}
