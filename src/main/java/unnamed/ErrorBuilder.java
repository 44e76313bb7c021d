package unnamed;

public class ErrorBuilder {
}
