/*
 * Tears down one Component. a() detaches the component's observer and clears the component
 * reference held by the optional ElementState under that state's lock, and only then disposes the
 * component. A non-OK disposal status is not thrown. It becomes a StatusProto carrying the gRPC
 * code and any non-empty description. That proto is wrapped in an ElementsError of type
 * LOG_TYPE_INTERNAL_ERROR and passed, with the status cause and viewContext, to the logger held by
 * resolverConfig.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;

import io.grpc.Status;

// Application logic for disposing Components.
public final class ComponentDisposer implements RxCancellable {

   public final ResolverState resolverConfig;

   public final Component component;

   /**
    * May be null; a() then skips clearing the shared component reference.
    */
   public final ElementState elementState;

   public final ConversionContext viewContext;

   public ComponentDisposer(
           ResolverState resolverConfig, Component component, ElementState elementState, ConversionContext viewContext) {
      this.resolverConfig = resolverConfig;
      this.component = component;
      this.elementState = elementState;
      this.viewContext = viewContext;
   }

   /**
    * The observer and the shared reference are cleared before dispose(), so neither still points
    * at the component when disposal runs; a failed disposal is reported through the logger rather
    * than thrown from here.
    */
   @Override
   public final void a() {
      Component component = this.component;
      component.setObserver(null);
      ElementState elementState = this.elementState;
      if (elementState != null) {
         Object lock = elementState.lock;
         synchronized (lock) {
            elementState.component = null;
         }
      }
      Status status = component.dispose();
      Status.Code code = status.getCode();
      if (Status.Code.OK != code) {
         StatusProtoBuilder detail = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.newBuilderForType();
         int codeValue = status.getCode().value();
         detail.ensureMutable();
         StatusProto codeDetail = (StatusProto) detail.instance();
         // Presence bit 1 marks code and bit 2 marks description; a status with a null or empty
         // description leaves bit 2 clear, so UNAVAILABLE with no text sets only bit 1.
         codeDetail.bitField |= 1;
         codeDetail.code = codeValue;
         String statusDescription = status.getDescription();
         if (statusDescription != null && !statusDescription.isEmpty()) {
            String description = status.getDescription();
            detail.ensureMutable();
            StatusProto descriptionDetail = (StatusProto) detail.instance();
            description.getClass();
            descriptionDetail.bitField |= 2;
            descriptionDetail.description = description;
         }
         ConversionContext viewContext = this.viewContext;
         ResolverState resolverConfig = this.resolverConfig;
         ElementsErrorBuilder bldr = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
         LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
         bldr.ensureMutable();
         ElementsError typedMessage = (ElementsError) bldr.instance();
         // Presence bit 2 pairs with logType and 0x40 with status. Each bit must be set with its
         // field.
         typedMessage.logType = logType.value;
         typedMessage.bitField |= 2;
         bldr.ensureMutable();
         ElementsError errorMessage = (ElementsError) bldr.instance();
         StatusProto errorDetail = (StatusProto) detail.build();
         errorDetail.getClass();
         errorMessage.status = errorDetail;
         errorMessage.bitField |= 0x40;
         ElementsError event = (ElementsError) bldr.build();
         Throwable cause = status.getCause();
         resolverConfig.logger.logFailure(event, viewContext, cause, "Error disposing Component.");
      }
   }
}
