/*
 * What a GL filter draws for one frame: the vertex positions and texture coordinates (flat
 * float lists, positionComponents and texCoordComponents values a vertex), the GL draw mode, and
 * the filter type that draws it (getFormat). The filters read the lists as direct native-order
 * float buffers, built once here; the strides are the bytes of one vertex. The filters name the
 * position getters two ways (getPositionComponents or getCoordsPerVertex, and so on).
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

public final class ShaderInput {
    private final List positions;
    private final List texCoords;
    private final int positionComponents;
    private final int texCoordComponents;
    private final int drawMode;
    private final FilterType filterType;
    private final FloatBuffer positionBuffer;
    private final FloatBuffer texCoordBuffer;

    ShaderInput(List positions, List texCoords, int positionComponents, int texCoordComponents, int drawMode, FilterType filterType) {
        this.positions = positions;
        this.texCoords = texCoords;
        this.positionComponents = positionComponents;
        this.texCoordComponents = texCoordComponents;
        this.drawMode = drawMode;
        this.filterType = filterType;
        this.positionBuffer = toBuffer(positions);
        this.texCoordBuffer = toBuffer(texCoords);
    }

    private static FloatBuffer toBuffer(List values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.size() * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        for (Object value : values) {
            buffer.put(((Number) value).floatValue());
        }
        buffer.position(0);
        return buffer;
    }

    /** The vertex positions; their count over the components a vertex is the vertex count. */
    public final List getVertices() {
        return this.positions;
    }

    public final int getPositionComponents() {
        return this.positionComponents;
    }

    public final int getCoordsPerVertex() {
        return this.positionComponents;
    }

    public final int getPositionStride() {
        return this.positionComponents * 4;
    }

    public final int getVertexStride() {
        return this.positionComponents * 4;
    }

    public final FloatBuffer getPositionBuffer() {
        return this.positionBuffer;
    }

    public final FloatBuffer getVertexBuffer() {
        return this.positionBuffer;
    }

    public final int getTexCoordComponents() {
        return this.texCoordComponents;
    }

    public final int getTexCoordsPerVertex() {
        return this.texCoordComponents;
    }

    public final int getTexCoordStride() {
        return this.texCoordComponents * 4;
    }

    public final FloatBuffer getTexCoordBuffer() {
        return this.texCoordBuffer;
    }

    public final int getDrawMode() {
        return this.drawMode;
    }

    /** The filter type that draws this input. */
    public final FilterType getFormat() {
        return this.filterType;
    }
}
