/*
 * An empty interface; it declares nothing, so it serves only as a type.
 */
package components;

public interface ViewModelComponent {
}
