package o0;

/** A native ad's views that the app lays out; Audience Network needs none. */
public class NativeAdHolder {
}
