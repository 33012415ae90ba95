/*
 * Single-method contract that turns a RootToken into an Object result.
 */
package matcher;

public interface Evaluator {
    Object evaluate(RootToken rootTokenLayer);
}
