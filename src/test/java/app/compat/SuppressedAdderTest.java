package app.compat;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class SuppressedAdderTest {
    /**
     * This is captured per test instance before any test changes it, and restored after each test.
     */
    private final Integer saved = SdkVersion.sdkVersion;

    @After
    public void restore() {
        SdkVersion.sdkVersion = saved;
    }

    private int suppressedCountOn(Integer sdk) {
        SdkVersion.sdkVersion = sdk;
        Throwable cause = new Exception();
        new SuppressedAdder().addSuppressed(cause, new Exception());
        return cause.getSuppressed().length;
    }

    @Test
    public void addsOnSdk19AndUnknownButNotBelow() {
        // Level 19 is the first level that adds the exception, and below it nothing is added.
        assertEquals(0, suppressedCountOn(18));
        assertEquals(1, suppressedCountOn(19));
        // An unknown level (null) is treated like a supporting level.
        assertEquals(1, suppressedCountOn(null));
    }
}
