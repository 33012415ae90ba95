// Stands in for Firebase's event subscriber contract.
package subscription;

public interface Subscriber {
}
