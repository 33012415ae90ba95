/*
 * Checks the contact models' kotlinx serializers by encoding each model to JSON and decoding it
 * back. It also checks the defaults and required fields of Group's format, and LocalContact's
 * id-only equality and its toString.
 */
package app.database;

import static org.junit.Assert.*;

import com.simplemobiletools.commons.models.contacts.*;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class ContactModelsTest {
    @SuppressWarnings("unchecked")
    private static void roundTrip(KSerializer serializer, Object model) {
        String json = Json.Default.encodeToString(serializer, model);
        assertEquals(json, model, Json.Default.decodeFromString(serializer, json));
    }

    @Test
    public void modelsGoThroughTheirSerializersToJsonAndBack() {
        roundTrip(new Address$Companion().serializer(), new Address("1 Main St", 1, ""));
        roundTrip(new Contact$Companion().serializer(), new Contact(3, "Ann", "", 1));
        roundTrip(new Email$Companion().serializer(), new Email("a@b.c", 2, "work"));
        roundTrip(new Event$Companion().serializer(), new Event("2000-01-31", 3, ""));
        roundTrip(new IM$Companion().serializer(), new IM("ann", 0, "chat"));
        roundTrip(new Organization$Companion().serializer(), new Organization("Acme", "Engineer"));
        // Both a null id and a set id must survive the round trip.
        roundTrip(Group.Companion.serializer(), new Group(null, "Friends", 4));
        roundTrip(Group.Companion.serializer(), new Group(5L, "Family", 0));
    }

    @Test
    public void groupNeedsIdAndTitleButNotItsCount() {
        KSerializer<Group> serializer = Group.Companion.serializer();
        // contactsCount is absent from the JSON and decodes to 0, while a missing title fails with
        // MissingFieldException.
        Group group = Json.Default.decodeFromString(serializer, "{\"id\":2,\"title\":\"Work\"}");
        assertEquals("Group(id=2, title=Work, contactsCount=0)", group.toString());
        // The same id with another title is not equal, so Group equality goes beyond the id.
        assertNotEquals(group, new Group(2L, "Home", 0));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, "{\"id\":2}"));
    }

    @Test
    public void localContactsAreEqualByIdAlone() {
        LocalContact a = contact(1, "Ann", null);
        LocalContact b = contact(1, "Bob", "ring");
        // Different names and ringtones still compare and hash equal because only the id counts.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, contact(2, "Ann", null));
        assertTrue(a.toString(), a.toString().endsWith("nickname=, photo=null, photoUri=, phoneNumbers=[], emails=[], events=[], starred=0, addresses=[], notes=, groups=[], company=, jobPosition=, websites=[], IMs=[], ringtone=null)"));
    }

    private static LocalContact contact(Integer id, String firstName, String ringtone) {
        // One empty raw list fills every list-typed parameter, which is why each prints as [].
        ArrayList none = new ArrayList();
        return new LocalContact(id, "", firstName, "", "", "", "", null, "", none, none, none, 0, none, "", none, "", "", none, none, ringtone);
    }
}
