// Stand-in for the ad network's MediaContent: the media of a native ad, which a MediaView shows.
package com.google.android.gms.ads;

public interface MediaContent {
}
