/*
 * Turns an element wrapper (an element serialized on it) into the model the elements runtime
 * renders; the runtime hands it in.
 */
package unnamed;

public interface ElementWrapperConverter {
    ElementModel convert(ElementWrapper wrapper);
}
