// Stand-in for the compat implementation from API 29: the class picked on those devices.
package compat;

public class Api29Impl extends Api20Impl {
}
