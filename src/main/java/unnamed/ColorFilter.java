/*
 * Draws an external OES texture with its colors inverted: each fragment's red, green and blue
 * become one minus their value, and alpha is kept. initProgram compiles and links the shader pair
 * and caches the attribute and uniform locations. drawFrame then binds that program, uploads the
 * shared transformMatrix, feeds the vertex and texture-coordinate buffers from the given
 * ShaderInput and draws. initProgram must run with a GL context current before drawFrame, because
 * until then the program id and handles keep their default of zero.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class ColorFilter implements FrameRenderer {

   
    /**
     * Texture-coordinate transform applied in the vertex shader. getTransformMatrix hands out this
     * same array, so callers fill it in place and the next drawFrame uploads whatever it holds. It
     * is read as column-major, because glUniformMatrix4fv is told not to transpose.
     */
    final float[] transformMatrix = new float[16];

    private int positionHandle;
    private int texCoordHandle;
    private int texTransMatHandle;
    int programId;

    @Override
    public final void drawFrame(ShaderInput shader, int textureId) {
        // A null input is rejected before any GL state changes.
        if (shader == null) {
            throw sneakyThrow(new ShaderException("Null shader input for invert color"));
        }
        GLES20.glUseProgram(programId);
        // The sampler uniform is never set, so it keeps its default of unit 0; binding to
        // GL_TEXTURE0 is what links the texture to it.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(texTransMatHandle, 1, false, transformMatrix, 0);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, shader.getCoordsPerVertex(), GLES20.GL_FLOAT, false, shader.getVertexStride(), shader.getVertexBuffer());
        // Prepare the texture coordinates;
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, shader.getTexCoordsPerVertex(), GLES20.GL_FLOAT, false, shader.getTexCoordStride(), shader.getTexCoordBuffer());
        // Vertex count is the vertex list size divided by coordinates per vertex; for example, 12
        // floats at 3 coordinates each gives 4 vertices.
        final int vertexCount = shader.getVertices().size() / shader.getCoordsPerVertex();
        GLES20.glDrawArrays(shader.getDrawMode(), 0, vertexCount);
        // Disable the attributes;
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GlUtil.checkGlError("onDrawFrame");
    }

    @Override
    public final void setViewport(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        GlUtil.checkGlError("onSurfaceChanged");
    }

    @Override
    public final void initProgram() {
        // Create the GLSL program.
        programId = GlUtil.linkProgram(GlUtil.compileShader(GLES20.GL_VERTEX_SHADER,  "attribute vec4 vPosition;\n" + "attribute vec4 vTexCoord;\n"
                + "uniform mat4 texTransMat;\n" + "varying vec2 texCoordVar;\n" + "void main() {\n"
                + "  gl_Position = vPosition;\n" + "  texCoordVar = (texTransMat * vTexCoord).xy;\n"
                + "}\n"               ),

                GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n" + "uniform samplerExternalOES texture;\n" + "varying vec2 texCoordVar;\n" + "\n" + "void main() {\n"
                + "  vec4 color = texture2D(texture, texCoordVar);\n"
                + "  gl_FragColor = vec4(1.0 - color.r, 1.0 - color.g, 1.0 - color.b, color.a);\n" + "}\n"));
        GlUtil.checkGlError("onSurfaceCreated: create program");
        int positionLocation = GLES20.glGetAttribLocation(programId, "vPosition");
        GlUtil.checkGlError("glGetAttribLocation");
        positionHandle = positionLocation;
        int texCoordLocation = GLES20.glGetAttribLocation(programId, "vTexCoord");
        GlUtil.checkGlError("glGetAttribLocation");
        texCoordHandle = texCoordLocation;
        int texTransMatLocation = GLES20.glGetUniformLocation(programId, "texTransMat");
        GlUtil.checkGlError("glGetUniformLocation");
        texTransMatHandle = texTransMatLocation;
        GlUtil.checkGlError("onSurfaceCreated");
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
