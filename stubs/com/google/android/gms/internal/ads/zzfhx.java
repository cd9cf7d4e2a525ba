// Stand-in for a job on the ad SDK's offline signal database: runs on the database it is handed.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public interface zzfhx {
    void zza(SQLiteDatabase db) throws Exception;
}
