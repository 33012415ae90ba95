// Stands in for a library's host callback (obfuscated, library unknown): what a host registers.
package host;

public interface Callback {
}
