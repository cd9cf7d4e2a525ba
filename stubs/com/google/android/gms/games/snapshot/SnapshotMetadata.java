// Stand-in for Play Games' SnapshotMetadata: the type of a snapshot's metadata.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
}
