// Stand-in for the compat implementation used below API 20.
package compat;

public class BaseImpl {
}
