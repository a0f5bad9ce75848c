/*
 * Ad networks an ad names through getNetwork; fb is the only one.
 */
package elsaren.global.ads;

public enum JAdNet {
	fb
}
