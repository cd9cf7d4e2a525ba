// Stand-in for the billing setup listener as the bridge code names it: the same listener as n2.d_2.
package billing;

public interface ConnectionListener extends n2.d_2 {
}
