package unnamed;

/**
 * The parameters of a streaming request: the experiment values, stream info and the offsets and
 * sequence of the request.
 */
public class RequestParams {
    public int offsetA;
    public ExperimentValues experimentValues;
    public int offsetB;
    public ConfigSource streamInfo;
    public int sequence;
    public static final RequestParams DEFAULT_INSTANCE = new RequestParams();
}

