package games.results;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.internal.zza;

/** Base callback that hands its result to a {@link BaseImplementation.ResultHolder}. */
public abstract class BaseResultCallback extends zza {

  /**
   * Never null; the constructor rejects null.
   */
  public final BaseImplementation.ResultHolder resultHolder;

  public BaseResultCallback(BaseImplementation.ResultHolder resultHolder) {
    this.resultHolder =
        Preconditions.checkNotNull(resultHolder, "Holder must not be null");
  }

  /** Passes the result to the holder. */
  public final void setResult(Result result) {
    // Called once by each subclass override to deliver its result.
    this.resultHolder.setResult(result);
  }
}
