// Stand-in for the compat implementation used from API 29.
package compat;

public class Api29Impl extends Api20Impl {
}
