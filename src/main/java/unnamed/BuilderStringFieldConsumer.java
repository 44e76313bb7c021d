/*
 * Writes each accepted string to the label field of a StatsRecordBuilder's current record. A later
 * call replaces the earlier label.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class BuilderStringFieldConsumer implements Consumer {
    public final StatsRecordBuilder builder;
    public BuilderStringFieldConsumer(StatsRecordBuilder builder) { this.builder = builder; }

    @Override public final void accept(Object obj) {
        StatsRecordBuilder builder = this.builder;
        String name = (String) obj;
        // copyOnWrite must run before builder.instance is written, so the field lands on the
        // record that the builder holds.
        builder.ensureMutable();
        StatsRecord record = (StatsRecord) builder.instance();
        StatsRecord defaultRecord = StatsRecord.DEFAULT_INSTANCE;
        // A null string throws NullPointerException here, before the bit or label is changed.
        name.getClass();
        record.bitField = 262144 | record.bitField;
        record.label = name;
    }

    @Override public final Consumer andThen(Consumer consumer) { return Consumer.super.andThen(consumer); }
}
