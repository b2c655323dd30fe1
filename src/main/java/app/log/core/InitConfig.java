/*
 * Mutable bundle of startup settings for the logging client: an identifier and a package name are
 * given at construction, and public fields are filled through fluent with-methods that return
 * this, plain void setters, or direct assignment. Fields without an initializer start at the Java
 * defaults (false, 0, null). A second group carries explicit defaults, such as retryCount 6 and
 * timeoutMillis 2000. Beyond plain assignment, getDatabaseName derives a fallback name,
 * withDatabaseName and withBaseUrl ignore empty input, setUserId records that it was called,
 * withLogger wraps its argument, withRegionCode converts a code, and setSyncing runs ConfigChecker
 * first.
 */
package app.log.core;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import engine.AppIdUtils;
import engine.ConfigChecker;
import engine.Crypto;
import engine.KeyedLogger;

import logger.Logger;

import encrypt.Encryptor;

/**
 * Every field is public, so any code holding the instance can bypass the methods below, including
 * the empty-string guards in withDatabaseName and withBaseUrl.
 */
public class InitConfig {
    /**
     * Stays null until withExtraParams runs; the map is stored by reference, so later changes by
     * the caller show through getExtraParamsMap.
     */
    public Map<String, Object> extraParams;
    public boolean debugMode;
    /**
     * setUserId sets this to true even when the id passed is null, which lets readers tell an
     * explicit null from an id that was never set.
     */
    public boolean userIdSet;
    /**
     * Stays null unless withBaseUrl receives a non-empty string or the field is assigned directly.
     */
    public String baseUrl;
    public CacheListener cacheListener;
    public List<String> tags;
    public String sessionId;
    public boolean autoStart;
    /**
     * When this is null or empty, getDatabaseName builds a name from appIdentifier instead of
     * returning this value.
     */
    public String databaseName;
    public Account account;
    public Encryptor encryption;
    public String appVersion;
    public ErrorHandler errorListener;
    public String channel;
    public int versionCode;
    public String appKey;
    public String appName;
    /**
     * Holds the KeyedLogger wrapper built by withLogger or withLoggerKey; getLogger hands it back
     * typed as Logger.
     */
    public KeyedLogger logger;
    /**
     * Set either directly through withRegion or from a numeric code through withRegionCode.
     */
    public RegionOption region;
    public String locale;
    /**
     * An int kept apart from the String appIdentifier; it stays 0 until withAppId is called.
     */
    public int appId;
    public TokenProvider tokenProvider;
    public String appSecret;
    public String userId;
    public String processName;
    /**
     * Starts at 0; withSendLimit stores any int without a bounds check.
     */
    public int sendLimit;
    public String userAgent;
    public String userSource;
    public boolean enabled;
    public boolean strictMode;
    public boolean trackPage;
    public String deviceModel;
    public SSLSocketFactory sslSocketFactory;
    public String osVersion;
    /**
     * Fields from here down have explicit initial values, so an untouched config already has, for
     * example, autoTrack and autoSend true and testMode false.
     */
    public boolean collectEnabled = true;
    public boolean paused = false;
    /**
     * Starts at 0; markFirstLaunch sets it to 1 and withLaunchCount to any value, with no range
     * check.
     */
    public int launchCount = 0;
    public boolean autoTrack = true;
    public boolean testMode = false;
    public boolean batchEnabled = true;
    public boolean reportImmediate = true;
    public boolean encryptOnly = true;
    public boolean ignoreActivity = true;
    public boolean autoSend = true;
    public boolean debugLog = false;
    public boolean headless = false;
    public boolean incremental = false;
    public boolean passive = false;
    public boolean forceTrack = false;
    /**
     * Written by withAutoLaunch and read by isSendOnStart; no with-method carries this field's
     * name.
     */
    public boolean sendOnStart = true;
    /**
     * Null until withEventFilter supplies an ArrayFilter.
     */
    public ArrayFilter eventFilter = null;
    @Deprecated
    public String legacyAppName = null;
    @Deprecated
    public String legacyKey = null;
    public boolean persistState = true;
    public boolean dirtyFlag = false;
    public boolean suspended = false;
    public boolean logEnabled = true;
    public boolean cacheEnabled = true;
    public boolean reportEnabled = true;
    public boolean verifySsl = false;
    public boolean pluginEnabled = false;
    public boolean syncing = false;
    public boolean schemaValidation = false;
    public boolean enableAds = false;
    public boolean compression = true;
    /**
     * setRetryCount replaces this default of 6 with any int, with no range check.
     */
    public int retryCount = 6;
    public boolean autoRetry = true;
    public boolean appendHeaders = false;
    /**
     * Defaults to 2000; setTimeoutMillis stores any int without validation.
     */
    public int timeoutMillis = 2000;
    public int retryDelay = 0;
    /**
     * Null until setCustomHeaders, which stores the caller's map by reference.
     */
    public Map<String, String> customHeaders = null;
    public boolean deferred = true;
    public boolean alwaysSend = true;
    public boolean validateEvents = true;
    public boolean fallback = true;
    /**
     * The reference is final but the contents are not. addEventName inserts into the set, and
     * duplicates collapse because it is a HashSet. getEventNames returns this same live set, so
     * changes made through it alter the config.
     */
    public final Set<String> eventNames = new HashSet<>(4);
    /**
     * Fixed for the life of the instance and used by getDatabaseName to derive the default
     * database file name.
     */
    public final String appIdentifier;
    /**
     * Unlike appIdentifier this can be replaced later through setPackageName.
     */
    public String packageName;

