// Stand-in for the UMP consent SDK's consent-information request runner; the consent status checker keeps it.
package app.database.schema;

public final class ConsentRequest {
}
