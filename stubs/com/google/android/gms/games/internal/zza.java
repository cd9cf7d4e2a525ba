// Stand-in for Play Games' callback base: every callback fails unless a subclass answers it.
package com.google.android.gms.games.internal;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.video.VideoCapabilities;

public abstract class zza {
    private static void unexpected(String name) {
        throw new UnsupportedOperationException("Unexpected callback " + name);
    }

    public void zzb(int statusCode, String value) {
        unexpected("zzb");
    }

    public void zzc(DataHolder dataHolder) {
        unexpected("zzc");
    }

    public void zze(int statusCode, Bundle bundle) {
        unexpected("zze");
    }

    public void zzf(DataHolder dataHolder) {
        unexpected("zzf");
    }

    public void zzh(DataHolder dataHolder) {
        unexpected("zzh");
    }

    public void zzj(DataHolder dataHolder) {
        unexpected("zzj");
    }

    public void zzl(DataHolder dataHolder) {
        unexpected("zzl");
    }

    public void zzm(DataHolder dataHolder) {
        unexpected("zzm");
    }

    public void zzn(DataHolder dataHolder) {
        unexpected("zzn");
    }

    public void zzp(DataHolder dataHolder) {
        unexpected("zzp");
    }

    public void zzq(DataHolder dataHolder, String conflictId, Contents localContents,
            Contents conflictingContents, Contents resolutionContents) {
        unexpected("zzq");
    }

    public void zzr(int statusCode, String value) {
        unexpected("zzr");
    }

    public void zzs(DataHolder dataHolder, Contents contents) {
        unexpected("zzs");
    }

    public void zzt(DataHolder dataHolder) {
        unexpected("zzt");
    }

    public void zzu(int statusCode, boolean value) {
        unexpected("zzu");
    }

    public void zzv(int statusCode, VideoCapabilities videoCapabilities) {
        unexpected("zzv");
    }
}
