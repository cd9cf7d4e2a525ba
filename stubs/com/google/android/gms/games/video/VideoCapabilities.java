// Stand-in for Play Games' VideoCapabilities: a plain value handed through.
package com.google.android.gms.games.video;

public final class VideoCapabilities {
}
