/*
 * Immutable pair of a base URL and HTML text, which ConsentForm.loadForm passes to
 * loadDataWithBaseURL.
 */
package consent.ui;

public final class HtmlContent {
  public final String baseUrl;
  public final String htmlData;

  public HtmlContent(String baseUrl, String htmlData) {
    this.baseUrl = baseUrl;
    this.htmlData = htmlData;
  }
}
