// Stand-in for AndroidX ProfileInstaller's startup initializer (it writes the app's baseline profile; there is none here).
package androidx.profileinstaller;

public final class ProfileInstallerInitializer {
}
