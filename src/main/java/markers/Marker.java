package markers;

/** Compose's Modifier.Element: a part of a modifier chain. */
public interface Marker {
}
