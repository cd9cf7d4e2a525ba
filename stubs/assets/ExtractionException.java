// Stand-in for the asset pack extraction error: its message and session (negative: none).
package assets;

public final class ExtractionException extends Exception {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
