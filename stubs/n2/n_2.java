// Stand-in for the billing purchases-updated listener: the same listener as billing.ResponseListener.
package n2;

public interface n_2 extends billing.ResponseListener {
}
