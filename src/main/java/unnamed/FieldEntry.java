package unnamed;

public class FieldEntry {
}
