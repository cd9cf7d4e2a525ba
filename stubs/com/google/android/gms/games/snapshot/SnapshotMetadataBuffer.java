// Stand-in for Play Games' SnapshotMetadataBuffer: hands out its holder's rows.
package com.google.android.gms.games.snapshot;

import android.os.Bundle;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class SnapshotMetadataBuffer extends DataBuffer {
    public SnapshotMetadataBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives the raw row Bundle; the real buffer gives a SnapshotMetadata.
     */
    public Bundle get(int position) {
        return holder.getRow(position);
    }
}
