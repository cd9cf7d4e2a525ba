// Stand-in for the compat implementation used from API 30.
package compat;

public class Api30Impl extends Api29Impl {
}
