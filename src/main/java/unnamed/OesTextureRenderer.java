/*
 * Draws a texture bound as GL_TEXTURE_EXTERNAL_OES through a shader pair that multiplies texture
 * coordinates by a 4x4 matrix. initProgram must run once first to compile, link and store the
 * attribute and uniform handles; drawFrame then uses them with the vertex data a ShaderInput
 * supplies. Callers fill the matrix through getTransformMatrix before drawing, since drawFrame
 * uploads it on every call.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public class OesTextureRenderer implements FrameRenderer {
	private int positionHandle;
	private int programHandle;
	private int texCoordHandle;
	private int transformHandle;
	final String vertexShaderSource = "attribute vec4 vPosition;\nattribute vec4 vTexCoord;\nuniform mat4 texTransMat;\nvarying vec2 texCoordVar;\nvoid main() {\n   gl_Position = vPosition;\n   texCoordVar = (texTransMat * vTexCoord).xy;\n}\n";
	final String fragmentShaderSource = "#extension GL_OES_EGL_image_external : require\n\nprecision mediump float;\nuniform samplerExternalOES texture;\nvarying vec2 texCoordVar;\nvoid main() {\n   gl_FragColor = texture2D(texture, texCoordVar);\n}\n";
	/**
	 * Sixteen floats uploaded as texTransMat on every draw; callers write into this array
	 * directly.
	 */
	final float[] transformMatrix;

	public OesTextureRenderer() {
		this.transformMatrix = new float[16];
	}

	@Override
	public void drawFrame(ShaderInput shaderInput, int i) {
		try {
			if (shaderInput == null) {
				throw new ShaderException("null shader input for recomposition");
			}
			GLES20.glUseProgram(this.programHandle);
			GLES20.glActiveTexture(33984);
			GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, i);
			GLES20.glUniformMatrix4fv(this.transformHandle, 1, false, this.transformMatrix, 0);
			GLES20.glEnableVertexAttribArray(this.positionHandle);
			GLES20.glVertexAttribPointer(this.positionHandle, shaderInput.getPositionComponents(), 5126, false, shaderInput.getPositionStride(), shaderInput.getPositionBuffer().position(0));
			GLES20.glEnableVertexAttribArray(this.texCoordHandle);
			GLES20.glVertexAttribPointer(this.texCoordHandle, shaderInput.getTexCoordComponents(), 5126, false, shaderInput.getTexCoordStride(), shaderInput.getTexCoordBuffer().position(0));
			GLES20.glDrawArrays(shaderInput.getDrawMode(), 0, shaderInput.getVertices().size() / shaderInput.getTexCoordComponents());
			GLES20.glDisableVertexAttribArray(this.positionHandle);
			GLES20.glDisableVertexAttribArray(this.texCoordHandle);
			GlUtil.checkGlError("onDrawFrame");
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	@Override
	public final void setViewport(int i, int i2) {
		GLES20.glViewport(0, 0, i, i2);
		GlUtil.checkGlError("onSurfaceChanged");
	}

	@Override
	public final void initProgram() {
		if (this.programHandle == 0) {
			int[] compileShader = new int[2];
			String str = this.vertexShaderSource;
			String str2 = this.fragmentShaderSource;
			compileShader[0] = GlUtil.compileShader(35633, str);
			compileShader[1] = GlUtil.compileShader(35632, str2);
			int linkProgram = GlUtil.linkProgram(compileShader);
			this.programHandle = linkProgram;
			linkProgram = GLES20.glGetAttribLocation(linkProgram, "vPosition");
			GlUtil.checkGlError("glGetAttribLocation");
			this.positionHandle = linkProgram;
			linkProgram = GLES20.glGetAttribLocation(this.programHandle, "vTexCoord");
			GlUtil.checkGlError("glGetAttribLocation");
			this.texCoordHandle = linkProgram;
			linkProgram = GLES20.glGetUniformLocation(this.programHandle, "texTransMat");
			GlUtil.checkGlError("glGetUniformLocation");
			this.transformHandle = linkProgram;
		}
	}

	@Override
	public final float[] getTransformMatrix() {
		return this.transformMatrix;
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
