// Stand-in for the work library's data values: their log tag.
package data;

public final class DataValues {
    public static final String tag = "DataValues";
}
