/*
 * Checks the three matcher types used for modifier-local lookup. A KeyMatcher holds a KeyValue and
 * answers only for that value's key. A StateMatcher answers for its key with the current contents
 * of its mutable value, which read null until something is set. NoKeyMatcher.INSTANCE matches no
 * key. In every case, resolving a key that does not match throws IllegalStateException.
 */
package matcher;

import static org.junit.Assert.*;

import org.junit.Test;

/** The modifier-local maps find the value of their own key and nothing for another. */
public class LocalMatchersTest {
    @Test
    public void eachMapAnswersForItsOwnKeyOnly() {
        // Two separate tokens: everything that matches key must reject other.
        RootToken key = new RootToken();
        RootToken other = new RootToken();

        KeyMatcher single = new KeyMatcher(new KeyValue() {
            @Override
            public RootToken getKey() {
                return key;
            }

            @Override
            public Object getValue() {
                return "provided";
            }
        });
        assertTrue(single.matches(key));
        assertFalse(single.matches(other));
        assertEquals("provided", single.resolve(key));
        assertThrows(IllegalStateException.class, () -> single.resolve(other));

        StateMatcher state = new StateMatcher(key);
        assertTrue(state.matches(key));
        assertFalse(state.matches(other));
        // The state starts out null, and later changes to value are seen on the next resolve.
        assertNull(state.resolve(key));
        state.value.setValue("later");
        assertEquals("later", state.resolve(key));
        assertThrows(IllegalStateException.class, () -> state.resolve(other));

        assertFalse(NoKeyMatcher.INSTANCE.matches(key));
        assertThrows(IllegalStateException.class, () -> NoKeyMatcher.INSTANCE.resolve(key));
    }
}
