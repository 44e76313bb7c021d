package unnamed;

public class FieldSet {
}
