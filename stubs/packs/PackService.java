// Stand-in for Play Core's asset-pack service: there is no Play Store here, so the installed packs it is told of are all there are.
package packs;

import java.util.Map;

import playtasks.PlayTask;

public class PackService {
    public PlayTask submit(Map states) {
        PlayTask task = new PlayTask();
        task.setResult(states);
        return task;
    }
}
