/*
 * Evaluator that is also a Node and exposes a LocalMap through getMatcher.
 */
package matcher;

import locals.LocalMap;
import nodes.Node;

public interface Resolver extends Evaluator, Node {
    LocalMap getMatcher();

    @Override
    Object evaluate(RootToken rootToken);
}
