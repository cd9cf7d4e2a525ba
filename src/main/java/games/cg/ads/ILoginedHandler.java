package games.cg.ads;

/**
 * Waits for a sign-in to finish; once invalid it is not called again.
 */
public interface ILoginedHandler {
    boolean isInvalid();

    /**
     * This is called only while isInvalid() returns false.
     */
    void loginSuceess();
}
