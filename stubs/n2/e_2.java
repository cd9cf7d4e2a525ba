// Stand-in for the billing flow params builder: the products to buy; b() gives the params built.
package n2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class e_2 {
    public ArrayList<SkuDetails> e;

    public e_2 b() {
        return this;
    }
}
