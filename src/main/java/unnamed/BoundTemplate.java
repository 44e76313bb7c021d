/*
 * What a TemplateBinder was last bound to: the template's source.
 */
package unnamed;

public final class BoundTemplate {
    public final TemplateSource source;

    public BoundTemplate(TemplateSource source) {
        this.source = source;
    }
}
