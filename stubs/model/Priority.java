// Stand-in for the transport library's Priority enum.
package model;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
