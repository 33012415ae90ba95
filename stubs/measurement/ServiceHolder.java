// Stands in for Firebase Analytics' holder of the measurement service.
package measurement;

public class ServiceHolder {
    public MeasurementService service;
}
