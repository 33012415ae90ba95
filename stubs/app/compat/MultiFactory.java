// Stand-in for the UMP consent SDK's switching factory: kind 19 wraps the supplied background executor; kind 18 is
// the component builder that holds the context.
package app.compat;

import consent.ui.BackgroundExecutor;
import consent.ui.ExecutorHolder;
import consent.ui.Factory;
import consent.ui.Supplier;

public final class MultiFactory implements Factory {
    public final int kind;
    public final Object source;
    public Object context;

    public MultiFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get2() {
        return new ExecutorHolder((BackgroundExecutor) ((Supplier) source).get2());
    }
}
