/*
 * Checked exception raised for shader compile, link and GL error failures.
 */
package unnamed;

public final class ShaderException extends Exception {
	public ShaderException(String msg) {
		super(msg);
	}
}
