/*
 * Pulls typed payloads out of protobuf-lite response messages: a SheetRenderer from section items
 * or commands, a ResultMessage wrapped in a ResultWrapper from a response model, and lists of
 * converted container items. Every extension read follows the same steps: verify that the
 * extension belongs to the message's type, check hasField, look the descriptor up in the extension
 * field set, unwrap a LazyFieldValue, and fall back to the extension's default when nothing is
 * stored. extractResponseModel feeds toList. extractBottomSheet and extractCommand both run
 * collectItems and then findFirstOfType to pick the first SheetRenderer. All methods are static
 * and keep no state.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ResponseExtractor {

    /**
     * Scans the section's items in order and returns the SheetRenderer extension of the first item
     * that carries it; items after that one are never examined. Returns null when no item has the
     * extension, including when items is empty.
     */
    public static SheetRenderer extractFirstCommand(SectionRenderer section) {
        Iterator iterator = section.items.iterator();
        while (iterator.hasNext()) {
            SectionItem item = (SectionItem) iterator.next();
            ExtensionLite extension = SheetRenderer.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checked = ProtoLiteMessage.checkIsLite(extension);
            // Refuses to read an extension registered for a different message type: a mismatch
            // throws IllegalArgumentException and ends the scan. The same check is repeated on the
            // second checkIsLite result below.
            if (checked.getContainingTypeDefaultInstance() != item.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (item.hasExtension(checked)) {
                GeneratedMessageLite.GeneratedExtension lite = ProtoLiteMessage.checkIsLite(extension);
                if (lite.getContainingTypeDefaultInstance() != item.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Looks up the stored extension value in the message's extension set
                Object value = null;
                // A null value yields lite.defaultValue; any other value goes through
                // fromFieldSetValue before the cast to SheetRenderer.
                return (SheetRenderer) item.getExtension(lite);
            }
        }
        return null;
    }

    /**
     * Finds the ResultMessage for a response model by trying three sources in order: the command's
     * ResultMessage extension, then a browse response's second envelope, then a search response's
     * envelope. The first hit is wrapped in a new ResultWrapper; null means none of them applied.
     */
    public static ResultWrapper extractResponseModel(ResponseModel model) {
        CommandMessage command = model.getCommand();
        // A null command, or one without the extension, does not return here but falls through to
        // the model-type checks below.
        if (command != null) {
            ExtensionLite extension = ResultMessage.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checked = ProtoLiteMessage.checkIsLite(extension);
            if (checked.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Same extension lookup as in extractFirstCommand, here for ResultMessage.EXTENSION on
            // the command.
            if (command.hasExtension(checked)) {
                GeneratedMessageLite.GeneratedExtension lite = ProtoLiteMessage.checkIsLite(extension);
                if (lite.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Looks up the stored extension value in the message's extension set
                Object value = null;
                ResultMessage result = (ResultMessage) command.getExtension(lite);
                return new ResultWrapper(result);
            }
        }
        // A null envelope is read as ProtoEnvelope.DEFAULT_INSTANCE, so the type test never
        // dereferences null. The payload is cast to ResultMessage only when type equals 49399797.
        if (model instanceof BrowseResponseModel) {
            ProtoSession session = ((BrowseResponseModel) model).response;
            ProtoEnvelope envelope = session.second;

            if ((envelope == null ? ProtoEnvelope.DEFAULT_INSTANCE : envelope).type == 49399797) {
                envelope = session.second;
                if (envelope == null) {
                    envelope = ProtoEnvelope.DEFAULT_INSTANCE;
                }
                // The type is tested again on the re-read envelope; if it did not match,
                // ResultMessage.DEFAULT_INSTANCE would be wrapped instead of casting the payload.
                ResultMessage result = envelope.type == 49399797 ? (ResultMessage) envelope.payload : ResultMessage.DEFAULT_INSTANCE;
                return new ResultWrapper(result);
            }
        } else if (model instanceof SearchResponseModel) {
            SearchSession session = ((SearchResponseModel) model).response;
            SearchEnvelope envelope = session.envelope;

            // Search responses follow the same rule, using SearchEnvelope and its
            // DEFAULT_INSTANCE.
            if ((envelope == null ? SearchEnvelope.DEFAULT_INSTANCE : envelope).type == 49399797) {
                envelope = session.envelope;
                if (envelope == null) {
                    envelope = SearchEnvelope.DEFAULT_INSTANCE;
                }
                ResultMessage result = envelope.type == 49399797 ? (ResultMessage) envelope.payload : ResultMessage.DEFAULT_INSTANCE;
                return new ResultWrapper(result);
            }
        }

        // Reached when the command lacks the extension and the model is neither a browse nor a
        // search response, or when its envelope type is not 49399797.
        return null;
    }

    /**
     * Returns the first SheetRenderer reachable from a wrapper, or null when the wrapper is null.
     */
    public static SheetRenderer extractBottomSheet(ResultWrapper wrapper) {

        if (wrapper != null) {
            // When the wrapper exposes no items, the sheet is looked for inside its message
            // entries. A non-empty item list is searched directly and the entries are ignored.
            if (wrapper.getItems().isEmpty()) {
                // findFirstMatch never returns null here: without a match it yields
                // ElementHolder.DEFAULT_INSTANCE, which then goes through the flag test like any
                // other element.
                ElementHolder element = ResponseExtractor.findFirstMatch(wrapper.message.entries);

                // Bit 0x1000000 must be set for details to be used; otherwise the method returns
                // null. A null details or renderer is replaced by its DEFAULT_INSTANCE, so
                // collectItems always gets a non-null container.
                if ((element.flags & 0x1000000) != 0) {
                    ElementDetails details = element.details;
                    ContainerRenderer renderer = (details == null ? ElementDetails.DEFAULT_INSTANCE : details).renderer;
                    List<Object> items = ResponseExtractor.collectItems(renderer == null ? ContainerRenderer.DEFAULT_INSTANCE : renderer);
                    return (SheetRenderer) ResponseExtractor.findFirstOfType(items, SheetRenderer.class);
                }
            } else {

                return (SheetRenderer) ResponseExtractor.findFirstOfType(wrapper.getItems(), SheetRenderer.class);
            }
        }
        return null;
    }

    /**
     * Maps every element through a TypeMapper built for the given class, drops null results with
     * NonNullFilter, and returns the first remaining result or null. Example: if the first two
     * elements map to null and the third maps to a value, the third's mapped value is returned.
     */
    public static Object findFirstOfType(List list, Class type) {
        return list.stream()
                .map(new TypeMapper(type))
                .filter(new NonNullFilter())
                .findFirst()
                .orElse(null);
    }

    /**
     * Keeps the elements that pass ElementFilter, maps them with ElementMapper and returns the
     * first one. An empty result becomes ElementHolder.DEFAULT_INSTANCE, so callers can read its
     * fields without a null check.
     */
    public static ElementHolder findFirstMatch(List list) {
        return (ElementHolder) list.stream()
                .filter(new ElementFilter())
                .map(new ElementMapper()).findFirst().orElse(ElementHolder.DEFAULT_INSTANCE);
    }


    /**
     * Converts each container item into ResponseItem entries and returns them all in one new list,
     * which is empty when the container has no items. Each flag bit is tested on its own: bit 1
     * selects sheet, bit 2 action and bit 4 button. An item with flags 5 adds its sheet and then
     * its button, so one item gives at most three entries, always in that order.
     */
    public static List<Object> collectItems(ContainerRenderer containerRenderer) {
        List<Object> list = new ArrayList<>();

        if (containerRenderer.items.size() != 0) {
            for (ContainerItem item : (Iterable<ContainerItem>) containerRenderer.items) {

                if ((item.flags & 1) != 0) {
                    SheetRenderer sheet = item.sheet;
                    // A null sheet is converted as SheetRenderer.DEFAULT_INSTANCE. When
                    // toResponseItem returns null the Optional is empty and nothing is added.
                    Optional optional = Optional.ofNullable(ResponseFactory.toResponseItem(sheet == null ? SheetRenderer.DEFAULT_INSTANCE : sheet));
                    // Entries are appended through an ItemCollector created over the result list.
                    ItemCollector collector = new ItemCollector(list);
                    if (optional.isPresent()) {
                        collector.items.add((ResponseItem) optional.get());
                    }
                }

                if ((item.flags & 2) != 0) {
                    ActionCommand action = item.action;
                    Optional optional = Optional.ofNullable(ResponseFactory.toResponseItem(action == null ? ActionCommand.DEFAULT_INSTANCE : action));
                    ItemCollector collector = new ItemCollector(list);
                    if (optional.isPresent()) {
                        collector.items.add((ResponseItem) optional.get());
                    }
                }

                if ((item.flags & 4) != 0) {
                    ButtonCommand button = item.button;
                    Optional optional = Optional.ofNullable(ResponseFactory.toResponseItem(button == null ? ButtonCommand.DEFAULT_INSTANCE : button));
                    ItemCollector collector = new ItemCollector(list);
                    if (optional.isPresent()) {
                        collector.items.add((ResponseItem) optional.get());
                    }
                }
            }
        }
        return list;
    }


    /**
     * Reads the ContainerRenderer extension from a command and returns the first SheetRenderer
     * among its collected items. A null command, or one without the extension, returns null.
     */
    public static SheetRenderer extractCommand(CommandMessage command) {

        if (command != null) {
            ExtensionLite extension = ContainerRenderer.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checked = ProtoLiteMessage.checkIsLite(extension);
            if (checked.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (command.hasExtension(checked)) {
                GeneratedMessageLite.GeneratedExtension lite = ProtoLiteMessage.checkIsLite(extension);
                if (lite.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Looks up the stored extension value in the message's extension set
                Object value = null;
                ContainerRenderer renderer = (ContainerRenderer) command.getExtension(lite);
                List<Object> items = (ResponseExtractor.collectItems(renderer));
                return (SheetRenderer) ResponseExtractor.findFirstOfType(items, SheetRenderer.class);
            }
        }

        return null;
    }

    /**
     * Wraps the response's main content in a single-element mutable list: the ResultWrapper from
     * extractResponseModel when there is one, otherwise the command's ContainerRenderer extension.
     * Returns null, not an empty list, when neither is found.
     */
    public static List<Object> toList(ResponseModel model) {
        ResultWrapper wrapper = extractResponseModel(model);
        ContainerRenderer command = null;

        if (wrapper == null) {
            ExtensionLite extension = ContainerRenderer.EXTENSION;
            // getCommand is called a second time here. ContainerRenderer is looked up only after
            // extractResponseModel found neither a ResultMessage extension nor a matching
            // envelope.
            CommandMessage message = model.getCommand();
            if (message != null) {
                GeneratedMessageLite.GeneratedExtension checked = ProtoLiteMessage.checkIsLite(extension);
                if (checked.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message.hasExtension(checked)) {
                    GeneratedMessageLite.GeneratedExtension lite = ProtoLiteMessage.checkIsLite(extension);
                    if (lite.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Looks up the stored extension value in the message's extension set
                    Object value = null;
                    // Uses the same lookup as extractFirstCommand: a missing stored value gives
                    // the extension's defaultValue.
                    command = (ContainerRenderer) message.getExtension(lite);
                }
            }
            if (command != null) {
                // The singleton list is copied into an ArrayList so the caller can modify the
                // result.
                return new ArrayList<>(Collections.singletonList(command));
            }
        } else {
            return new ArrayList<>(Collections.singletonList(wrapper));
        }
        return null;
    }
}
