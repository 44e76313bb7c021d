/*
 * Obtains the TemplateResolver through a UnifiedTemplateResolver's native accessor and passes it
 * through ElementsModule.templateResolverHolder, rejecting a null result.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.Objects;

public final class TemplateResolverFactory implements Factory {
  private final BindingProvider unifiedResolverProvider;

  public TemplateResolverFactory(BindingProvider unifiedResolverProvider) {
    this.unifiedResolverProvider = unifiedResolverProvider;
  }

  @Override
  public final Object get() {
    // unifiedResolverProvider.get() runs on every call, before the holder is consulted. Only the
    // native accessor is deferred into the lambda.
    UnifiedTemplateResolver resolver =
        (UnifiedTemplateResolver) unifiedResolverProvider.get();
    TemplateResolver templateResolver = (TemplateResolver) ElementsModule.templateResolverHolder.get(
        () -> resolver.jni_getTemplateResolver());
    Objects.requireNonNull(templateResolver);
    return templateResolver;
  }
}
