/*
 * Draws an external OES texture scaled with bicubic (cubic B-spline) filtering instead of the
 * texture's bilinear one: the 4x4 texels around each fragment are weighted through four bilinear
 * reads. The texel grid is taken from the output size that setViewport gives; drawFrame then
 * draws the given ShaderInput through the shared transformMatrix. initProgram must run with a GL
 * context current before drawFrame.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class BicubicUpscaleFilter implements FrameRenderer {

    /**
     * Texture-coordinate transform applied in the vertex shader. getTransformMatrix hands out this
     * same array, so callers fill it in place and the next drawFrame uploads whatever it holds.
     */
    final float[] transformMatrix = new float[16];

    /** The texel grid size in pixels, set by setViewport. */
    private final float[] textureSize = new float[2];
    private int positionHandle;
    private int texCoordHandle;
    private int texTransMatHandle;
    private int textureSizeHandle;
    int programId;

    @Override
    public final void drawFrame(ShaderInput shader, int textureId) {
        if (shader == null) {
            throw sneakyThrow(new ShaderException("Null shader input for bicubic upscaling"));
        }
        GLES20.glUseProgram(programId);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(texTransMatHandle, 1, false, transformMatrix, 0);
        GLES20.glUniform2f(textureSizeHandle, textureSize[0], textureSize[1]);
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
        textureSize[0] = width;
        textureSize[1] = height;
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
                + "precision mediump float;\n" + "uniform samplerExternalOES texture;\n" + "uniform vec2 textureSize;\n"
                + "varying vec2 texCoordVar;\n"
                + "vec4 cubic(float v) {\n"
                + "  vec4 n = vec4(1.0, 2.0, 3.0, 4.0) - v;\n"
                + "  vec4 s = n * n * n;\n"
                + "  float x = s.x;\n"
                + "  float y = s.y - 4.0 * s.x;\n"
                + "  float z = s.z - 4.0 * s.y + 6.0 * s.x;\n"
                + "  return vec4(x, y, z, 6.0 - x - y - z) * (1.0 / 6.0);\n"
                + "}\n"
                + "void main() {\n"
                + "  vec2 coord = texCoordVar * textureSize - 0.5;\n"
                + "  vec2 f = fract(coord);\n"
                + "  coord -= f;\n"
                + "  vec4 xw = cubic(f.x);\n"
                + "  vec4 yw = cubic(f.y);\n"
                + "  vec4 c = coord.xxyy + vec2(-0.5, 1.5).xyxy;\n"
                + "  vec4 s = vec4(xw.xz + xw.yw, yw.xz + yw.yw);\n"
                + "  vec4 offset = (c + vec4(xw.yw, yw.yw) / s) / textureSize.xxyy;\n"
                + "  vec4 sample0 = texture2D(texture, offset.xz);\n"
                + "  vec4 sample1 = texture2D(texture, offset.yz);\n"
                + "  vec4 sample2 = texture2D(texture, offset.xw);\n"
                + "  vec4 sample3 = texture2D(texture, offset.yw);\n"
                + "  float sx = s.x / (s.x + s.y);\n"
                + "  float sy = s.z / (s.z + s.w);\n"
                + "  gl_FragColor = mix(mix(sample3, sample2, sx), mix(sample1, sample0, sx), sy);\n"
                + "}\n"));
        GlUtil.checkGlError("onSurfaceCreated: create program");
        positionHandle = GLES20.glGetAttribLocation(programId, "vPosition");
        GlUtil.checkGlError("glGetAttribLocation");
        texCoordHandle = GLES20.glGetAttribLocation(programId, "vTexCoord");
        GlUtil.checkGlError("glGetAttribLocation");
        texTransMatHandle = GLES20.glGetUniformLocation(programId, "texTransMat");
        GlUtil.checkGlError("glGetUniformLocation");
        textureSizeHandle = GLES20.glGetUniformLocation(programId, "textureSize");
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
