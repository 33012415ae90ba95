// Stand-in for Firebase Remote Config's backoff metadata: no fetch before backoffEnd.
package fetch;

import java.util.Date;

public class BackoffInfo {
    public final Date backoffEnd;

    public BackoffInfo(Date backoffEnd) {
        this.backoffEnd = backoffEnd;
    }
}
