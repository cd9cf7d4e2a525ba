// Stand-in for the font library's style reader over font family file entries: their weight and slant.
package fontstyle;

import fontres.FileEntry;

import graphics.FontStyleResolver;

public class EntryStyleAdapter implements FontStyleResolver {
    public EntryStyleAdapter(Object owner, int kind) {
    }

    @Override
    public int getWeight(Object font) {
        return ((FileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FileEntry) font).italic;
    }
}
