// Stand-in for the billing product query builder: product type (a) and ids (b); a() gives the params built.
package n2;

import java.util.ArrayList;

public class o_2 {
    public String a;
    public ArrayList<String> b;

    public o_2 a() {
        return this;
    }
}
