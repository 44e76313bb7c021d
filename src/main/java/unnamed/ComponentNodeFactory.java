/*
 * Builds a NodeBuilder for an ElementModel by filling a fresh NodeProperties from three sources:
 * the element descriptor's style and flag entries, the model's three optional bindings, and
 * configuration fixed at construction. The factory's ModelBinder and its five booleans are copied
 * into every node. The display type, flag state, id, bindings, conversion context and placement
 * vary per call. Alongside the writes, bits 0 through 11 of setFields are all set on every call,
 * whichever branches are taken.
 */
package unnamed;

import java.util.List;

// Factory for creating component nodes.
public final class ComponentNodeFactory implements NodeFactory {
   public final ElementsLogger context;

   /**
    * Stored as each created node's modelBinder.
    */
   public final ModelBinder clock;

   /**
    * Supplies the logger handed to each ElementBinding.
    */
   public final ViewBindings viewBindings;

   public final boolean hasModel;

   public final boolean hasTimeline;

   public final boolean isInteractive;

   public final boolean isEnabled;

   public final boolean isVisible;

   public ComponentNodeFactory(
           ElementsLogger context,
           ModelBinder clock,
           ViewBindings viewBindings,
           boolean hasModel,
           boolean hasTimeline,
           boolean isInteractive,
           boolean isEnabled,
           boolean isVisible) {
      this.context = context;
      this.clock = clock;
      this.viewBindings = viewBindings;
      this.hasModel = hasModel;
      this.hasTimeline = hasTimeline;
      this.isInteractive = isInteractive;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
   }

   /**
    * The ConversionContext parameter shadows the ElementsLogger field named context, so the
    * bindings and nodeProps.conversionContext receive the parameter; model must be an ElementModel
    * or the cast throws ClassCastException.
    */
   @Override
   public final Node createNode(
           RenderContext renderContext,
           ConversionContext context,
           Object model,
           String id,
           ElementDescriptor holder,
           Placement placement,
           List children) {
      ElementModel elementModel = (ElementModel) model;
      NodeProperties properties = new NodeProperties();
      NodeBuilder nodeBuilder = new NodeBuilder(renderContext, properties);
      NodeProperties nodeProps = nodeBuilder.properties;
      nodeProps.children = children;
      nodeBuilder.setFields.set(0);
      if (holder.e(StyleKeys.DISPLAY_KEY)) {
         int displayNumber = ((StyleKeys) holder.d(StyleKeys.DISPLAY_KEY)).getDisplayNumber();
         String unusedName = DisplayConstants.NAME;
         // Maps the style's display number onto the node's display type.
         int index = displayNumber - 1;
         // Display number 2 gives type 3, 3 gives 4, 5 gives 2, and any other number, including 1,
         // gives 1; for example 3 becomes index 2, which selects 4.
         nodeProps.displayType = index != 1 ? index != 2 ? index != 4 ? 1 : 2 : 4 : 3;
         nodeBuilder.setFields.set(6);
      } else {
         // Without a display style the node falls back to type 1, the same value as the catch-all
         // case above.
         nodeProps.displayType = 1;
         nodeBuilder.setFields.set(6);
      }
      if (holder.e(FlagCheck.FLAG_KEY)) {
         nodeProps.flagged = ((FlagCheck) holder.d(FlagCheck.FLAG_KEY)).isEnabled();
         nodeBuilder.setFields.set(4);
      } else {
         nodeProps.flagged = false;
         nodeBuilder.setFields.set(4);
      }
      // A null id leaves nodeProps.id untouched and sets no bit.
      if (id != null) {
         nodeProps.id = id;
      }
      ViewBindings viewBindings = this.viewBindings;
      ModelBinder modelBinder;
      ElementBinding binding;
      ElementBinding elementBinding;
      modelBinder = clock;
      nodeBuilder.setFields.set(7);
      nodeProps.modelBinder = modelBinder;
      nodeBuilder.setFields.set(1);
      nodeProps.model = elementModel;
      binding = null;
      nodeBuilder.setFields.set(11);
      // Each of the three bindings is built only when the model reports it and otherwise stays
      // null; all share the viewBindings logger and the call's conversion context.
      if (elementModel.hasFirstBinding()) {
         elementBinding = new ElementBinding(elementModel.getFirstBinding(), viewBindings.logger, context);
      } else {
         elementBinding = null;
      }
      nodeProps.firstBinding = elementBinding;
      nodeBuilder.setFields.set(9);
      ElementBinding elementBinding2;
      if (elementModel.hasSecondBinding()) {
         elementBinding2 = new ElementBinding(elementModel.getSecondBinding(), viewBindings.logger, context);
      } else {
         elementBinding2 = null;
      }
      nodeProps.secondBinding = elementBinding2;
      nodeBuilder.setFields.set(8);
      if (elementModel.hasThirdBinding()) {
         binding = new ElementBinding(elementModel.getThirdBinding(), viewBindings.logger, context);
      }
      boolean isVisible = this.isVisible;
      boolean isEnabled = this.isEnabled;
      boolean isInteractive = this.isInteractive;
      boolean hasTimeline = this.hasTimeline;
      boolean hasModel = this.hasModel;
      nodeProps.thirdBinding = binding;
      nodeBuilder.setFields.set(10);
      nodeProps.conversionContext = context;
      nodeBuilder.setFields.set(2);
      nodeProps.hasModel = hasModel;
      nodeBuilder.setFields.set(5);
      nodeProps.hasTimeline = hasTimeline;
      nodeProps.isInteractive = isInteractive;
      nodeProps.isEnabled = isEnabled;
      nodeProps.isVisible = isVisible;
      nodeProps.placement = placement;
      nodeBuilder.setFields.set(3);
      return nodeBuilder;
   }
}
