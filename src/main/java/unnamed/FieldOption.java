/*
 * Marks a template component prop with the kind of resource its value may be given as (PropSource's
 * mark, under the name TemplateComponent's props carry).
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldOption {
    FieldMode mode();
}
