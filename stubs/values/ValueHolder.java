// Stand-in for a toString helper's value link: a value and the next link.
package values;

public final class ValueHolder {
    public Object value;
    public ValueHolder next;

    public ValueHolder(int unused) {
    }
}
