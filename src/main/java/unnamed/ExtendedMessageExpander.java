/*
 * Turns a TimedStateCommand into TimedEntityState entries carrying the caller's timing, then hands
 * an attached extension command to the expander registered for its class. The expanders map, keyed
 * by command class, lets expansions nest. A nested expander receives the same timing and map, and
 * its entries are appended after this command's own. CommandExpanders.onMissingExpander is called
 * when no expander matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Output order is fixed: the states from e, h, j and m, then the entries added for i, then the
 * expansion of the extension in l if present. Every state falls back to EntityState.a, so the
 * first four entries always exist.
 * The command is a TimedStateCommand (the first commit named it ExtendedMessage, the name of the
 * native message wrapper).
 */
public final class ExtendedMessageExpander implements CommandExpander {
    /**
     * When l is null the check runs on ExtendableCommand.a, so a command without l produces only
     * its own states and the entries for i.
     */
    @Override
    public final List expand(Object command, Timing timing, Map expanders) {
        TimedStateCommand message = (TimedStateCommand)command;
        ArrayList expanded = new ArrayList();
        EntityState firstState = message.e;
        if(firstState == null) {
            firstState = EntityState.a;
        }

        // Each entry gets d with bit 1 of c and, for a non-null timing, e with bit 2;
        // StateTimestampTracker.handle reads d and e only when those bits are set.
        TimedEntityStateBuilder firstBuilder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
        if(firstState != null) {
            firstBuilder.ensureMutable();
            ((TimedEntityState)firstBuilder.instance()).d = firstState;
            ((TimedEntityState)firstBuilder.instance()).c |= 1;
        }

        // A null timing leaves bit 2 clear here and is passed as null to appendExpanded and to any
        // nested expander.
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
        if(extendable == null) {
            extendable = ExtendableCommand.a;
        }

        GeneratedMessageLite.GeneratedExtension extensionKey = CommandExtensions.extension;
        // The extension must belong to the same message type as l; the containing type's default
        // instance is compared by identity, and a mismatch throws IllegalArgumentException before
        // any lookup.
        GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(extensionKey);
        if(extension.getContainingTypeDefaultInstance() != extendable.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // An absent extension adds nothing further to the list.
        if(extendable.hasExtension(extension)) {
            ExtendableCommand extendableValue = message.l;
            if(extendableValue == null) {
                extendableValue = ExtendableCommand.a;
            }

            GeneratedMessageLite.GeneratedExtension valueExtension = GeneratedMessageLite.checkIsLite(extensionKey);
            if(valueExtension.getContainingTypeDefaultInstance() != extendableValue.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            ExtensionCommand extensionCommand = (ExtensionCommand)extendableValue.getExtension(valueExtension);
            // The key is the runtime class returned by getClass, not a declared type.
            CommandExpander expander = (CommandExpander)expanders.get(extensionCommand.getClass());
            if(expander != null) {
                expanded.addAll(expander.expand(extensionCommand, timing, expanders));
            }
            else {
                // With no expander found, the extension contributes no entries; anything beyond
                // that is up to onMissingExpander.
                CommandExpanders.onMissingExpander(extensionCommand);
            }
        }

        return expanded;
    }
}
