/*
 * Marks a template component prop with the kind of comparison that tells two of its values apart:
 * the mark PropCompare gives NodeProperties' props, under the name TemplateComponent's props carry.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldSpec {
    int type();
}
