// Stand-in for play-core's review manager interface.
package review;

public interface InAppReviewClient {
}
