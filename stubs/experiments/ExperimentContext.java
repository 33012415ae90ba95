// Stands in for Firebase Remote Config's personalization listener: the analytics provider and the
// choice logged for each experiment.
package experiments;

import java.util.HashMap;
import java.util.Map;

public final class ExperimentContext {
    public final Personalization personalization;

    public ExperimentContext(Object analyticsProvider) {
        this.personalization = new Personalization(analyticsProvider);
    }

    public static final class Personalization {
        public final Object analyticsProvider;
        public final Map<String, String> loggedChoices = new HashMap<>();

        Personalization(Object analyticsProvider) {
            this.analyticsProvider = analyticsProvider;
        }
    }
}
