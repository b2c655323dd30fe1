/*
 * Fixed build constants: the application identifier, a false debug flag and the release build
 * type.
 */
package app.buildinfo;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.zalnevan.icu4j";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
