// Stands in for the companion of Room's invalidation client (obfuscated): its observer id.
package invalidation;

public final class ObserverConstants {
    public static int ID;
}
