// Stand-in for the ByteDance AppLog SDK's RegionOption (not served by a registry here), which
// InitConfig (app.log.core) reads from a region code.
package app.log.core;

public final class RegionOption {
    private final int code;

    private RegionOption(int code) {
        this.code = code;
    }

    public static RegionOption fromCode(int code) {
        return new RegionOption(code);
    }
}
