package unnamed;

public class DefaultCodecs {
}
