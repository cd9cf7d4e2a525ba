// Stand-in for the billing acknowledge params: the purchase token to acknowledge.
package k2;

public class f_2 {
    public String f;
}
