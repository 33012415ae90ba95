// Stands in for emoji2's span factory.
package emojispans;

public class SpanFactory {
}
