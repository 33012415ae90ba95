// Stand-in for Google Mobile Ads' AdRequest (obfuscated name): a plain request, no targeting.
package u7;

public class e_2 {
}
