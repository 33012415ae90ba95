/*
 * Value key pairing a work spec id with a WorkInfo state; equals and hashCode both use both
 * fields.
 */
package workdb;

import androidx.work.WorkInfo;

public final class WorkStatusKey {
    public String workSpecId;
    public WorkInfo.State state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkStatusKey)) {
            return false;
        }
        WorkStatusKey workStatusKey = (WorkStatusKey) obj;
        // State values are enum constants, so they compare by identity.
        if (this.state != workStatusKey.state) {
            return false;
        }
        // A null workSpecId here throws NullPointerException, while a null id on the other key
        // only makes the result false.
        return this.workSpecId.equals(workStatusKey.workSpecId);
    }

    @Override
    public final int hashCode() {
        // Throws if either field is null. For example, id "a" with state SUCCEEDED hashes to
        // SUCCEEDED.hashCode() + 31 * 97, and that value can differ between processes because enum
        // hash codes are identity-based.
        return this.state.hashCode() + (this.workSpecId.hashCode() * 31);
    }
}
