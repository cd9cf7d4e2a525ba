// Stand-in for a font family resource's file entry: resource id, file name, weight and slant.
package fontres;

public class FileEntry {
    public final int resourceId;
    public final String fileName;
    public final int weight;
    public final boolean italic;

    public FileEntry(int resourceId, String fileName, int weight, boolean italic) {
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
    }
}
