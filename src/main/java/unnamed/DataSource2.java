package unnamed;

public interface DataSource2 {
}
