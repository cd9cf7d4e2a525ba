// Stand-in for Play services' data buffers: counts its holder's rows and closes the holder.
package com.google.android.gms.common.data;

public abstract class DataBuffer {
    protected final DataHolder holder;

    protected DataBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder.getCount();
    }

    public void close() {
        release();
    }

    public void release() {
        holder.close();
    }
}
