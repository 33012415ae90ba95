// Stands in for the UMP consent SDK's request parameters given by the app.
package request;

import debug.DebugSettings;

public final class ConsentRequest {
    public DebugSettings debugSettings;
    public String appId;
    public boolean underAgeOfConsent;
}
