// Stand-in for the string helper of the androidx library: joins a text and a number.
package androidx.activity.result;

public final class c_2 {
    public static String a(String text, int number) {
        return text + number;
    }
}
