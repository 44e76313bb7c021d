/*
 * Contract for building an ElementComponent from a protobuf message, contexts, a descriptor and a
 * callbacks wrapper factory.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface ElementsBuilderFactory {
  ElementComponent build(ElementRenderContext renderContext, ConversionContext context, MessageLite message, String str,
      ElementDescriptor elementDescriptor, CallbacksWrapperFactory wrapperFactory, boolean enabled);

  ComposableSource getSettings();
}
