/*
 * Subtype of Supplier that marks factories; ScopedProvider.scoped accepts only Factory instances.
 */
package consent.ui;

public interface Factory extends Supplier {}
