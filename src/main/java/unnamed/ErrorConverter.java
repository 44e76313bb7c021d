package unnamed;

public class ErrorConverter {
}
