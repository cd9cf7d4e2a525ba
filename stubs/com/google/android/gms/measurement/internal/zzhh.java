// Stand-in for the analytics fetch callback: ResponseCallback under its library name.
package com.google.android.gms.measurement.internal;

import app.work.ResponseCallback;

public interface zzhh extends ResponseCallback {
}
