/*
 * Declares a callback with a no-argument method and one taking a result code and extra info.
 */
package androidx.profileinstaller;

public interface c {
    void b();

    void c(int resultCode, Object extraInfo);
}
