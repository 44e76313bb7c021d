/*
 * Where a TemplateComponent's template comes from: a template the runtime has parsed, or else a
 * handle of one. Two sources are equal when they hold equal parsed templates and handles.
 */
package unnamed;

import java.util.Objects;

public final class TemplateSource {
    public final ParsedTemplate parsed;
    public final TemplateHandle handle;

    public TemplateSource(ParsedTemplate parsed, TemplateHandle handle) {
        this.parsed = parsed;
        this.handle = handle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TemplateSource)) {
            return false;
        }
        TemplateSource source = (TemplateSource) other;
        return Objects.equals(this.parsed, source.parsed) && Objects.equals(this.handle, source.handle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.parsed, this.handle);
    }
}
