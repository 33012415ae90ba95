// Stands in for Firebase's scheduled-future completer (obfuscated): takes one result or one failure.
package futures;

public interface CompletionSink {
    boolean complete(Object result);

    void fail(Exception failure);
}
