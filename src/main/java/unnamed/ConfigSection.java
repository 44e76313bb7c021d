package unnamed;

import com.google.protobuf.Parser;

/**
 * One of the three sections of the stored config (ConfigStore.sections): the message last stored
 * for it ({@link #payload}), read with {@link #parser}, the version and sequence number of that
 * message and whether the section is locked. apply() hands the payload to what the section feeds;
 * what that is depends on the section.
 */
public abstract class ConfigSection {
    public Parser parser;
    public Object payload;
    public long sequence;
    public long version;
    public boolean lock;

    /** Makes the current payload the section's value. */
    public abstract void apply();
}