    /**
     * Both arguments are annotated NonNull but not checked here, and appIdentifier is later passed
     * unchanged to AppIdUtils.toFileKey when getDatabaseName falls back.
     */
    public InitConfig(@NonNull String appIdentifier, @NonNull String packageName) {
        this.appIdentifier = appIdentifier;
        this.packageName = packageName;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public Crypto getCrypto() {
        return null;
    }

    public Encryptor getEncryption() {
        return this.encryption;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return this.sslSocketFactory;
    }

    public int getRetryDelay() {
        return this.retryDelay;
    }

    public CacheListener getCacheListener() {
        return this.cacheListener;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Deprecated
    public String getLegacyKey() {
        return this.legacyKey;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    public boolean isReportEnabled() {
        return this.reportEnabled;
    }

    public boolean isAutoTrack() {
        return this.autoTrack;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public int getAppId() {
        return this.appId;
    }

    public RegionOption getRegion() {
        return this.region;
    }

    public int getLaunchCount() {
        return this.launchCount;
    }

    public int getSendLimit() {
        return this.sendLimit;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public TokenProvider getTokenProvider() {
        return this.tokenProvider;
    }

    @Deprecated
    public String getLegacyAppName() {
        return this.legacyAppName;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getProcessName() {
        return this.processName;
    }

    public ErrorHandler getErrorListener() {
        return this.errorListener;
    }

    public String getAppIdentifier() {
        return this.appIdentifier;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public ArrayFilter getEventFilter() {
        return this.eventFilter;
    }

    public Set<String> getEventNames() {
        return this.eventNames;
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Counterpart of enableForceTrack; both return this so they can sit in a with-chain, unlike
     * the void set-methods.
     */
    public InitConfig disableForceTrack() {
        this.forceTrack = false;
        return this;
    }

    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public boolean isStrictMode() {
        return this.strictMode;
    }

    public String getUserSource() {
        return this.userSource;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public Map<String, Object> getExtraParamsMap() {
        return this.extraParams;
    }

    /**
     * Writes sendOnStart, not a field named after this method; isSendOnStart reads the result
     * back.
     */
    public InitConfig withAutoLaunch(boolean autoLaunch) {
        this.sendOnStart = autoLaunch;
        return this;
    }

    public InitConfig withAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public InitConfig withAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public InitConfig withDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public InitConfig withSendLimit(int sendLimit) {
        this.sendLimit = sendLimit;
        return this;
    }

    /**
     * Sets the flag before storing the id, so after setUserId(null) isUserIdSet returns true while
     * getUserIdValue returns null.
     */
    public void setUserId(String userId) {
        this.userIdSet = true;
        this.userId = userId;
    }

    @Nullable
    public List<String> getTags() {
        return this.tags;
    }

    public Map<String, String> getCustomHeaders() {
        return this.customHeaders;
    }

    public InitConfig enableForceTrack() {
        this.forceTrack = true;
        return this;
    }

    public Account getAccount() {
        return this.account;
    }

    public String getDatabaseName() {
        // TextUtils.isEmpty treats both null and "" as empty. For example, with databaseName unset
        // the result is the file key of appIdentifier followed by the fixed suffix. The name is
        // recomputed on each call and never stored back into the field.
        if (TextUtils.isEmpty(this.databaseName)) {
            return AppIdUtils.toFileKey(this.appIdentifier) + "@bd_tea_agent.db";
        }
        return this.databaseName;
    }

    public String getChannel() {
        return this.channel;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Adding a name already present leaves the set unchanged, and HashSet also accepts a single
     * null element.
     */
    public void addEventName(String eventName) {
        this.eventNames.add(eventName);
    }

    public boolean isSchemaValidation() {
        return this.schemaValidation;
    }

    public InitConfig withExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    public boolean isAlwaysSend() {
        return this.alwaysSend;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public InitConfig withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public InitConfig withCollectEnabled(boolean collectEnabled) {
        this.collectEnabled = collectEnabled;
        return this;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    public InitConfig withTrackPage(boolean trackPage) {
        this.trackPage = trackPage;
        return this;
    }

    public InitConfig withLogger(Logger logger) {
        // Wraps the logger in a new KeyedLogger with key "a", replacing any earlier wrapper;
        // withLoggerKey lets the caller choose the key instead.
        this.logger = new KeyedLogger(logger, "a");
        return this;
    }

    public InitConfig withLoggerKey(Logger logger, String key) {
        // Same wrapping as withLogger, but with a caller-chosen key.
        this.logger = new KeyedLogger(logger, key);
        return this;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public InitConfig withStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
        return this;
    }

    public boolean isPluginEnabled() {
        return this.pluginEnabled;
    }

    public void setBatchEnabled(boolean batchEnabled) {
        this.batchEnabled = batchEnabled;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setEncryptOnly(boolean encryptOnly) {
        this.encryptOnly = encryptOnly;
    }

    public InitConfig withDatabaseName(String databaseName) {
        // Null or empty names are ignored and the previous value is kept, so withDatabaseName("")
        // after withDatabaseName("x.db") still leaves "x.db". The field must be assigned directly
        // to return to the derived default.
        if (!TextUtils.isEmpty(databaseName)) {
            this.databaseName = databaseName;
        }
        return this;
    }

    public InitConfig withAccount(Account account) {
        this.account = account;
        return this;
    }

    public InitConfig withLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public boolean isPersistState() {
        return this.persistState;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
    }

    public boolean isEnableAds() {
        return this.enableAds;
    }

    public boolean isVerifySsl() {
        return this.verifySsl;
    }

    public boolean isIncremental() {
        return this.incremental;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public boolean isValidateEvents() {
        return this.validateEvents;
    }

    public boolean isTrackPage() {
        return this.trackPage;
    }

    public boolean isEncryptOnly() {
        return this.encryptOnly;
    }

    public boolean isIgnoreActivity() {
        return this.ignoreActivity;
    }

    public boolean isPassive() {
        return this.passive;
    }

    public boolean isCompression() {
        return this.compression;
    }

    public boolean isDebugLog() {
        return this.debugLog;
    }

    public boolean isAutoSend() {
        return this.autoSend;
    }

    public boolean isSendOnStart() {
        return this.sendOnStart;
    }

    public boolean isUserIdSet() {
        return this.userIdSet;
    }

    public boolean isAutoRetry() {
        return this.autoRetry;
    }

    public boolean isSyncing() {
        return this.syncing;
    }

    public boolean isForceTrack() {
        return this.forceTrack;
    }

    public boolean isAutoStart() {
        return this.autoStart;
    }

    public boolean isFallback() {
        return this.fallback;
    }

    public boolean isHeadless() {
        return this.headless;
    }

    public boolean isReportImmediate() {
        return this.reportImmediate;
    }

    public boolean isDirtyFlag() {
        return this.dirtyFlag;
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }

    public boolean isBatchEnabled() {
        return this.batchEnabled;
    }

    public boolean isAppendHeaders() {
        return this.appendHeaders;
    }

    public boolean isDeferred() {
        return this.deferred;
    }

    /**
     * Reads the field written by setSuspended, which defaults to false.
     */
    public boolean isSuspendedState() {
        return this.suspended;
    }

    public String getLocale() {
        return this.locale;
    }

    /**
     * Returns the stored id, which may be null; isUserIdSet tells whether setUserId has run.
     */
    public String getUserIdValue() {
        return this.userId;
    }

    /**
     * Reads collectEnabled, which defaults to true and is written by withCollectEnabled.
     */
    public boolean isCollectEnabledFlag() {
        return this.collectEnabled;
    }

    public InitConfig withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public InitConfig withCrypto(Crypto crypto) {
        return this;
    }

    public void setCompression(boolean compression) {
        this.compression = compression;
    }

    public void setPluginEnabled(boolean pluginEnabled) {
        this.pluginEnabled = pluginEnabled;
    }

    public void setCacheListener(CacheListener cacheListener) {
        this.cacheListener = cacheListener;
    }

    public void setEnableAds(boolean enableAds) {
        this.enableAds = enableAds;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public void setPersistState(boolean persistState) {
        this.persistState = persistState;
    }

    public InitConfig withRegionCode(int regionCode) {
        // Conversion is delegated to RegionOption.fromCode, and whatever that returns is stored as
        // is, replacing any value set through withRegion.
        this.region = RegionOption.fromCode(regionCode);
        return this;
    }

    public InitConfig withRegion(RegionOption region) {
        this.region = region;
        return this;
    }

    @Deprecated
    public InitConfig withLegacyAppName(String legacyAppName) {
        this.legacyAppName = legacyAppName;
        return this;
    }

    @Deprecated
    public InitConfig withLegacyKey(String legacyKey) {
        this.legacyKey = legacyKey;
        return this;
    }

    public void setSchemaValidation(boolean schemaValidation) {
        this.schemaValidation = schemaValidation;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public InitConfig withBaseUrl(String baseUrl) {
        // As with withDatabaseName, null or empty input is ignored, so the earlier base URL
        // survives.
        if (!TextUtils.isEmpty(baseUrl)) {
            this.baseUrl = baseUrl;
        }
        return this;
    }

    @NonNull
    public InitConfig withLaunchCount(int launchCount) {
        this.launchCount = launchCount;
        return this;
    }

    public InitConfig withProcessName(String processName) {
        this.processName = processName;
        return this;
    }

    public InitConfig withVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    @NonNull
    public InitConfig withOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    @NonNull
    public InitConfig withAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    @NonNull
    public InitConfig withTokenProvider(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
        return this;
    }

    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public void setValidateEvents(boolean validateEvents) {
        this.validateEvents = validateEvents;
    }

    public void setAlwaysSend(boolean alwaysSend) {
        this.alwaysSend = alwaysSend;
    }

    public InitConfig withEncryption(Encryptor encryption) {
        this.encryption = encryption;
        return this;
    }

    public InitConfig withHeadless(boolean headless) {
        this.headless = headless;
        return this;
    }

    public InitConfig withIncremental(boolean incremental) {
        this.incremental = incremental;
        return this;
    }

    public InitConfig withAppId(int appId) {
        this.appId = appId;
        return this;
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public void setSyncing(boolean syncing) {
        // ConfigChecker.check runs before the assignment, so it sees the previous syncing value,
        // and if it throws, the new value is never stored.
        ConfigChecker.check(this);
        this.syncing = syncing;
    }

    public InitConfig withPassive(boolean passive) {
        this.passive = passive;
        return this;
    }

    public InitConfig withErrorListener(ErrorHandler errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public void setDirtyFlag(boolean dirtyFlag) {
        this.dirtyFlag = dirtyFlag;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setCustomHeaders(Map<String, String> customHeaders) {
        this.customHeaders = customHeaders;
    }

    public void setFallback(boolean fallback) {
        this.fallback = fallback;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @NonNull
    public InitConfig withUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public InitConfig markFirstLaunch() {
        // Overwrites any earlier count, so withLaunchCount(5) followed by markFirstLaunch() leaves
        // 1.
        this.launchCount = 1;
        return this;
    }

    public InitConfig withAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /**
     * Stores the caller's list by reference; getTags returns it and is annotated Nullable because
     * the field starts as null.
     */
    public InitConfig withTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public InitConfig withDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
        return this;
    }

    public InitConfig withPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

    public void setDeferred(boolean deferred) {
        this.deferred = deferred;
    }

    public InitConfig withAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
        return this;
    }

    public InitConfig withEventFilter(ArrayFilter eventFilter) {
        this.eventFilter = eventFilter;
        return this;
    }

    public void setIgnoreActivity(boolean ignoreActivity) {
        this.ignoreActivity = ignoreActivity;
    }

    public void setVerifySsl(boolean verifySsl) {
        this.verifySsl = verifySsl;
    }

    public void setReportImmediate(boolean reportImmediate) {
        this.reportImmediate = reportImmediate;
    }

    @NonNull
    public InitConfig withUserSource(String userSource) {
        this.userSource = userSource;
        return this;
    }

    public void setAppendHeaders(boolean appendHeaders) {
        this.appendHeaders = appendHeaders;
    }

    /**
     * Predicate over a non-null string array, stored through withEventFilter and read back by
     * getEventFilter.
     */
    public interface ArrayFilter {
        boolean accept(@NonNull String[] values);
    }
}
