// Stands in for Firebase Crashlytics' thread builder of a crash report: a thread's name, importance and
// stack frames.
package encoders;

import java.util.List;

public final class StackFrameBuilder {
    public String name;
    public int importance;
    public List<Object> frames;

    public StackFrameBuilder(Object unused) {
    }

    public StackFrameBuilder build() {
        return this;
    }
}
