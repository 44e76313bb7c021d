package unnamed;

public class ContextFactory2 {
}
