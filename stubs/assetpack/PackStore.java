// Stands in for Play Core's asset-pack storage.
package assetpack;

public class PackStore {
}
