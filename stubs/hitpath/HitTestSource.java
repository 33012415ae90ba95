// Stands in for Compose's pointer-input hit test kind.
package hitpath;

public class HitTestSource {
}
