// Stands in for Firebase Analytics' measurement service (host, refresh, update).
package measurement;

public class MeasurementService {
    public MeasurementHost host;
    public int refreshes;
    public int updates;

    public void refresh() {
        refreshes++;
    }

    public void update() {
        updates++;
    }
}
