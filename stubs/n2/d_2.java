// Stand-in for the billing setup listener: told when the connection is set up or lost.
package n2;

public interface d_2 {
    void onBillingSetupFinished(i_2 billingResult);

    void onBillingServiceDisconnected();
}
