/*
 * Holds build settings as compile-time constants; as static final literals, they are inlined into
 * every class that reads them.
 */
package app.config;

public final class AppConfig {

    public static final String versionName = "1.4.4";

    public static final int versionCode = 45;

    public static final boolean debug = false;

    public static final String applicationId = "com.elravia.scanner";

    public static final String buildType = "release";

    public static final String channel = "sc_yingyongbao";
}
