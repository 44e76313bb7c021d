/*
 * Checks a device described by a MatchContext against allowlist entries, and finds allowlist
 * policies by type. The policy list comes from a supplier built once in the constructor from the
 * ClientContext and wrapped by MemoizedSuppliers.memoize. createEntry builds an entry outside any
 * instance, and matchesAny compares a context against a caller-supplied list using the shared
 * StringMatcher.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.discovery.MdxDevicesAllowlisting$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import java.util.Iterator;
import java.util.List;

public final class AllowlistMatcher {
    private final Supplier devicesSupplier;
    private final StringMatcher stringMatcher;

    public AllowlistMatcher(ClientContext clientContext) {
        devicesSupplier = MemoizedSuppliers.memoize(new MdxDevicesAllowlisting$$ExternalSyntheticLambda0(clientContext));
        stringMatcher = new StringMatcher();
    }

    /**
     * Builds an entry of type 2 with deviceName and ipAddress set. Each field write also sets its
     * presence bit in bitField0, giving 1 | 2 | 4 = 7. Each write is preceded by ensureMutable on
     * the builder.
     */
    public static AllowlistEntry createEntry(String deviceName, String ipAddress) {
        AllowlistEntryBuilder builder = (AllowlistEntryBuilder) AllowlistEntry.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        AllowlistEntry instance = (AllowlistEntry) builder.instance();
        instance.type = 2;
        instance.bitField0 |= 1;
        builder.ensureMutable();
        AllowlistEntry instanceEntry = (AllowlistEntry) builder.instance();
        instanceEntry.bitField0 |= 2;
        instanceEntry.deviceName = deviceName;
        builder.ensureMutable();
        AllowlistEntry instanceEntry2 = (AllowlistEntry) builder.instance();
        instanceEntry2.bitField0 |= 4;
        instanceEntry2.ipAddress = ipAddress;
        return (AllowlistEntry) builder.build();
    }

    /**
     * Scans the policies in list order and returns the first whose type equals the argument, or
     * null if none does. A type that maps to 0 is counted as 1, so findByType(1) also returns such
     * a policy.
     */
    public final AllowlistPolicy findByType(int type) {
        for (AllowlistPolicy device : (List<AllowlistPolicy>) devicesSupplier.get()) {
            int deviceType = ProtoEnumUtil.forNumber(device.type);
            if (deviceType == 0) {
                deviceType = 1;
            }
            if (deviceType == type) {
                return device;
            }
        }
        return null;
    }

    /**
     * Returns true at the first entry whose deviceName, ipAddress and modelName all match the
     * context. An empty list, or one with no matching entry, gives false.
     */
    public final boolean matchesAny(MatchContext context, List entries) {
        Iterator iterator = entries.iterator();
        boolean matched;
        while (iterator.hasNext()) {
            AllowlistEntry entry = (AllowlistEntry) iterator.next();
            StringMatcher stringMatcher2 = stringMatcher;
            // Dereferencing the entry makes a null element fail here with a NullPointerException.
            entry.getClass();
            int entryType = entry.type;
            int forNumber = ProtoEnumUtil.forNumber(entryType);
            matched = true;
            // Entries of any type other than 0, 1 or 3 are skipped
            if (forNumber != 0 && forNumber != 1) {
                int entryType2 = ProtoEnumUtil.forNumber(entryType);
                if (entryType2 == 0 || entryType2 != 3) {
                    continue;
                }
            }
            // The context must be a MatchContextImpl, or the cast throws ClassCastException.
            MatchContextImpl matchContextImpl = (MatchContextImpl) context;
            // For each field, the context's value is passed first and the entry's value second.
            if (stringMatcher2.matches(matchContextImpl.deviceName, entry.deviceName) && stringMatcher2.matches(matchContextImpl.ipAddress, entry.ipAddress) && stringMatcher2.matches(matchContextImpl.modelName, entry.modelName)) {
                return matched;
            }
        }
        matched = false;
        return matched;
    }
}
