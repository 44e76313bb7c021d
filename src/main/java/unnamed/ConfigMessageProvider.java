/*
 * Builds one configuration message each time get() is called. It takes three message holders from
 * the injected providers, works out dozens of on/off values and one float, and writes each into a
 * fresh MessageBuilder2, whose build() result is returned. There are two write paths. The first
 * writes straight into the builder's native memory: it sets a presence bit at presence.address
 * plus a byte offset, then stores the value at dataAddress plus a field offset. The second passes
 * a holder.readFlag(index, id) result to one of the builder's setters. Every direct write is
 * preceded by the needsCopy check. Inline lookups read a holder's FlagSource override map, keyed
 * by a long id, and fall back to 0 when the source, the entry or the expected kind is missing.
 */
package unnamed;

import j$.util.DesugarCollections;

import libcore.io.Memory;

/**
 * Serves as the Factory for this message. Its only fields are the three providers, so each get()
 * call builds from whatever those providers return at that moment.
 */
public final class ConfigMessageProvider implements Factory {
    /**
     * Cast to FirstHolderProvider in get(); any other ComponentProvider subtype makes get() throw
     * ClassCastException on its first statement.
     */
    private final ComponentProvider firstProvider;
    /**
     * Cast to SecondHolderProvider in get(). Its holder supplies most values, both through
     * override-map lookups and through readFlag.
     */
    private final ComponentProvider secondProvider;
    /**
     * Cast to ThirdHolderProvider in get(). Its holder is read for a single value, through
     * readFlag with index 409.
     */
    private final ComponentProvider thirdProvider;

