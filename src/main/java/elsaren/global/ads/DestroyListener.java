/*
 * Callback a screen runs as it is destroyed; AdManager uses it to release ads.
 */
package elsaren.global.ads;

public interface DestroyListener {
	void onDestroy();
}
