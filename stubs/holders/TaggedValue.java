// Stands in for the UMP consent SDK's internal tagged value (a constant the consent component scopes):
// as a factory it supplies itself, the component's ConsentInfoSource.
package holders;

import consent.ui.ConsentInfoSource;
import consent.ui.Factory;

public final class TaggedValue implements Factory, ConsentInfoSource {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public Object get2() {
        return this;
    }
}
