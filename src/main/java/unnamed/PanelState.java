/*
 * The size state of an engagement panel. The code names WRAP_CONTENT and HIDDEN (the states in
 * which PanelTranslationBinder sets no margin); their order is the order it names them.
 */
package unnamed;

public enum PanelState {
    WRAP_CONTENT,
    HIDDEN
}
