// Stand-in for Play Core's pack-sync success listener: keeps the states of the packs that the sync reported.
package app.compat;

import playtasks.PlayTask;

import tasklisteners.OnCompleteListener;

public class CaseListener implements OnCompleteListener {
    public final int caseId;
    public final Object target;
    public Object synced;

    public CaseListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onComplete(PlayTask task) {
        synced = task.result;
    }
}
