// Stand-in for Adjust's AdjustConfig: the app token, environment and log level the SDK is started with.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    private final String appToken;
    private final String environment;
    private LogLevel logLevel;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public String getAppToken() { return appToken; }

    public String getEnvironment() { return environment; }

    public LogLevel getLogLevel() { return logLevel; }
}
