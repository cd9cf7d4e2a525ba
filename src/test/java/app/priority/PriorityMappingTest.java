package app.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {
    @Test
    public void mapsEachPriorityBothWays() {
        for (Priority priority : Priority.values()) {
            // The round trip must give back every enum constant unchanged.
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        // Only HIGHEST has its number pinned; the other constants only need to round-trip.
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
    }

    @Test
    public void refusesUnknownValuesAndNull() {
        // An unmapped number must fail with exactly this message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
        // Null must fail with IllegalStateException, not IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
    }
}
