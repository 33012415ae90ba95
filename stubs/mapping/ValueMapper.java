// Stands in for a Firebase transform (data transport's Transformer): maps one value to another.
package mapping;

public interface ValueMapper {
    Object apply(Object value);
}
