// Stands in for Firebase components' factory: builds a component's value from its container.
package components;

import androidx.appcompat.widget.m4_2;

public interface ValueFactory {
    Object resolveValue(m4_2 container);
}
