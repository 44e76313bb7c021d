package unnamed;

public class FieldDescriptor {
}
