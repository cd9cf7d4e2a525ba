// Stand-in for the font library's style reader over font provider files: their weight and slant.
package fontfile;

import fonts.FontFileInfo;

import graphics.FontStyleResolver;

public class FileStyleAdapter implements FontStyleResolver {
    public FileStyleAdapter(Object owner, int kind) {
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFileInfo) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileInfo) font).italic;
    }
}
