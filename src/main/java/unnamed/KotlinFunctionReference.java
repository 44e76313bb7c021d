package unnamed;

import java.util.Objects;
import kotlin.Function;

/**
 * A reference to a method of a receiver in the app's Kotlin runtime (the role of
 * {@code FunctionReferenceImpl}): its arity, the receiver {@link #d}, the class that declares the
 * method, the method's name and JVM signature. Two references are equal when they name the same
 * method of the same receiver.
 */
public class KotlinFunctionReference implements Function {
    public final int arity;
    public final Object d;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public KotlinFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.d = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KotlinFunctionReference)) {
            return false;
        }
        KotlinFunctionReference other = (KotlinFunctionReference) obj;
        return this.arity == other.arity && this.flags == other.flags && Objects.equals(this.d, other.d)
                && Objects.equals(this.owner, other.owner) && this.name.equals(other.name)
                && this.signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return ((Objects.hashCode(this.owner) * 31) + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + this.name + " (Kotlin reflection is not available)";
    }
}
