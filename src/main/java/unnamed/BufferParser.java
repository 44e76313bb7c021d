package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferParser implements BufferParser2 {
  @Override
  public final MessageInstance parse(final ByteBuffer buf) {
    ElementsTableView table = new ElementsTableView();
    ByteBuffer buffer = buf;
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    table.init(buffer.getInt(buffer.position()) + buffer.position(),
    buffer);
    TemplateTable result = new TemplateTable(table);
    return result;
  }
}
