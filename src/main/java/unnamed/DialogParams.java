/*
 * The params an elements dialog is shown with (MainThreadRunner.show/update). The presenter reads
 * them as its DialogParamsImpl and compares them with equals, so the type has no member of its own.
 */
package unnamed;

public interface DialogParams {
}
