/*
 * Immutable holder for three reflected Method handles; the constructor stores them without
 * checking for null.
 */
package app.calendar.platform;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method primaryMethod;
    public final Method secondaryMethod;
    public final Method tertiaryMethod;

    public ReflectedMethods(Method primaryMethod, Method secondaryMethod, Method tertiaryMethod) {
        this.primaryMethod = primaryMethod;
        this.secondaryMethod = secondaryMethod;
        this.tertiaryMethod = tertiaryMethod;
    }
}
