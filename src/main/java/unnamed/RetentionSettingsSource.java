/*
 * Declares four long retention values and two boolean retention switches, E and F.
 */
package unnamed;

public interface RetentionSettingsSource {

    long getRetentionA();

    long getRetentionB();

    long getRetentionC();

    long getRetentionD();

    boolean isRetentionEnabledE();

    boolean isRetentionEnabledF();
}
