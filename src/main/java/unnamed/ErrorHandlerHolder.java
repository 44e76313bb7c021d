package unnamed;

public interface ErrorHandlerHolder {
}
