// Stand-in for Play services' Drive Contents: a plain handle to a file's contents.
package com.google.android.gms.drive;

public final class Contents {
}
