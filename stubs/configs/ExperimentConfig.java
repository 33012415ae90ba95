// Stands in for Firebase Remote Config's config container: the configs and the personalization metadata.
package configs;

import org.json.JSONObject;

public final class ExperimentConfig {
    public final JSONObject configs;
    public final JSONObject personalizationMetadata;

    public ExperimentConfig(JSONObject configs, JSONObject personalizationMetadata) {
        this.configs = configs;
        this.personalizationMetadata = personalizationMetadata;
    }
}
