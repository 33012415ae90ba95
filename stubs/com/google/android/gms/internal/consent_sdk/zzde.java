// Stand-in for the UMP consent SDK's shaded immutable list.
package com.google.android.gms.internal.consent_sdk;

import java.util.AbstractList;
import java.util.List;

public final class zzde extends AbstractList {
    public final List items;

    public zzde(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
