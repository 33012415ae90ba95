/*
 * Marker interface whose only method, accept, receives an Evaluator.
 */
package matcher;

import markers.Marker;

public interface Dispatcher extends Marker {
    void accept(Evaluator evaluator);
}
