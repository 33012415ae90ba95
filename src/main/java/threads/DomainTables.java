package threads;

/** OkHttp's shared empty byte table. */
public final class DomainTables {
    public static final byte[] table = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
}
