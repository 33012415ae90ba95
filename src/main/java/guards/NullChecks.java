package guards;

/** The null checks of {@link checks.Intrinsics} under this name. */
public class NullChecks extends checks.Intrinsics {
}
