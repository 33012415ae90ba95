// Stands in for Compose's hit test result: the nodes hit.
package hitpath;

import java.util.ArrayList;

public class HitList extends ArrayList<Object> {
}
