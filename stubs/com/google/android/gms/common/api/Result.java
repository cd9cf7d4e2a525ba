// Stand-in for Play services' Result: an API call's outcome, with its status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
