package unnamed;

/**
 * 
 */
public class RequestParams {
    public Object offsetA;
    public ExperimentValues experimentValues;
    public Object offsetB;
    public Object streamInfo;
    public Object sequence;
    public static final RequestParams DEFAULT_INSTANCE = new RequestParams();
}

