// Stand-in for the compat implementation from API 20: the class picked on those devices.
package compat;

public class Api20Impl extends BaseImpl {
}
