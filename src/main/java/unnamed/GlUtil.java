/*
 * Static OpenGL ES helpers that compile a shader, link a program and collect pending EGL and GLES
 * errors. Each failure becomes a checked ShaderException, which is passed out through sneakyThrow
 * so the methods need no throws clause. Renderers call compileShader twice, feed both handles to
 * linkProgram, then use checkGlError after each GL step.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLU;

public final class GlUtil {
	/**
	 * Needs at least two shader handles. Each shader is flagged for deletion right after
	 * attaching; GL keeps it alive while attached. A link status other than 1 throws with the
	 * program's info log.
	 */
	public static int linkProgram(int... shaders) {
		try {
			int program = GLES20.glCreateProgram();
			// Only the first two shaders (vertex and fragment) are attached
			for (int i = 0; i < 2; i++) {
				int shader = shaders[i];
				GLES20.glAttachShader(program, shader);
				GLES20.glDeleteShader(shader);
			}
			GLES20.glLinkProgram(program);
			int[] linkStatus = new int[1];
			GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
			if (linkStatus[0] != 1) {
				throw new ShaderException(String.format("Failed to link program : %s", new Object[]{GLES20.glGetProgramInfoLog(program)}));
			}
			return program;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Returns the new shader handle, or throws with the shader's info log when the compile status
	 * is not 1.
	 */
	public static int compileShader(int type, String shaderSource) {
		try {
			int shader = GLES20.glCreateShader(type);
			GLES20.glShaderSource(shader, shaderSource);
			GLES20.glCompileShader(shader);
			int[] compileStatus = new int[1];
			GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
			if (compileStatus[0] != 1) {
				throw new ShaderException(String.format("Failed to compile shader : %s", new Object[]{GLES20.glGetShaderInfoLog(shader)}));
			}
			return shader;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Drains the whole EGL error queue until 12288, which the switch names EGL_SUCCESS, then the
	 * GLES queue until 0, joining every error into one message. It throws only after both loops
	 * finish, so one call empties both queues, e.g. "onDrawFrame: GLES Error: 0x... ...".
	 */
	public static void checkGlError(String op) {
		try {
			StringBuilder errorMessage = null;
			while (true) {
				int error = EGL14.eglGetError();
				if (error == 12288) {
					break;
				}
				if (errorMessage == null) {
					errorMessage = new StringBuilder();
				}
				String errorString;
				switch (error) {
					case 12288:
						errorString = "EGL_SUCCESS";
						break;
					case 12289:
						errorString = "EGL_NOT_INITIALIZED";
						break;
					case 12290:
						errorString = "EGL_BAD_ACCESS";
						break;
					case 12291:
						errorString = "EGL_BAD_ALLOC";
						break;
					case 12292:
						errorString = "EGL_BAD_ATTRIBUTE";
						break;
					case 12293:
						errorString = "EGL_BAD_CONFIG";
						break;
					case 12294:
						errorString = "EGL_BAD_CONTEXT";
						break;
					case 12295:
						errorString = "EGL_BAD_CURRENT_SURFACE";
						break;
					case 12296:
						errorString = "EGL_BAD_DISPLAY";
						break;
					case 12297:
						errorString = "EGL_BAD_MATCH";
						break;
					case 12298:
						errorString = "EGL_BAD_NATIVE_PIXMAP";
						break;
					case 12299:
						errorString = "EGL_BAD_NATIVE_WINDOW";
						break;
					case 12300:
						errorString = "EGL_BAD_PARAMETER";
						break;
					case 12301:
						errorString = "EGL_BAD_SURFACE";
						break;
					case 12302:
						errorString = "EGL_CONTEXT_LOST";
						break;
					default:
						// Unknown codes fall back to hex, so they appear twice in hex in the
						// message.
						errorString = Integer.toHexString(error);
						break;
				}
				errorMessage.append(String.format("EGL Error: 0x%x %s ", new Object[]{Integer.valueOf(error), errorString}));
			}
			while (true) {
				int error2 = GLES20.glGetError();
				if (error2 == 0) {
					break;
				}
				if (errorMessage == null) {
					errorMessage = new StringBuilder();
				}
				errorMessage.append(String.format("GLES Error: 0x%x %s ", new Object[]{Integer.valueOf(error2), GLU.gluErrorString(error2)}));
			}
			if (errorMessage != null) {
				throw new ShaderException(String.format("%s: %s", new Object[]{op, errorMessage}));
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates as is; the
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
