package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Output order is fixed: the states from e, h, j and m, then the entries added for i, then the
 * expansion of the extension in l if present. Every state falls back to EntityState.a, so the
 * first four entries always exist.
 */
public final class ExtendedMessageExpander implements CommandExpander {
    @Override
    public final List expand(Object command, Timing timing, Map expanders) {
        ExtendedMessage message = (ExtendedMessage)command;
        ArrayList expanded = new ArrayList();
        EntityState firstState = message.e;
        if(firstState == null) {
            firstState = EntityState.a;
        }

        // copyOnWrite makes a private copy before instance fields are written. Bit 1 marks d; bit
        // 2 marks e and stays clear when timing is null.
        TimedEntityStateBuilder firstBuilder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
        if(firstState != null) {
            firstBuilder.ensureMutable();
            ((TimedEntityState)firstBuilder.instance()).d = firstState;
            ((TimedEntityState)firstBuilder.instance()).c |= 1;
        }

        if(timing != null) {
            firstBuilder.ensureMutable();
            ((TimedEntityState)firstBuilder.instance()).e = timing;
            ((TimedEntityState)firstBuilder.instance()).c |= 2;
        }

        expanded.add(((TimedEntityState)firstBuilder.build()));
        EntityState secondState = message.h;
        if(secondState == null) {
            secondState = EntityState.a;
        }

        TimedEntityStateBuilder secondBuilder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
        if(secondState != null) {
            secondBuilder.ensureMutable();
            ((TimedEntityState)secondBuilder.instance()).d = secondState;
            ((TimedEntityState)secondBuilder.instance()).c |= 1;
        }

        if(timing != null) {
            secondBuilder.ensureMutable();
            ((TimedEntityState)secondBuilder.instance()).e = timing;
            ((TimedEntityState)secondBuilder.instance()).c |= 2;
        }

        expanded.add(((TimedEntityState)secondBuilder.build()));
        EntityState thirdState = message.j;
        if(thirdState == null) {
            thirdState = EntityState.a;
        }

        TimedEntityStateBuilder thirdBuilder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
        if(thirdState != null) {
            thirdBuilder.ensureMutable();
            ((TimedEntityState)thirdBuilder.instance()).d = thirdState;
            ((TimedEntityState)thirdBuilder.instance()).c |= 1;
        }

        if(timing != null) {
            thirdBuilder.ensureMutable();
            ((TimedEntityState)thirdBuilder.instance()).e = timing;
            ((TimedEntityState)thirdBuilder.instance()).c |= 2;
        }

        expanded.add(((TimedEntityState)thirdBuilder.build()));
        EntityState fourthState = message.m;
        if(fourthState == null) {
            fourthState = EntityState.a;
        }

        TimedEntityStateBuilder fourthBuilder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
        if(fourthState != null) {
            fourthBuilder.ensureMutable();
            ((TimedEntityState)fourthBuilder.instance()).d = fourthState;
            ((TimedEntityState)fourthBuilder.instance()).c |= 1;
        }

        if(timing != null) {
            fourthBuilder.ensureMutable();
            ((TimedEntityState)fourthBuilder.instance()).e = timing;
            ((TimedEntityState)fourthBuilder.instance()).c |= 2;
        }

        expanded.add(((TimedEntityState)fourthBuilder.build()));
        CommandLists.appendExpanded(expanded, message.i, timing);
        ExtendableCommand extendable = message.l;
        // A missing l falls back to its default instance, so the type check below still runs.
        if(extendable == null) {
            extendable = ExtendableCommand.a;
        }

        bcqg extensionKey = CommandExtensions.extension;
        bcqg extension = bcqi.checkIsLite(extensionKey);
        // Throws IllegalArgumentException when CommandExtensions.extension belongs to another
        // message type, even if the extension is absent.
        if(extension.a != extendable.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // The extension is expanded only when present; otherwise the result ends after the i
        // entries.
        if(extendable.p.m(extension.d)) {
            ExtendableCommand extendableValue = message.l;
            if(extendableValue == null) {
                extendableValue = ExtendableCommand.a;
            }

            bcqg valueExtension = bcqi.checkIsLite(extensionKey);
            if(valueExtension.a != extendableValue.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // look up the raw extension value in the extension field set
            bcpv extensionFields = extendableValue.p;
            bcqf descriptor = valueExtension.d;
            bcsh fields = extensionFields.b;
            if(!fields.c && !fields.e) {
                fields.a();
            }

            int fieldIndex = fields.b(descriptor);
            Object value;
            // A negative index leaves value null.
            if(fieldIndex >= 0) {
                value = ((bcse)fields.a[fieldIndex]).a;
            }
            else {
                value = null;
            }

            // unwrap a lazily parsed value
            if(value instanceof bcqy) {
                bcqy lazyValue = (bcqy)value;
                value = lazyValue;
                try {
                    if(false) {
                        throw (bcra)null;
                    }

                    value = lazyValue.d;
                }
                catch(bcra exception) {
                    byte registryFlag = lazyValue.b.b;
                    ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                    value = lazyValue.a;
                }
            }

            // A null value skips conversion and takes valueExtension.b directly.
            ExtensionCommand extensionCommand = (ExtensionCommand)(value == null ? valueExtension.b : valueExtension.b(value));
            // Expanders are looked up by exact runtime class, so a subclass needs its own map
            // entry.
            CommandExpander expander = (CommandExpander)expanders.get(extensionCommand.getClass());
            if(expander != null) {
                // The nested expander receives the same timing and map, so its entries share this
                // message's time.
                expanded.addAll(expander.expand(extensionCommand, timing, expanders));
            }
            else {
                // With no expander, the extension adds no entries;
                // CommandExpanders.onMissingExpander decides what else happens.
                CommandExpanders.onMissingExpander(extensionCommand);
            }
        }

        return expanded;
    }
}
