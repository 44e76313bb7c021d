package unnamed;

public interface ErrorHandler {
}
