// Stand-in for the UMP consent SDK's constant source of consent information that the consent component scopes.
package consent.ui;

public interface ConsentInfoSource {
}
