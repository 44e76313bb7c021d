/*
 * Reads the primary and secondary names from a PlayerConfigMessage's viewport extension and
 * compares two messages by them. When the message carries the ExtensionWrapper extension, the
 * names come from the wrapped message, one level deep; otherwise they come from the message
 * itself. Every read follows the same lite-extension path: check the extension's containing type,
 * find the entry in the extension field map, resolve a lazily held value, and fall back to the
 * extension's default when the entry is absent. sameExtension calls both getters on both messages.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ViewportExtensionNames {
    /**
     * Returns primaryName from the viewport extension. The extension is taken from the wrapped
     * message when the wrapper extension is present, and from playerConfig otherwise. A missing
     * extension yields the name held by viewportLite.b, the extension's default.
     */
    public static String getPrimaryName(PlayerConfigMessage playerConfig) {
        bcqg wrapperExtension = ExtensionWrapper.extension;
        bcqg wrapperLite = bcqi.checkIsLite(wrapperExtension);
        // Throws IllegalArgumentException when the wrapper extension is declared for a different
        // message type than playerConfig.
        if (wrapperLite.a != playerConfig.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Only presence is tested here; the wrapper value itself is fetched below.
        boolean hasWrapper = playerConfig.p.m(wrapperLite.d);
        Object viewportValue = null;
        String primaryName;
        if (hasWrapper) {
            // The viewport extension is read from the wrapped message.
            bcqg wrapperLookup = bcqi.checkIsLite(wrapperExtension);
            if (wrapperLookup.a != playerConfig.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bcpv extensions = playerConfig.p;
            bcqf wrapperDescriptor = wrapperLookup.d;
            bcsh fieldMap = extensions.b;
            // fieldMap.a() runs only while neither flag c nor flag e is set, and always before the
            // index lookup b.
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            // A negative index means the wrapper entry is absent, which leaves wrapperValue null.
            int wrapperIndex = fieldMap.b(wrapperDescriptor);
            Object wrapperValue;
            if (wrapperIndex >= 0) {
                wrapperValue = ((bcse) fieldMap.a[wrapperIndex]).a;
            } else {
                wrapperValue = null;
            }
            // A bcqy entry is held lazily, and its d field replaces it as the value.
            if (wrapperValue instanceof bcqy) {
                bcqy lazyValue = (bcqy) wrapperValue;
                try {
                    if (false) {
                        throw (bcra) null;
                    }
                    wrapperValue = lazyValue.d;
                } catch (bcra invalid) {
                    byte lazyState = lazyValue.b.b;
                    ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                    wrapperValue = lazyValue.a;
                }
            }
            // With no entry the default wrapperLookup.b is used; otherwise b converts the stored
            // value. A wrapper without a message falls back to DEFAULT_INSTANCE, so the viewport
            // read below always has a message to search.
            PlayerConfigMessage message = ((ExtensionWrapper) (wrapperValue == null ? wrapperLookup.b : wrapperLookup.b(wrapperValue))).message;
            if (message == null) {
                message = PlayerConfigMessage.DEFAULT_INSTANCE;
            }
            // The viewport extension must be declared for the wrapped message's type, or this
            // throws.
            bcqg viewportLite = bcqi.checkIsLite(ViewportExtensions.VIEWPORT_EXTENSION);
            if (viewportLite.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bcpv messageExtensions = message.p;
            bcqf viewportDescriptor = viewportLite.d;
            bcsh messageFieldMap = messageExtensions.b;
            if (!messageFieldMap.c && !messageFieldMap.e) {
                messageFieldMap.a();
            }
            // Only the wrapped message is searched here, so a viewport extension on playerConfig
            // itself is ignored on this path.
            int viewportIndex = messageFieldMap.b(viewportDescriptor);
            if (viewportIndex >= 0) {
                viewportValue = ((bcse) messageFieldMap.a[viewportIndex]).a;
            }
            if (viewportValue instanceof bcqy) {
                bcqy lazyValue = (bcqy) viewportValue;
                try {
                    if (false) {
                        throw (bcra) null;
                    }
                    viewportValue = lazyValue.d;
                } catch (bcra invalid) {
                    byte lazyState = lazyValue.b.b;
                    ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                    viewportValue = lazyValue.a;
                }
            }
            // An absent viewport entry leaves viewportValue null, and the default extension's
            // primaryName is returned.
            primaryName = ((ViewportExtension) (viewportValue == null ? viewportLite.b : viewportLite.b(viewportValue))).primaryName;
        } else {
            // With no wrapper, the viewport extension is read straight from playerConfig.
            bcqg viewportLite = bcqi.checkIsLite(ViewportExtensions.VIEWPORT_EXTENSION);
            if (viewportLite.a != playerConfig.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bcpv extensions = playerConfig.p;
            bcqf viewportDescriptor = viewportLite.d;
            bcsh fieldMap = extensions.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int viewportIndex = fieldMap.b(viewportDescriptor);
            if (viewportIndex >= 0) {
                viewportValue = ((bcse) fieldMap.a[viewportIndex]).a;
            }
            if (viewportValue instanceof bcqy) {
                bcqy lazyValue = (bcqy) viewportValue;
                try {
                    if (false) {
                        throw (bcra) null;
                    }
                    viewportValue = lazyValue.d;
                } catch (bcra invalid) {
                    byte lazyState = lazyValue.b.b;
                    ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                    viewportValue = lazyValue.a;
                }
            }
            primaryName = ((ViewportExtension) (viewportValue == null ? viewportLite.b : viewportLite.b(viewportValue))).primaryName;
        }
        return primaryName;
    }

    /**
     * Follows the same lookup path as getPrimaryName but returns secondaryName. The two methods
     * must stay in step so that both names come from the same extension instance.
     */
    public static String getSecondaryName(PlayerConfigMessage playerConfig) {
        bcqg wrapperExtension = ExtensionWrapper.extension;
        bcqg wrapperLite = bcqi.checkIsLite(wrapperExtension);
        if (wrapperLite.a != playerConfig.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean hasWrapper = playerConfig.p.m(wrapperLite.d);
        Object viewportValue = null;
        String secondaryName;
        if (hasWrapper) {
            // The viewport extension is read from the wrapped message.
            bcqg wrapperLookup = bcqi.checkIsLite(wrapperExtension);
            if (wrapperLookup.a != playerConfig.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bcpv extensions = playerConfig.p;
            bcqf wrapperDescriptor = wrapperLookup.d;
            bcsh fieldMap = extensions.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int wrapperIndex = fieldMap.b(wrapperDescriptor);
            Object wrapperValue;
            if (wrapperIndex >= 0) {
                wrapperValue = ((bcse) fieldMap.a[wrapperIndex]).a;
            } else {
                wrapperValue = null;
            }
            if (wrapperValue instanceof bcqy) {
                bcqy lazyValue = (bcqy) wrapperValue;
                try {
                    if (false) {
                        throw (bcra) null;
                    }
                    wrapperValue = lazyValue.d;
                } catch (bcra invalid) {
                    byte lazyState = lazyValue.b.b;
                    ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                    wrapperValue = lazyValue.a;
                }
            }
            // A missing wrapped message falls back to DEFAULT_INSTANCE, as in getPrimaryName.
            PlayerConfigMessage message = ((ExtensionWrapper) (wrapperValue == null ? wrapperLookup.b : wrapperLookup.b(wrapperValue))).message;
            if (message == null) {
                message = PlayerConfigMessage.DEFAULT_INSTANCE;
            }
            bcqg viewportLite = bcqi.checkIsLite(ViewportExtensions.VIEWPORT_EXTENSION);
            if (viewportLite.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bcpv messageExtensions = message.p;
            bcqf viewportDescriptor = viewportLite.d;
            bcsh messageFieldMap = messageExtensions.b;
            if (!messageFieldMap.c && !messageFieldMap.e) {
                messageFieldMap.a();
            }
            int viewportIndex = messageFieldMap.b(viewportDescriptor);
            if (viewportIndex >= 0) {
                viewportValue = ((bcse) messageFieldMap.a[viewportIndex]).a;
            }
            if (viewportValue instanceof bcqy) {
                bcqy lazyValue = (bcqy) viewportValue;
                try {
                    if (false) {
                        throw (bcra) null;
                    }
                    viewportValue = lazyValue.d;
                } catch (bcra invalid) {
                    byte lazyState = lazyValue.b.b;
                    ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                    viewportValue = lazyValue.a;
                }
            }
            // With no viewport entry, the default extension's secondaryName is returned.
            secondaryName = ((ViewportExtension) (viewportValue == null ? viewportLite.b : viewportLite.b(viewportValue))).secondaryName;
        } else {
            // With no wrapper, the extension is read from playerConfig directly.
            bcqg viewportLite = bcqi.checkIsLite(ViewportExtensions.VIEWPORT_EXTENSION);
            if (viewportLite.a != playerConfig.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bcpv extensions = playerConfig.p;
            bcqf viewportDescriptor = viewportLite.d;
            bcsh fieldMap = extensions.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int viewportIndex = fieldMap.b(viewportDescriptor);
            if (viewportIndex >= 0) {
                viewportValue = ((bcse) fieldMap.a[viewportIndex]).a;
            }
            if (viewportValue instanceof bcqy) {
                bcqy lazyValue = (bcqy) viewportValue;
                try {
                    if (false) {
                        throw (bcra) null;
                    }
                    viewportValue = lazyValue.d;
                } catch (bcra invalid) {
                    byte lazyState = lazyValue.b.b;
                    ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                    viewportValue = lazyValue.a;
                }
            }
            secondaryName = ((ViewportExtension) (viewportValue == null ? viewportLite.b : viewportLite.b(viewportValue))).secondaryName;
        }
        return secondaryName;
    }

    /**
     * True only when both messages are non-null, share typeName and have equal primary and
     * secondary names. Example: two messages of the same typeName whose names are ("a", "x") and
     * ("a", "y") give false.
     */
    public static boolean sameExtension(PlayerConfigMessage lhs, PlayerConfigMessage rhs) {
        if (lhs == null || rhs == null) {
            return false;
        }
        // A typeName mismatch returns false before any extension is read.
        if (!lhs.typeName.equals(rhs.typeName)) {
            return false;
        }
        // All four names are read before comparing, and each read repeats the full lookup,
        // including the wrapper step.
        String l1 = getPrimaryName(lhs);
        String l2 = getPrimaryName(rhs);
        String l3 = getSecondaryName(lhs);
        String l4 = getSecondaryName(rhs);
        return l1.equals(l2) && l3.equals(l4);
    }
}
