/*
 * Collects the parts of a ShaderInput: the vertex positions and texture coordinates as flat
 * lists, how many values make one vertex of each, the GL draw mode and the filter type. build()
 * needs every part; vertexCount holds one bit per int part set (1 position components, 2
 * texture-coordinate components, 4 draw mode), so a complete builder has 7.
 */
package unnamed;

import java.util.List;

public final class ShaderInputBuilder {
    public List positions;
    public List texCoords;
    public int positionComponents;
    public int texCoordComponents;
    public int drawMode;
    public byte vertexCount;
    public FilterType filterType;

    public final ShaderInput build() {
        if (this.vertexCount == 7 && this.positions != null && this.texCoords != null && this.filterType != null) {
            return new ShaderInput(this.positions, this.texCoords, this.positionComponents, this.texCoordComponents, this.drawMode, this.filterType);
        }
        StringBuilder missing = new StringBuilder();
        if (this.positions == null) {
            missing.append(" positions");
        }
        if (this.texCoords == null) {
            missing.append(" texCoords");
        }
        if ((this.vertexCount & 1) == 0) {
            missing.append(" positionComponents");
        }
        if ((this.vertexCount & 2) == 0) {
            missing.append(" texCoordComponents");
        }
        if ((this.vertexCount & 4) == 0) {
            missing.append(" drawMode");
        }
        if (this.filterType == null) {
            missing.append(" filterType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
