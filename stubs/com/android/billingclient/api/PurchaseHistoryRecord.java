// Stand-in for the billing purchase history record: its JSON (a) and signature (b).
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    public final String a;
    public final String b;

    public PurchaseHistoryRecord(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
