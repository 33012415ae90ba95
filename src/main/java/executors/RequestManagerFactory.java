package executors;

/**
 * The request-manager factory handed to RequestManagerRetriever; the retriever builds each
 * manager itself, so it holds only its kind.
 */
public final class RequestManagerFactory {
    /**
     * Only a tag; the factory carries no other state.
     */
    public final int kind;

    public RequestManagerFactory(int kind) {
        this.kind = kind;
    }
}
