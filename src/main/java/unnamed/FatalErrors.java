package unnamed;

public class FatalErrors {
}
