package callback;

/** Called when a banner's load has ended. */
public interface AdCallback {
    void invoke();
}
