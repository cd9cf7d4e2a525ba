// Stand-in for the compat implementation used from API 20.
package compat;

public class Api20Impl extends BaseImpl {
}
