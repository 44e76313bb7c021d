/*
 * Draws an external OES texture sharpened: each fragment is five times its own colour less its
 * four direct neighbours (the 3x3 kernel 0 -1 0 / -1 5 -1 / 0 -1 0), clamped, with alpha kept.
 * The neighbours lie one output pixel away, so setViewport sets the step; drawFrame then draws
 * the given ShaderInput through the shared transformMatrix. initProgram must run with a GL
 * context current before drawFrame.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class SharpenFilter implements FrameRenderer {

    /**
     * Texture-coordinate transform applied in the vertex shader. getTransformMatrix hands out this
     * same array, so callers fill it in place and the next drawFrame uploads whatever it holds.
     */
    final float[] transformMatrix = new float[16];

    /** One output pixel in texture units, set by setViewport. */
    private final float[] texelSize = new float[2];
    private int positionHandle;
    private int texCoordHandle;
    private int texTransMatHandle;
    private int texelSizeHandle;
    int programId;

    @Override
    public final void drawFrame(ShaderInput shader, int textureId) {
        if (shader == null) {
            throw sneakyThrow(new ShaderException("Null shader input for sharpen"));
        }
        GLES20.glUseProgram(programId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(texTransMatHandle, 1, false, transformMatrix, 0);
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
        texelSize[0] = width > 0 ? 1.0f / width : 0.0f;
        texelSize[1] = height > 0 ? 1.0f / height : 0.0f;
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
                + "  vec3 neighbours = texture2D(texture, texCoordVar + vec2(texelSize.x, 0.0)).rgb\n"
                + "      + texture2D(texture, texCoordVar - vec2(texelSize.x, 0.0)).rgb\n"
                + "      + texture2D(texture, texCoordVar + vec2(0.0, texelSize.y)).rgb\n"
                + "      + texture2D(texture, texCoordVar - vec2(0.0, texelSize.y)).rgb;\n"
                + "  gl_FragColor = vec4(clamp(color.rgb * 5.0 - neighbours, 0.0, 1.0), color.a);\n"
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

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
