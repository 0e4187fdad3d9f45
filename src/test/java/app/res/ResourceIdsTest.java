/*
 * Reads every public static final int field of ResourceIds by reflection into a map sorted by
 * name. The tests check the values' count, uniqueness, bounds and excluded values, that they rise
 * in name order, and that the flag range test matches exactly the names prefixed flag_. Each test
 * rebuilds the map, so no state is shared between tests.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;

/**
 * Checks the contract stated in the javadoc of {@link ResourceIds} against the class's own fields.
 */
public class ResourceIdsTest {
    /**
     * TreeMap orders keys by String natural order, which the ordering test depends on. Fields with
     * other types or modifiers are skipped.
     */
    private static TreeMap<String, Integer> ids() throws IllegalAccessException {
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field field : ResourceIds.class.getDeclaredFields()) {
            int mods = field.getModifiers();
            if (Modifier.isPublic(mods) && Modifier.isStatic(mods) && Modifier.isFinal(mods)
                    && field.getType() == int.class) {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    @Test
    public void valuesAreDistinctInRangeAndSkipTheGaps() throws IllegalAccessException {
        TreeMap<String, Integer> ids = ids();
        assertEquals(352, ids.size());
        // When the set of values is as large as the map, no two names share a value.
        assertEquals(352, new HashSet<>(ids.values()).size());
        Set<Integer> gaps = new HashSet<>(
                Arrays.asList(0, 2131165523, 2131165524, 2131165525, 2131165538, 2131165539));
        for (int value : ids.values()) {
            assertTrue(value >= 2131165185 && value <= 2131165541);
            assertFalse(gaps.contains(value));
        }
    }

    @Test
    public void valuesRiseWithTheAlphabeticalOrderOfTheNames() throws IllegalAccessException {
        // Starting below every int lets the first entry pass. The strict comparison also fails on
        // two equal neighbouring values.
        int previous = Integer.MIN_VALUE;
        for (Map.Entry<String, Integer> entry : ids().entrySet()) {
            assertTrue(entry.getKey(), entry.getValue() > previous);
            previous = entry.getValue();
        }
    }

    @Test
    public void flagRangeTestAcceptsExactlyTheFlagNames() throws IllegalAccessException {
        TreeMap<String, Integer> ids = ids();
        int flags = 0;
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            int v = entry.getValue();
            boolean inRange = v >= ResourceIds.flag_afghanistan && v <= ResourceIds.flag_zimbabwe;
            // The check runs both ways: a flag_ name outside the range fails, and so does any
            // other name inside it. The key is passed as the message so a failure names the field.
            assertEquals(entry.getKey(), entry.getKey().startsWith("flag_"), inRange);
            flags += inRange ? 1 : 0;
        }
        assertEquals(247, flags);
        assertTrue(ids.containsKey("flag_transparent"));
    }
}
