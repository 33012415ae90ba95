// Stands in for Firebase Crashlytics' crash report model, as data transport hands it to its encoder.
package crash;

public class CrashReport {
}
