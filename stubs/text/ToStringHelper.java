// Stand-in for a toString helper: the class name and the chained values it is handed.
package text;

import values.ValueHolder;

public final class ToStringHelper {
    private final String className;
    private final ValueHolder head = new ValueHolder(0);
    public Object tail = head;

    public ToStringHelper(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        for (ValueHolder link = head.next; link != null; link = link.next) {
            builder.append(link == head.next ? "" : ", ").append(link.value);
        }
        return builder.append('}').toString();
    }
}
