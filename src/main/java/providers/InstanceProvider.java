package providers;

import app.provider.ValueProvider;

/** A provider of one dependency. */
public interface InstanceProvider extends ValueProvider {
}
