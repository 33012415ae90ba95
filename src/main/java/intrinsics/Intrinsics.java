package intrinsics;

/** The null checks of {@link checks.Intrinsics} under this name. */
public class Intrinsics extends checks.Intrinsics {
}
