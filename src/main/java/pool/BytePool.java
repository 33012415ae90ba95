package pool;

import java.util.ArrayList;

/**
 * Pool of byte arrays reused by buffered streams.
 */
public class BytePool {
    private final ArrayList<byte[]> free = new ArrayList<>();

    /** A free array of at least size bytes, or a new one. */
    public synchronized byte[] get(int size) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                // This is first fit, so the array may be longer than size; use size, not its
                // length.
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.add(array);
    }
}
