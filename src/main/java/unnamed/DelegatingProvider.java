package unnamed;

public class DelegatingProvider {
}
