/*
 * Stands for a component of the elements runtime library (not served, its core is native): an
 * element the runtime materializes, watched by one observer, and disposed when its subscription
 * ends (dispose reports a failure through the returned status). Components are made by the native
 * runtime, which this build doesn't have: createWithElement makes the plain TextTemplateComponent.
 */
package com.google.android.libraries.elements.interfaces;

import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

public interface Component {
  /**
   * A component for the element, which materializes the template the element names as its text;
   * for an element that names no template (or none), the status NOT_FOUND.
   */
  static StatusOr createWithElement(
      HybridElement element,
      SubscriptionProcessorResolver processorResolver,
      ComponentSharedResources sharedResources,
      ComponentConfig config,
      ComponentState state,
      SubscriptionResources subscriptionResources) {
    TextTemplateComponent component = element == null ? null : TextTemplateComponent.read(element.bytes());
    if (component == null || component.templateUri.isEmpty()) {
      return StatusOr.fromStatus(Status.NOT_FOUND.withDescription("The element names no template"));
    }
    return StatusOr.fromValue(component);
  }

  void setObserver(ComponentObserver observer);

  Status dispose();

  /** The uri of the template the component renders (versioned when version maps are on). */
  String getTemplateUri();

  /** Materializes the component: a MaterializationResult, or the status of the failure. */
  StatusOr materializeWithResult(boolean materializeInline);

  /**
   * Materializes the component in the legacy (FlatBuffers) form: a LegacyMaterializationResult, or
   * the status of the failure.
   */
  StatusOr materialize(boolean materializeInline);

  /** The bytes of the model the component last rendered, for the debugger (null when none). */
  byte[] debugLatestModel();

  /** The subscription config the component last rendered with, for the debugger. */
  Object latestSubscriptionConfig();
}
