/*
 * Contract for a GL pass that draws one texture per frame.
 */
package unnamed;

public interface FrameRenderer {
    
 void drawFrame(ShaderInput shader, int bitmapTextureId);

    float[] getTransformMatrix();
    
    void setViewport(int width, int height);
    void initProgram();
}
