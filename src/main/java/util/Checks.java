package util;

/** The null checks of {@link checks.Intrinsics} under this name. */
public class Checks extends checks.Intrinsics {
}
