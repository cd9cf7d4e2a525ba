// Stand-in for the compat implementation below API 20: the class picked on those devices.
package compat;

public class BaseImpl {
}
