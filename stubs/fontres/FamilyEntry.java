// Stand-in for a font family resource: its file entries.
package fontres;

public class FamilyEntry {
    public final FileEntry[] entries;

    public FamilyEntry(FileEntry[] entries) {
        this.entries = entries;
    }
}
