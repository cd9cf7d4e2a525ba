// Stand-in for the billing consume params: the purchase token to consume.
package n2;

public class a_2 {
    public String e;
}
