/*
 * The value ElementsConverterFactory is handed by its emid provider. The factory reads it and
 * hands it to nothing, and no file reads a member of it.
 */
package unnamed;

public final class EmidStore {
}
