// Stand-in for the compat implementation from API 30: the class picked on those devices.
package compat;

public class Api30Impl extends Api29Impl {
}
