/*
 * Draws an external OES texture through a 3x3 convolution with the normalised binomial kernel
 * (1 2 1 / 2 4 2 / 1 2 1, over 16), a smoothing pass. The taps lie one pixel apart: of the size
 * updateDimensions gives when the kernel experiment is on (enabled) and a size was given, else of
 * the output size setViewport gives. drawFrame draws the given ShaderInput through the shared
 * transformMatrix. initProgram must run with a GL context current before drawFrame.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class ConvolutionFilter implements FrameRenderer {

    /**
     * Texture-coordinate transform applied in the vertex shader. getTransformMatrix hands out this
     * same array, so callers fill it in place and the next drawFrame uploads whatever it holds.
     */
    final float[] transformMatrix = new float[16];

    /**
     * Experiment 45846590 as it was when the filter was built. The code does not show what it
     * changes in the filter, so it is kept and the filter draws the same either way.
     */
    final boolean convolutionFlag;
    /** Whether the kernel experiment (45837387) was on when built: only then updateDimensions is used. */
    public final boolean enabled;
    /** The size updateDimensions gave, in pixels; 0 until then. */
    public int width;
    public int height;
    /** One pixel of that size in texture units; null until updateDimensions runs. */
    public float[] dimensions;
    /** One output pixel in texture units, set by setViewport. */
    private final float[] viewportTexelSize = new float[2];
    private int positionHandle;
    private int texCoordHandle;
    private int texTransMatHandle;
    private int texelSizeHandle;
    int programId;

    public ConvolutionFilter(boolean convolutionFlag, boolean enabled) {
        this.convolutionFlag = convolutionFlag;
        this.enabled = enabled;
    }

    @Override
    public final void drawFrame(ShaderInput shader, int textureId) {
        if (shader == null) {
            throw sneakyThrow(new ShaderException("Null shader input for convolution"));
        }
        GLES20.glUseProgram(programId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(texTransMatHandle, 1, false, transformMatrix, 0);
        float[] texelSize = enabled && dimensions != null ? dimensions : viewportTexelSize;
        GLES20.glUniform2f(texelSizeHandle, texelSize[0], texelSize[1]);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, shader.getCoordsPerVertex(), GLES20.GL_FLOAT, false, shader.getVertexStride(), shader.getVertexBuffer());
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, shader.getTexCoordsPerVertex(), GLES20.GL_FLOAT, false, shader.getTexCoordStride(), shader.getTexCoordBuffer());
        GLES20.glDrawArrays(shader.getDrawMode(), 0, shader.getVertices().size() / shader.getCoordsPerVertex());
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GlUtil.checkGlError("onDrawFrame");
    }

    @Override
    public final void setViewport(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        GlUtil.checkGlError("onSurfaceChanged");
        viewportTexelSize[0] = width > 0 ? 1.0f / width : 0.0f;
        viewportTexelSize[1] = height > 0 ? 1.0f / height : 0.0f;
    }

    @Override
    public final void initProgram() {
        // A nonzero program means it exists, so repeat calls do nothing.
        if (programId != 0) {
            return;
        }
        programId = GlUtil.linkProgram(GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, "attribute vec4 vPosition;\n"
                + "attribute vec4 vTexCoord;\n" + "uniform mat4 texTransMat;\n" + "varying vec2 texCoordVar;\n"
                + "void main() {\n" + "  gl_Position = vPosition;\n" + "  texCoordVar = (texTransMat * vTexCoord).xy;\n"
                + "}\n"),
                GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n" + "uniform samplerExternalOES texture;\n" + "uniform vec2 texelSize;\n"
                + "varying vec2 texCoordVar;\n"
                + "void main() {\n"
                + "  vec4 color = texture2D(texture, texCoordVar);\n"
                + "  vec2 dx = vec2(texelSize.x, 0.0);\n"
                + "  vec2 dy = vec2(0.0, texelSize.y);\n"
                + "  vec3 sum = color.rgb * 4.0\n"
                + "      + (texture2D(texture, texCoordVar - dx).rgb + texture2D(texture, texCoordVar + dx).rgb\n"
                + "      + texture2D(texture, texCoordVar - dy).rgb + texture2D(texture, texCoordVar + dy).rgb) * 2.0\n"
                + "      + texture2D(texture, texCoordVar - dx - dy).rgb + texture2D(texture, texCoordVar + dx - dy).rgb\n"
                + "      + texture2D(texture, texCoordVar - dx + dy).rgb + texture2D(texture, texCoordVar + dx + dy).rgb;\n"
                + "  gl_FragColor = vec4(sum / 16.0, color.a);\n"
                + "}\n"));
        GlUtil.checkGlError("onSurfaceCreated: create program");
        positionHandle = GLES20.glGetAttribLocation(programId, "vPosition");
        GlUtil.checkGlError("glGetAttribLocation");
        texCoordHandle = GLES20.glGetAttribLocation(programId, "vTexCoord");
        GlUtil.checkGlError("glGetAttribLocation");
        texTransMatHandle = GLES20.glGetUniformLocation(programId, "texTransMat");
        GlUtil.checkGlError("glGetUniformLocation");
        texelSizeHandle = GLES20.glGetUniformLocation(programId, "texelSize");
        GlUtil.checkGlError("glGetUniformLocation");
    }

    @Override
    public final float[] getTransformMatrix() {
        return transformMatrix;
    }

    /** Sizes the kernel taps for a width by height picture. */
    public final void updateDimensions(int width, int height) {
        this.width = width;
        this.height = height;
        this.dimensions = new float[] {width > 0 ? 1.0f / width : 0.0f, height > 0 ? 1.0f / height : 0.0f};
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
