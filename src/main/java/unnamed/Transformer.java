package unnamed;

/**
 * A generic transformer interface that transforms one object into another.
 */
public interface Transformer {
    
    /**
     * Transforms the given input object into a modified object.
     * 
     * @param input the object to transform
     * @return the transformed object
     */
    Object transform(Object input);
}
