package games.results;

import static games.results.GamesTaskCallbackTest.*;
import static org.junit.Assert.*;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.SnapshotsClient.*;
import com.google.android.gms.games.snapshot.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Also BaseResultCallback's subclasses and the result holders. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotTaskCallbackTest {
    /**
     * Three separate Contents objects show which one lands in which field.
     */
    final Contents local = new Contents(), other = new Contents(), resolution = new Contents();

    /**
     * zzs is used when there is no conflict id and no resolution, zzq otherwise. Either way, the
     * holder must end up closed.
     */
    Task<Object> open(DataHolder h, String conflictId, Contents resolution) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        SnapshotTaskCallback callback = new SnapshotTaskCallback(source);
        if (conflictId == null && resolution == null) {
            callback.zzs(h, local);
        } else {
            callback.zzq(h, conflictId, local, other, resolution);
        }
        assertTrue(h.isClosed());
        return source.getTask();
    }

    @Test
    public void openWithoutConflict() throws Exception {
        DataOrConflict<?> got = (DataOrConflict<?>) open(holder(0, "a"), null, null).getResult();
        assertNull(got.conflict);
        assertEquals(local, ((SnapshotEntity) got.data).contents.contents);
        // Only 4002 with a metadata row gives SnapshotContentUnavailableApiException carrying that
        // row. 4002 with no rows, or any other code, gives a plain ApiException.
        for (DataHolder h : new DataHolder[] {holder(4002, "m"), holder(4002), holder(7, "m")}) {
            ApiException e = (ApiException) open(h, null, null).getException();
            assertEquals(h.getStatusCode(), e.status.statusCode);
            boolean unavailable = h.getCount() > 0 && h.getStatusCode() == 4002;
            assertEquals(unavailable, e instanceof SnapshotContentUnavailableApiException);
            if (unavailable) {
                assertEquals("m", id(((SnapshotContentUnavailableApiException) e).metadata));
            }
        }
    }

    @Test
    public void openWithConflict() throws Exception {
        // The first row is the snapshot and the second the conflicting one. The other contents go
        // to the conflicting snapshot, the resolution contents to the resolution.
        SnapshotConflict c = ((DataOrConflict<?>) open(holder(0, "a", "b"), "c1", resolution).getResult()).conflict;
        assertEquals("c1", c.conflictId);
        assertEquals("a", id(c.snapshot.getMetadata()));
        assertEquals("b", id(c.conflictingSnapshot.getMetadata()));
        assertEquals(other, c.conflictingSnapshot.contents.contents);
        assertEquals(resolution, c.resolutionContents.contents);
        // A conflict needs two rows, a conflict id and resolution contents; if any one is missing,
        // the task succeeds with null.
        assertNull(open(holder(0, "a"), "c1", resolution).getResult());
        assertNull(open(holder(0, "a", "b"), null, resolution).getResult());
        assertNull(open(holder(0, "a", "b"), "c1", null).getResult());
    }

    @Test
    public void resultCallbacks() throws Exception {
        // A null holder is refused at construction.
        assertThrows(NullPointerException.class, () -> new GameDataCallback(null));
        List<Object> got = new ArrayList<>();
        ResultHolder<Object> into = got::add;
        DataHolder stats = holder(3, "s");
        // Results are collected in call order, which the get indices below rely on.
        new BufferResultCallback(into).zzt(holder(4, "a"));
        new GameDataCallback(into).zzf(holder(0));
        new LeaderboardDataCallback(into).zzl(stats);
        new SnapshotResultCallback(into).zzs(holder(0, "a"), local);
        new SnapshotResultCallback(into).zzq(holder(0, "a", "b"), "c1", local, other, resolution);
        assertTrue(got.get(1) instanceof LoadEventsResultImpl);
        // The holder's status, here 4, becomes the result's status.
        assertEquals(4, ((LoadSnapshotsResultImpl) got.get(0)).getStatus().statusCode);
        assertEquals("s", id(((LoadPlayerStatsResultImpl) got.get(2)).playerStats));
        // The stats row is copied out, so the holder is closed.
        assertTrue(stats.isClosed());
        assertNull(((OpenSnapshotResultImpl) got.get(3)).conflictingSnapshot);
        assertEquals(other, ((OpenSnapshotResultImpl) got.get(4)).conflictingSnapshot.contents.contents);

        DataHolder h = holder(0, "a");
        // The first row's metadata is copied and the holder is closed; an empty holder gives null.
        assertEquals("a", id(new CommitSnapshotResultImpl(h).getSnapshotMetadata()));
        assertTrue(h.isClosed());
        assertNull(new CommitSnapshotResultImpl(holder(0)).getSnapshotMetadata());
        DataHolder score = holder(5, "x");
        // The rows stay readable from the score data even after the holder is closed.
        assertEquals("x", new SubmitScoreResultImpl(score).getScoreData().rows[0].getString("id"));
        assertTrue(score.isClosed());
    }
}
