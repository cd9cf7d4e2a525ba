// The app's own string codec is not part of this source: no decoder is written here, so decode throws.
package games.dogz.codec;

public class Codec {
    public static String decode(String value) {
        // Every call throws, whatever the input, including null.
        throw new UnsupportedOperationException("The string codec is not part of this source");
    }
}
