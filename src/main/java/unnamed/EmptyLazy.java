package unnamed;

public class EmptyLazy {
}
