// Stands in for Compose's screen-to-local position calculator.
package pointer;

public interface PositionCalculator {
}
