// Stand-in for the billing result: a response code (a) and its debug message (b).
package n2;

public class i_2 {
    public final int a;
    public final String b;

    public i_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
