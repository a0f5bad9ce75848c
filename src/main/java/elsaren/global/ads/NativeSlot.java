/*
 * Holds Content, a loaded native ad that renders into a parent view and can be destroyed.
 */
package elsaren.global.ads;

import android.view.ViewGroup;

import o0.NativeAdHolder;

public interface NativeSlot {
	interface Content {
		void destroy();

		void render(NativeAdHolder holder, ViewGroup parent);
	}
}
