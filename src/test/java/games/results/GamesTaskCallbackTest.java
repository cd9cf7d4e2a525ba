package games.results;

import static org.junit.Assert.*;

import android.os.Bundle;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.*;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.internal.zza;
import com.google.android.gms.games.leaderboard.*;
import com.google.android.gms.games.snapshot.*;
import com.google.android.gms.games.stats.PlayerStatsEntity;
import com.google.android.gms.games.video.*;
import com.google.android.gms.tasks.*;
import java.util.List;
import java.util.function.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesTaskCallbackTest {
    /**
     * Builds a holder with the given status code and one row per id under "id".
     */
    static DataHolder holder(int code, String... ids) {
        Bundle[] rows = new Bundle[ids.length];
        for (int i = 0; i < ids.length; i++) {
            rows[i] = new Bundle();
            rows[i].putString("id", ids[i]);
        }
        return new DataHolder(code, rows);
    }

    /** The task's result, or the status code it failed with. */
    static Object run(int type, Consumer<zza> call) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        call.accept(new GamesTaskCallback(source, type));
        Task<Object> task = source.getTask();
        return task.isSuccessful() ? task.getResult() : (Object) ((ApiException) task.getException()).status.statusCode;
    }

    static String id(Object entity) throws Exception {
        return ((Bundle) entity.getClass().getField("data").get(entity)).getString("id");
    }

    @Test
    public void holderTypes() throws Exception {
        // Entries match by index across types, calls and kinds. Entries from index 4 on copy the
        // first row into an entity and close the holder; buffers leave it open.
        int[] types = {2, 5, 10, 8, 6, 7, 13, 14};
        List<BiConsumer<zza, DataHolder>> calls = List.of(zza::zzc, zza::zzf, zza::zzt, zza::zzj,
                zza::zzh, zza::zzj, zza::zzl, zza::zzm);
        Class<?>[] kinds = {AchievementBuffer.class, EventBuffer.class, SnapshotMetadataBuffer.class,
                LeaderboardBuffer.class, GameEntity.class, Leaderboard.class, PlayerStatsEntity.class, PlayerEntity.class};
        for (int i = 0; i < types.length; i++) {
            BiConsumer<zza, DataHolder> call = calls.get(i);
            boolean copies = i >= 4;
            // Status 3 still succeeds, but marks the data stale.
            for (int code : new int[] {0, 3}) {
                DataHolder h = holder(code, "a", "b");
                AnnotatedData<?> got = (AnnotatedData<?>) run(types[i], c -> call.accept(c, h));
                assertTrue(kinds[i].isInstance(got.data));
                assertEquals(code == 3, got.isStale);
                assertEquals(copies, h.isClosed());
                if (copies) {
                    assertEquals("a", id(got.data));
                }
            }
            // For the copying types, an empty holder gives null data.
            DataHolder empty = holder(0);
            if (copies) {
                assertNull(((AnnotatedData<?>) run(types[i], c -> call.accept(c, empty))).data);
                assertTrue(empty.isClosed());
            }
            // A failing status becomes the task's status code, and the holder is closed anyway.
            DataHolder failed = holder(7);
            assertEquals(7, run(types[i], c -> call.accept(c, failed)));
            assertTrue(failed.isClosed());
        }

        // Type 3 returns the entity itself, not AnnotatedData. An empty holder gives null, and
        // status 3 fails here instead of marking the data stale.
        DataHolder h = holder(0, "a");
        assertEquals("a", id(run(3, c -> c.zzp(h))));
        assertTrue(h.isClosed());
        assertNull(run(3, c -> c.zzp(holder(0))));
        assertEquals(3, run(3, c -> c.zzp(holder(3, "a"))));

        // Type 15 accepts status 5 but fails on 2; it closes the holder either way.
        DataHolder score = holder(5, "a");
        assertTrue(run(15, c -> c.zzn(score)) instanceof ScoreSubmissionData);
        assertTrue(score.isClosed());
        DataHolder refused = holder(2);
        assertEquals(2, run(15, c -> c.zzn(refused)));
        assertTrue(refused.isClosed());
    }

    @Test
    public void statusTypesAndOtherCallbacks() {
        VideoCapabilities caps = new VideoCapabilities();
        Bundle state = holder(0, "s").getRow(0);
        int[] types = {0, 1, 4, 11, 12, 9};
        List<ObjIntConsumer<zza>> calls = List.of((c, s) -> c.zzb(s, "x"), (c, s) -> c.zzb(s, "x"),
                (c, s) -> c.zzr(s, "v"), (c, s) -> c.zzu(s, true), (c, s) -> c.zzv(s, caps), (c, s) -> c.zze(s, state));
        // The sixth entry (type 9) returns a CaptureState, which is checked after the loop.
        Object[] results = {false, null, "v", true, caps};
        for (int i = 0; i < types.length; i++) {
            ObjIntConsumer<zza> call = calls.get(i);
            if (i < results.length) {
                assertEquals(results[i], run(types[i], c -> call.accept(c, 0)));
            }
            assertEquals(8, run(types[i], c -> call.accept(c, 8)));
        }
        // Status 3003 counts as success for types 0 and 1.
        assertEquals(true, run(0, c -> c.zzb(3003, null)));
        assertNull(run(1, c -> c.zzb(3003, null)));
        assertEquals("s", ((CaptureState) run(9, c -> c.zze(0, state))).values.getString("id"));

        // A callback the type does not handle throws.
        assertThrows(UnsupportedOperationException.class, () -> run(4, c -> c.zzc(holder(0))));
    }
}