    /**
     * Only stores the references, with no casts or null checks. A provider of the wrong type
     * therefore fails only when get() runs, and a null one fails when its get() is called there.
     */
    public ConfigMessageProvider(
        ComponentProvider firstProvider,
        ComponentProvider secondProvider,
        ComponentProvider thirdProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Runs as one straight sequence with no early exit. It fetches the holders, fills the builder
     * field by field, then builds. Any exception from a cast, a lookup or a setter abandons the
     * partly filled builder and propagates.
     */
    @Override
    public final Object get() {
        // holder1 supplies source1 for the inline lookups and the readFlag values with indexes 508
        // and 541.
        MessageHolder holder1 = ((FirstHolderProvider) this.firstProvider).get();
        MessageHolder holder2 = ((SecondHolderProvider) this.secondProvider).get();
        // holder3 is used only once, near the end, for id 45834423.
        MessageHolder holder3 = ((ThirdHolderProvider) this.thirdProvider).get();
        int defaultValue = MessageDefaults.value;
        // A new builder is created on every call, so values written here never leak into a message
        // from an earlier call.
        MessageBuilder2 builder1 = new MessageBuilder2();
        // Each field write first copies a shared builder, then sets its presence bit and stores the value.
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        // Presence bits live in bytes starting at presence.address + 8, and each field has its own
        // bit. Bit 1 of byte 8 marks the field whose one-byte value sits at dataAddress + 20. The
        // peek-then-OR keeps every other bit already set in that byte, whereas a plain poke would
        // erase fields marked earlier.
        long presenceByte = builder1.presence.address + 8L;
        Memory.pokeByte(presenceByte, (byte) (Memory.peekByte(presenceByte) | 1));
        // This field is hard-set to 1 rather than read from any holder, so it is always present
        // and true in the result.
        Memory.pokeByte(builder1.dataAddress + 20L, (byte) 1);
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        // Byte 10 bit 1 pairs with data offset 35. The same byte later collects bits 8, 0x10, 2, 4
        // and 0x20 for offsets 38, 39, 36, 37 and 40.
        long presenceByte1 = builder1.presence.address + 10L;
        Memory.pokeByte(presenceByte1, (byte) (Memory.peekByte(presenceByte1) | 1));
        Memory.pokeByte(builder1.dataAddress + 35L, (byte) 1);
        int secondOffset = holder2.baseOffset;
        if (secondOffset + 14 >= 0) {
            boolean ignored = MessageConstants.flags.enabled;
        }
        FlagState flagState = MessageConstants.flags;
        boolean enabledSnapshot1 = flagState.enabled;
        // source2 is fetched once and reused for every inline lookup against holder2. When it is
        // null, each of those values falls to 0 without touching any map.
        FlagSource source2 = holder2.source;
        int flag45822394;
        if (source2 != null) {
            // getConfig() is called again for every value instead of being cached, so each lookup
            // sees the config as it stands at that moment. When overrides is null,
            // FlagValueMap.DEFAULT is used instead.
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            // The long literal is boxed to Long, so the lookup matches only entries whose keys are
            // Long objects of that id. The unmodifiable wrapper is a read-only view used just for
            // this single get.
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45822394L);
            // Kind 1 is treated as boolean. A missing entry, or one of any other kind, gives 0
            // rather than an error. For example, a kind 4 entry stored under this id still yields
            // 0.
            if (flagValue != null && flagValue.kind == 1) {
                // The cast assumes every kind 1 entry holds a Boolean. Any other object there
                // throws ClassCastException, and a null value throws NullPointerException on
                // unboxing.
                flag45822394 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45822394 = 0;
            }
        } else {
            flag45822394 = 0;
        }
        // Once needsCopy is cleared by an earlier write, this check and the ones after it skip the
        // copy, unless some call in between sets needsCopy again.
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte2 = builder1.presence.address + 10L;
        Memory.pokeByte(presenceByte2, (byte) (Memory.peekByte(presenceByte2) | 8));
        // The presence bit is set even when the value is 0. The field therefore reads as
        // explicitly present and false, not as absent.
        Memory.pokeByte(builder1.dataAddress + 38L, (byte) flag45822394);
        if (secondOffset + 15 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot2 = flagState.enabled;
        int flag45824199;
        if (source2 != null) {
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45824199L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45824199 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45824199 = 0;
            }
        } else {
            flag45824199 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte3 = builder1.presence.address + 10L;
        // Bit 0x10 of byte 10 marks offset 39. The OR leaves bits 1 and 8, set by the two earlier
        // writes to this byte, in place.
        Memory.pokeByte(presenceByte3, (byte) (Memory.peekByte(presenceByte3) | 0x10));
        Memory.pokeByte(builder1.dataAddress + 39L, (byte) flag45824199);
        int firstOffset = holder1.baseOffset;
        if (firstOffset + 181 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot3 = flagState.enabled;
        // source1 drives the lookups for holder1's ids in the same way source2 does for holder2. A
        // null source1 makes all of those values 0.
        FlagSource source1 = holder1.source;
        int flag45624631;
        if (source1 != null) {
            FlagValueMap overrides = source1.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45624631L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45624631 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45624631 = 0;
            }
        } else {
            flag45624631 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte4 = builder1.presence.address + 8L;
        Memory.pokeByte(presenceByte4, (byte) (Memory.peekByte(presenceByte4) | 2));
        // Writes offset 21, marked by bit 2 of byte 8, which sits beside offset 20's bit 1 from
        // the first write.
        Memory.pokeByte(builder1.dataAddress + 21L, (byte) flag45624631);
        if (firstOffset + 549 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot4 = flagState.enabled;
        int flag45860158;
        if (source1 != null) {
            FlagValueMap overrides = source1.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45860158L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45860158 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45860158 = 0;
            }
        } else {
            flag45860158 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        // Byte 17 bit 0x80 marks the field at data offset 98. Later, bit 0x20 of the same byte
        // marks offset 96.
        long presenceByte5 = builder1.presence.address + 17L;
        Memory.pokeByte(presenceByte5, (byte) (Memory.peekByte(presenceByte5) | 0x80));
        Memory.pokeByte(builder1.dataAddress + 98L, (byte) flag45860158);
        if (holder2.secondaryOffset >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot5 = flagState.enabled;
        // Unlike the boolean lookups, this one starts at 0.0 and is overwritten only by a kind 4
        // entry. A missing source, entry or kind leaves it at 0.0.
        double value45699883 = 0.0;
        if (source2 != null) {
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45699883L);
            if (flagValue != null && flagValue.kind == 4) {
                // The value is unboxed as Double, so a kind 4 entry holding anything else throws
                // ClassCastException.
                value45699883 = (Double) flagValue.value;
            }
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        // Narrowing to float rounds the double. For example, 0.1 becomes 0.1f, which is about
        // 0.10000000149. Magnitudes beyond the float range become infinity.
        float floatValue = (float) value45699883;
        long presenceByte6 = builder1.presence.address + 8L;
        Memory.pokeByte(presenceByte6, (byte) (Memory.peekByte(presenceByte6) | 4));
        // This is the only four-byte write: raw float bits at dataAddress + 116, with swap set to
        // false so the bytes are not reversed and keep native order. For example, 0.5 becomes bits
        // 0x3F000000, and the fallback 0.0 becomes 0. Raw bits keep any NaN payload unchanged.
        Memory.pokeInt(builder1.dataAddress + 116L, Float.floatToRawIntBits(floatValue), false);
        if (firstOffset + 279 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot6 = flagState.enabled;
        int flag45685769;
        if (source1 != null) {
            FlagValueMap overrides = source1.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45685769L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45685769 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45685769 = 0;
            }
        } else {
            flag45685769 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte7 = builder1.presence.address + 8L;
        Memory.pokeByte(presenceByte7, (byte) (Memory.peekByte(presenceByte7) | 8));
        // Byte 8 bit 8 marks offset 22, next to offsets 20 and 21, whose bits 1 and 2 were set
        // earlier.
        Memory.pokeByte(builder1.dataAddress + 22L, (byte) flag45685769);
        if (secondOffset + 2 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot7 = flagState.enabled;
        int flag45720106;
        if (source2 != null) {
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45720106L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45720106 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45720106 = 0;
            }
        } else {
            flag45720106 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte8 = builder1.presence.address + 8L;
        Memory.pokeByte(presenceByte8, (byte) (Memory.peekByte(presenceByte8) | 0x10));
        Memory.pokeByte(builder1.dataAddress + 23L, (byte) flag45720106);
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte9 = builder1.presence.address + 8L;
        // This constant-1 field at offset 25 uses bit 0x40 of byte 8. Its neighbour at offset 24
        // would take bit 0x20, which nothing in this method sets.
        Memory.pokeByte(presenceByte9, (byte) (Memory.peekByte(presenceByte9) | 0x40));
        Memory.pokeByte(builder1.dataAddress + 25L, (byte) 1);
        if (secondOffset + 4 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot8 = flagState.enabled;
        int flag45743504;
        if (source2 != null) {
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45743504L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45743504 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45743504 = 0;
            }
        } else {
            flag45743504 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte10 = builder1.presence.address + 8L;
        // After this write, byte 8 has bits 1, 2, 4, 8, 0x10, 0x40 and 0x80 ORed in, which is 0xDF
        // over whatever it held before. These are offsets 20, 21, 116, 22, 23, 25 and 26.
        Memory.pokeByte(presenceByte10, (byte) (Memory.peekByte(presenceByte10) | 0x80));
        Memory.pokeByte(builder1.dataAddress + 26L, (byte) flag45743504);
        if (secondOffset + 5 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot9 = flagState.enabled;
        int flag45772145;
        if (source2 != null) {
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45772145L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45772145 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45772145 = 0;
            }
        } else {
            flag45772145 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        // Presence moves on to byte 9, whose bit 1 marks offset 27. Later bits 4, 0x20, 8, 0x10,
        // 0x40 and 0x80 cover offsets 29, 32, 30, 31, 33 and 34.
        long presenceByte11 = builder1.presence.address + 9L;
        Memory.pokeByte(presenceByte11, (byte) (Memory.peekByte(presenceByte11) | 1));
        Memory.pokeByte(builder1.dataAddress + 27L, (byte) flag45772145);
        if (secondOffset + 8 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot10 = flagState.enabled;
        int flag45778178;
        if (source2 != null) {
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45778178L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45778178 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45778178 = 0;
            }
        } else {
            flag45778178 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte12 = builder1.presence.address + 9L;
        Memory.pokeByte(presenceByte12, (byte) (Memory.peekByte(presenceByte12) | 4));
        Memory.pokeByte(builder1.dataAddress + 29L, (byte) flag45778178);
        if (secondOffset + 10 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot11 = flagState.enabled;
        int flag45790638;
        if (source2 != null) {
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45790638L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45790638 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45790638 = 0;
            }
        } else {
            flag45790638 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte13 = builder1.presence.address + 9L;
        Memory.pokeByte(presenceByte13, (byte) (Memory.peekByte(presenceByte13) | 0x20));
        Memory.pokeByte(builder1.dataAddress + 32L, (byte) flag45790638);
        // Lookups now switch back to holder1's source. The order of ids does not follow the order
        // of offsets, so each presence bit must stay paired with its own data offset, not with its
        // position in the sequence.
        if (firstOffset + 404 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot12 = flagState.enabled;
        int flag45770086;
        if (source1 != null) {
            FlagValueMap overrides = source1.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45770086L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45770086 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45770086 = 0;
            }
        } else {
            flag45770086 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte14 = builder1.presence.address + 9L;
        Memory.pokeByte(presenceByte14, (byte) (Memory.peekByte(presenceByte14) | 8));
        Memory.pokeByte(builder1.dataAddress + 30L, (byte) flag45770086);
        if (firstOffset + 393 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot13 = flagState.enabled;
        int flag45765642;
        if (source1 != null) {
            FlagValueMap overrides = source1.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45765642L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45765642 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45765642 = 0;
            }
        } else {
            flag45765642 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte15 = builder1.presence.address + 9L;
        Memory.pokeByte(presenceByte15, (byte) (Memory.peekByte(presenceByte15) | 0x10));
        Memory.pokeByte(builder1.dataAddress + 31L, (byte) flag45765642);
        if (firstOffset + 443 >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot14 = flagState.enabled;
        int flag45795830;
        if (source1 != null) {
            FlagValueMap overrides = source1.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45795830L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45795830 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45795830 = 0;
            }
        } else {
            flag45795830 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte16 = builder1.presence.address + 9L;
        Memory.pokeByte(presenceByte16, (byte) (Memory.peekByte(presenceByte16) | 0x40));
        // Byte 9 bit 0x40 pairs with offset 33. Putting a value under the wrong bit would leave
        // one field marked present with no value and another holding an unmarked value.
        Memory.pokeByte(builder1.dataAddress + 33L, (byte) flag45795830);
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte17 = builder1.presence.address + 12L;
        Memory.pokeByte(presenceByte17, (byte) (Memory.peekByte(presenceByte17) | 0x20));
        // Offset 56 is forced to 1 under bit 0x20 of byte 12. Bit 0x10 of the same byte is set
        // later for offset 55.
        Memory.pokeByte(builder1.dataAddress + 56L, (byte) 1);
        firstOffset += 459;
        if (firstOffset >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot15 = flagState.enabled;
        int flag45807601;
        if (source1 != null) {
            FlagValueMap overrides = source1.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45807601L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45807601 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45807601 = 0;
            }
        } else {
            flag45807601 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte18 = builder1.presence.address + 9L;
        Memory.pokeByte(presenceByte18, (byte) (Memory.peekByte(presenceByte18) | 0x80));
        // Completes byte 9 with bit 0x80 for offset 34. Every byte 9 bit except 2 is now ORed in,
        // which is 0xFD over its earlier contents.
        Memory.pokeByte(builder1.dataAddress + 34L, (byte) flag45807601);
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte19 = builder1.presence.address + 10L;
        Memory.pokeByte(presenceByte19, (byte) (Memory.peekByte(presenceByte19) | 2));
        // Offset 36 is forced to 1 under bit 2 of byte 10.
        Memory.pokeByte(builder1.dataAddress + 36L, (byte) 1);
        secondOffset += 16;
        if (secondOffset >= 0) {
            boolean ignored = flagState.enabled;
        }
        boolean enabledSnapshot16 = flagState.enabled;
        int flag45826879;
        if (source2 != null) {
            FlagValueMap overrides = source2.getConfig().overrides;
            if (overrides == null) {
                overrides = FlagValueMap.DEFAULT;
            }
            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(overrides.values).get(45826879L);
            if (flagValue != null && flagValue.kind == 1) {
                flag45826879 = ((Boolean) flagValue.value).booleanValue() ? 1 : 0;
            } else {
                flag45826879 = 0;
            }
        } else {
            flag45826879 = 0;
        }
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte20 = builder1.presence.address + 10L;
        Memory.pokeByte(presenceByte20, (byte) (Memory.peekByte(presenceByte20) | 4));
        Memory.pokeByte(builder1.dataAddress + 37L, (byte) flag45826879);
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte21 = builder1.presence.address + 10L;
        // Byte 10 now has bits 1, 8, 0x10, 2, 4 and 0x20 ORed in, which is 0x3F, covering offsets
        // 35, 38, 39, 36, 37 and 40.
        Memory.pokeByte(presenceByte21, (byte) (Memory.peekByte(presenceByte21) | 0x20));
        Memory.pokeByte(builder1.dataAddress + 40L, (byte) 1);
        // From here most values take the setter path. readFlag(index, id) returns a boolean that
        // goes straight to the matching setter, so each holder index must stay paired with its id.
        // Here index 19 goes with 45832220 and 18 with 45831655.
        builder1.setFlag45832220(holder2.readFlag(19, 45832220L));
        builder1.setFlag45831655(holder2.readFlag(18, 45831655L));
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte22 = builder1.presence.address + 11L;
        Memory.pokeByte(presenceByte22, (byte) (Memory.peekByte(presenceByte22) | 1));
        // Offset 43 is forced to 1 under bit 1 of byte 11. It sits between the setter writes, not
        // after them.
        Memory.pokeByte(builder1.dataAddress + 43L, (byte) 1);
        builder1.setFlag45833518(holder2.readFlag(20, 45833518L));
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte23 = builder1.presence.address + 12L;
        Memory.pokeByte(presenceByte23, (byte) (Memory.peekByte(presenceByte23) | 0x10));
        // Offset 55 is forced to 1 under bit 0x10 of byte 12. The builder then goes back to
        // setters fed by holder2 and holder1.
        Memory.pokeByte(builder1.dataAddress + 55L, (byte) 1);
        builder1.setFlag45835482(holder2.readFlag(21, 45835482L));
        // This is one of only two values taken from holder1 through readFlag, here with index 508.
        // The other uses index 541.
        builder1.setFlag45836297(holder1.readFlag(508, 45836297L));
        builder1.setFlag45837831(holder2.readFlag(23, 45837831L));
        builder1.setDefaultAfter45837831();
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte24 = builder1.presence.address + 11L;
        Memory.pokeByte(presenceByte24, (byte) (Memory.peekByte(presenceByte24) | 0x40));
        // Offsets 49 and 50 are both forced to 1, under bits 0x40 and 0x80 of byte 11.
        Memory.pokeByte(builder1.dataAddress + 49L, (byte) 1);
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte25 = builder1.presence.address + 11L;
        Memory.pokeByte(presenceByte25, (byte) (Memory.peekByte(presenceByte25) | 0x80));
        Memory.pokeByte(builder1.dataAddress + 50L, (byte) 1);
        builder1.setFlag45858098(holder2.readFlag(70, 45858098L));
        builder1.setFlag45858101(holder2.readFlag(71, 45858101L));
        builder1.setFlag45843830(holder2.readFlag(36, 45843830L));
        builder1.setFlag45840890(holder2.readFlag(28, 45840890L));
        builder1.setDefaultAfter45840890();
        builder1.setFlag45841734(holder2.readFlag(30, 45841734L));
        builder1.setFlag45842461(holder2.readFlag(31, 45842461L));
        builder1.setFlag45844134(holder2.readFlag(37, 45844134L));
        // This is a mixed path: the value comes from readFlag, not from an override map, but it is
        // stored inline as 0 or 1. Byte 13 bit 1 marks offset 59.
        int flag45844511 = holder2.readFlag(38, 45844511L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte26 = builder1.presence.address + 13L;
        Memory.pokeByte(presenceByte26, (byte) (Memory.peekByte(presenceByte26) | 1));
        Memory.pokeByte(builder1.dataAddress + 59L, (byte) flag45844511);
        builder1.setDefaultAfter45844511();
        builder1.setFlag45845392(holder2.readFlag(39, 45845392L));
        builder1.setDefaultAfter45845392();
        // Index 41 feeds offset 63, marked by bit 0x10 of byte 13.
        int flag45845665 = holder2.readFlag(41, 45845665L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte27 = builder1.presence.address + 13L;
        Memory.pokeByte(presenceByte27, (byte) (Memory.peekByte(presenceByte27) | 0x10));
        Memory.pokeByte(builder1.dataAddress + 63L, (byte) flag45845665);
        // This is the only read from holder3, using index 409. If this line is removed, the third
        // provider still runs at the top of get() but nothing it returns reaches the message.
        builder1.setFlag45834423(holder3.readFlag(409, 45834423L));
        builder1.setFlag45846779(holder2.readFlag(44, 45846779L));
        builder1.setFlag45846780(holder2.readFlag(45, 45846780L));
        // Index 48 feeds offset 67, marked by byte 14 bit 1. Bits 0x10, 0x20 and 0x40 of the same
        // byte follow for offsets 71, 72 and 73.
        int flag45847566 = holder2.readFlag(48, 45847566L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte28 = builder1.presence.address + 14L;
        Memory.pokeByte(presenceByte28, (byte) (Memory.peekByte(presenceByte28) | 1));
        Memory.pokeByte(builder1.dataAddress + 67L, (byte) flag45847566);
        builder1.setDefaultAfter45847566();
        builder1.setFlag45847090(holder2.readFlag(47, 45847090L));
        builder1.setFlag45848929(holder2.readFlag(52, 45848929L));
        int flag45848711 = holder2.readFlag(50, 45848711L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte29 = builder1.presence.address + 14L;
        Memory.pokeByte(presenceByte29, (byte) (Memory.peekByte(presenceByte29) | 0x10));
        Memory.pokeByte(builder1.dataAddress + 71L, (byte) flag45848711);
        int flag45848718 = holder2.readFlag(51, 45848718L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte30 = builder1.presence.address + 14L;
        Memory.pokeByte(presenceByte30, (byte) (Memory.peekByte(presenceByte30) | 0x20));
        Memory.pokeByte(builder1.dataAddress + 72L, (byte) flag45848718);
        // Index 42 comes after indexes 50 and 51 here. The readFlag order follows the field
        // layout, not the index order.
        int flag45846197 = holder2.readFlag(42, 45846197L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte31 = builder1.presence.address + 14L;
        Memory.pokeByte(presenceByte31, (byte) (Memory.peekByte(presenceByte31) | 0x40));
        Memory.pokeByte(builder1.dataAddress + 73L, (byte) flag45846197);
        builder1.setFlag45849140(holder2.readFlag(53, 45849140L));
        // Index 26 feeds offset 75, marked by bit 1 of byte 15.
        int flag45839327 = holder2.readFlag(26, 45839327L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte32 = builder1.presence.address + 15L;
        Memory.pokeByte(presenceByte32, (byte) (Memory.peekByte(presenceByte32) | 1));
        Memory.pokeByte(builder1.dataAddress + 75L, (byte) flag45839327);
        builder1.setFlag45846784(holder2.readFlag(46, 45846784L));
        builder1.setFlag45850422(holder2.readFlag(55, 45850422L));
        builder1.setFlag45850542(holder2.readFlag(56, 45850542L));
        builder1.setFlag45851910(holder2.readFlag(58, 45851910L));
        builder1.setFlag45843062(holder2.readFlag(32, 45843062L));
        builder1.setFlag45855103(holder2.readFlag(63, 45855103L));
        builder1.setFlag45851721(holder2.readFlag(57, 45851721L));
        builder1.setFlag45856328(holder2.readFlag(67, 45856328L));
        // Index 64 feeds offset 84, marked by bit 2 of byte 16. Bit 0x40 of byte 16 later marks
        // offset 89.
        int flag45855180 = holder2.readFlag(64, 45855180L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte33 = builder1.presence.address + 16L;
        Memory.pokeByte(presenceByte33, (byte) (Memory.peekByte(presenceByte33) | 2));
        Memory.pokeByte(builder1.dataAddress + 84L, (byte) flag45855180);
        builder1.setFlag45853579(holder2.readFlag(60, 45853579L));
        builder1.setFlag45855278(holder2.readFlag(65, 45855278L));
        builder1.setFlag45863383(holder2.readFlag(85, 45863383L));
        builder1.setFlag45849201(holder2.readFlag(54, 45849201L));
        int flag45858231 = holder2.readFlag(72, 45858231L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte34 = builder1.presence.address + 16L;
        Memory.pokeByte(presenceByte34, (byte) (Memory.peekByte(presenceByte34) | 0x40));
        Memory.pokeByte(builder1.dataAddress + 89L, (byte) flag45858231);
        builder1.setFlag45854585(holder2.readFlag(62, 45854585L));
        builder1.setFlag45857418(holder2.readFlag(69, 45857418L));
        builder1.setFlag45859731(holder2.readFlag(75, 45859731L));
        // This is holder1's second readFlag value, with index 541. It sits among holder2 reads.
        builder1.setFlag45859368(holder1.readFlag(541, 45859368L));
        // Index 74 feeds offset 96, marked by bit 0x20 of byte 17, which already holds bit 0x80
        // from the offset 98 write.
        int flag45859454 = holder2.readFlag(74, 45859454L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte35 = builder1.presence.address + 17L;
        Memory.pokeByte(presenceByte35, (byte) (Memory.peekByte(presenceByte35) | 0x20));
        Memory.pokeByte(builder1.dataAddress + 96L, (byte) flag45859454);
        builder1.setFlag45853490(holder2.readFlag(59, 45853490L));
        builder1.setFlag45857238(holder2.readFlag(68, 45857238L));
        builder1.setFlag45861851(holder2.readFlag(76, 45861851L));
        builder1.setFlag45861976(holder2.readFlag(77, 45861976L));
        builder1.setFlag45862861(holder2.readFlag(83, 45862861L));
        builder1.setFlag45864212(holder2.readFlag(86, 45864212L));
        builder1.setFlag45862847(holder2.readFlag(82, 45862847L));
        builder1.setFlag45865102(holder2.readFlag(88, 45865102L));
        // This is the last inline write: index 89 goes to offset 108, marked by bit 2 of byte 19.
        // All remaining values go through setters.
        int flag45867078 = holder2.readFlag(89, 45867078L) ? 1 : 0;
        if (builder1.needsCopy) {
            builder1.needsCopy = false;
            builder1.copyBeforeWrite();
        }
        long presenceByte36 = builder1.presence.address + 19L;
        Memory.pokeByte(presenceByte36, (byte) (Memory.peekByte(presenceByte36) | 2));
        Memory.pokeByte(builder1.dataAddress + 108L, (byte) flag45867078);
        builder1.setFlag45862543(holder2.readFlag(81, 45862543L));
        builder1.setFlag45867473(holder2.readFlag(90, 45867473L));
        builder1.setFlag45864480(holder2.readFlag(87, 45864480L));
        builder1.setFlag45854300(holder2.readFlag(61, 45854300L));
        // build() is called only after every field above has been written, and its result is
        // returned as a plain Object to satisfy Factory.get().
        return builder1.build();
    }
}
