// Stands in for androidx.core's PaintCompat class initialisation marker.
package paintcompat;

public class PaintCompatInit {
    public static int marker;
}
