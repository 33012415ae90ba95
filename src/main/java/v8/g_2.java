package v8;

import app.tasks2.Task;

/** The app-set id client: the fallback source (b) asked when the first one cannot answer. */
public final class g_2 {
    public interface Source {
        Task a();
    }

    public final Source b;

    public g_2(Source b) {
        this.b = b;
    }
}
