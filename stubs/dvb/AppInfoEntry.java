// Stand-in for Media3's AppInfoTable (a DVB application's control code and URL); ExoPlayer is not served.
package dvb;

public final class AppInfoEntry {
    public final int controlCode;
    public final String url;

    public AppInfoEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }
}
