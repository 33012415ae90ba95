// Stands in for the desugared library's ConcurrentHashMap: the JDK's own.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
