package unnamed;

public class DirectExecutor {
}
