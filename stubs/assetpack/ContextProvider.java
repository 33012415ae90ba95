// Stands in for Play Core's provider of the module's Context.
package assetpack;

import android.content.Context;

import providers.InstanceProvider;

public class ContextProvider implements InstanceProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
