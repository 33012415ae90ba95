package executors;

/**
 * The request-manager factory handed to RequestManagerRetriever; the retriever builds each
 * manager itself, so it holds only its kind.
 */
public final class ExecutorService2 {
    public final int kind;

    public ExecutorService2(int kind) {
        this.kind = kind;
    }
}
