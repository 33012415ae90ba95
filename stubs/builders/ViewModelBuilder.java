// Stands in for Firebase's scheduled-future resolver (obfuscated): the future that a scheduled callable completes.
package builders;

import executors.CompletionTask;

public final class ViewModelBuilder {
    public final CompletionTask task = new CompletionTask();
}
