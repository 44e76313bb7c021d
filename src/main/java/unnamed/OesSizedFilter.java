/*
 * The shared body of the filters that draw an external OES texture through a fragment shader that
 * needs one vec2 size uniform (a texel step or a texture size): initProgram compiles the common
 * vertex shader with the filter's fragment shader and caches the locations, setViewport keeps the
 * output size, and drawFrame draws the given ShaderInput through the shared transformMatrix with
 * the size the filter picks. initProgram must run with a GL context current before drawFrame.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

abstract class OesSizedFilter implements FrameRenderer {

    /**
     * Texture-coordinate transform applied in the vertex shader. getTransformMatrix hands out this
     * same array, so callers fill it in place and the next drawFrame uploads whatever it holds.
     */
    final float[] transformMatrix = new float[16];

    /** The output size in pixels, and one output pixel in texture units, set by setViewport. */
    final float[] viewportSize = new float[2];
    final float[] viewportTexelSize = new float[2];
    private final String name;
    private final String sizeUniform;
    private final String fragmentShader;
    private int positionHandle;
    private int texCoordHandle;
    private int texTransMatHandle;
    private int sizeHandle;
    int programId;

    OesSizedFilter(String name, String sizeUniform, String fragmentShader) {
        this.name = name;
        this.sizeUniform = sizeUniform;
        this.fragmentShader = fragmentShader;
    }

    /** The value of the size uniform for the next frame. */
    abstract float[] sizeUniformValue();

    @Override
    public final void drawFrame(ShaderInput shader, int textureId) {
        if (shader == null) {
            throw sneakyThrow(new ShaderException("Null shader input for " + name));
        }
        float[] size = sizeUniformValue();
        GLES20.glUseProgram(programId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(texTransMatHandle, 1, false, transformMatrix, 0);
        GLES20.glUniform2f(sizeHandle, size[0], size[1]);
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
        viewportSize[0] = width;
        viewportSize[1] = height;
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
                + "precision mediump float;\n" + "uniform samplerExternalOES texture;\n" + "uniform vec2 " + sizeUniform + ";\n"
                + "varying vec2 texCoordVar;\n" + fragmentShader));
        GlUtil.checkGlError("onSurfaceCreated: create program");
        positionHandle = GLES20.glGetAttribLocation(programId, "vPosition");
        GlUtil.checkGlError("glGetAttribLocation");
        texCoordHandle = GLES20.glGetAttribLocation(programId, "vTexCoord");
        GlUtil.checkGlError("glGetAttribLocation");
        texTransMatHandle = GLES20.glGetUniformLocation(programId, "texTransMat");
        GlUtil.checkGlError("glGetUniformLocation");
        sizeHandle = GLES20.glGetUniformLocation(programId, sizeUniform);
        GlUtil.checkGlError("glGetUniformLocation");
    }

    @Override
    public final float[] getTransformMatrix() {
        return transformMatrix;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
