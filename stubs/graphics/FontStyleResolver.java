// Stand-in for the font library's style reader: the weight and slant of a font entry.
package graphics;

public interface FontStyleResolver {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
