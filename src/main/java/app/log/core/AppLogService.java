/*
 * Declares the public surface of the event logging client. It covers startup from a Context and an
 * InitConfig, event tracking in several forms (named events with JSON, Android Bundles, views,
 * dialogs, activities, locations), identifier and header access, listener registration and upload
 * control. Several registrations come in add/remove pairs that take the same argument types, so a
 * caller keeps the exact instances it registered in order to remove them later. getInitConfig
 * returns the same InitConfig type that initSdk and initWithActivity accept, and it is annotated
 * Nullable.
 */
package app.log.core;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import engine.EncryptionConfig;
import engine.Reporter;
import engine.SendStatusListener;
import engine.SessionInfo;

import handler.CallbackHandler;
import handler.Profile;

import encrypt.Encryptor;

import sender.EventSender;

import header.HeaderCallback;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogService {

    /**
     * Annotated Nullable, so callers must check the result before reading any session data from
     * it.
     */
    @Nullable
    SessionInfo getSessionInfo();

    EventSender getEventSender();

    void setEventSender(EventSender eventSender);

    void setPageName(String pageName);

    /**
     * Takes the same NonNull context and config as initSdk, plus an Activity that carries no
     * nullness annotation.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity);

    /**
     * Declares four checked exceptions raised by Java reflection calls plus JSONException, so
     * every caller must catch or rethrow them.
     */
    void handleSchemeUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void attachContext(@NonNull Context context);

    /**
     * The header methods updateHeader, mergeHeader, updateHeaderData, setHeaderCache, addHeader,
     * replaceHeader, addHeaderWithCallback and sendHeaderWithCallback all take a JSONObject, and
     * the last two also take a HeaderCallback.
     */
    void updateHeader(JSONObject header);

    void stopTracking();

    @Deprecated
    boolean isLegacyMode();

    void mergeHeader(JSONObject header);

    /**
     * Takes a single Class, the same kind of value that registerModules and unregisterModules
     * accept as varargs.
     */
    boolean hasModule(Class<?> module);

    @Nullable
    EncryptionConfig getEncryptionConfig();

    /**
     * The event name must not be null, but eventParams may be null.
     */
    void recordCustomEvent(@NonNull String eventName, @Nullable JSONObject eventParams);

    @Deprecated
    void setLegacyFlag(boolean enable);

    void setHeaderParams(Map<String, String> headerParams);

    boolean isInitialized();

    void setCustomData(Object custom, String flag);

    void setBlockedKeys(String[] keys);

    void setCustomParams(HashMap<String, Object> customParams);

    @Nullable
    InitConfig getInitConfig();

    void setActivityFlag(@NonNull Activity activity, int flag);

    @Nullable
    ParamsProvider getParamsProviderInstance();

    void setAppLanguage(@NonNull String language);

    void setChannelName(String channelName);

    String getAbVersion();

    /**
     * Varargs: a call with no arguments passes an empty array rather than null.
     */
    void registerModules(Class<?>... modules);

    void resetSession();

    /**
     * The level here is a plain int, unlike the Level enum taken by resolveDeviceId and
     * initWithParams.
     */
    void trackEventWithLevel(@NonNull String eventName, @Nullable JSONObject eventParams, int level);

    void bindUserIds(Map<String, String> userIds, IDBindCallback callback);

    Map<String, String> getHeaderParams();

    void initSdk(@NonNull Context context, @NonNull InitConfig config);

    /**
     * Marked WorkerThread, so Android lint flags calls made from the main thread, and callers run
     * it on a background thread.
     */
    @WorkerThread
    void flush();

    void setCurrentActivity(Activity activity);

    @NonNull
    String getAbSdkVersion();

    @Deprecated
    String getAid();

    /**
     * Annotated NonNull like the other identifier getters here, so callers need no null check on
     * the returned String.
     */
    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    @Nullable
    String getUserID();

    <T> T getOrDefaultValue(String key, T defaultValue, Class<T> type);

    void trackLocation(float latitude, float longitude, String source);

    void setUserAgentTag(@Nullable String userAgent);

    void setUserUniqueId(String id);

    String resolveDeviceId(Context context, String domName, boolean isDebugLog, Level level);

    void setUserUniqueName(@NonNull String userUniqueName);

    void setLaunchTime(Long launchTime);

    void trackPageEvent(String eventName, JSONObject params);

    /**
     * Has the same parameter shape as SessionListener.onEventV3: a NonNull name and Nullable JSON.
     */
    void onEventV3(@NonNull String name, @Nullable JSONObject eventParams);

    int getStartCount();

    /**
     * Registers a SessionListener together with a JsonCallback; removeEventListener takes the same
     * pair, so both references must be kept to undo the call.
     */
    void addEventListener(SessionListener listener, JsonCallback eventCallback);

    boolean isStarted();

    void setDeviceTag(String devType);

    void start();

    boolean isStopped();

    void setInterceptor(EventInterceptor onEventInterceptor);

    void setAbTestKey(@NonNull String abKey);

    void addEventCallback(EventCallback eventCallback);

    /**
     * Unlike initSdk, this takes a String-to-String parameter map, an overwrite flag and a Level
     * enum instead of an InitConfig.
     */
    void initWithParams(Context context, Map<String, String> params, boolean overwrite, Level level);

    Profile getProfile(@NonNull String key);

    void setViewTag(@NonNull View view, @NonNull String tag);

    @NonNull
    JSONObject getDeviceInfo();

    DisplayMetricsProvider getDisplayMetricsProvider();

    void ignoreView(View view);

    void setEncryptionConfig(@NonNull EncryptionConfig encryptionConfig);

    void removeEventCallback(EventCallback eventCallback);

    @NonNull
    String getSsid();

    ViewExposureManager getExposureManager();

    void addDataListener(DataListener listener);

    void setRegionOption(RegionOption regionOption);

    @NonNull
    String getUdid();

    @NonNull
    String getInstallId();

    void setPageTags(List<String> pageTags, boolean shouldNotify);

    void setupTracking(@NonNull Context context);

    void trackViewExposure(View view, JSONObject params);

    @NonNull
    String getSdkVersion();

    /**
     * Pairs with removeSessionListener, which takes the same listener instance.
     */
    void addSessionListener(SessionListener listener);

    void setAccount(Account account);

    void setAutoTrackEnabled(boolean enableAutoTrack);

    void setCallbackHandler(CallbackHandler handler);

    void setTag(@Nullable String key, @Nullable String tag);

    void resumeTracking(@NonNull Context context);

    @NonNull
    String getBrand();

    void trackObject(Object target, JSONObject data);

    void setEventPrefix(@NonNull String name);

    void setHost(String host);

    void setResultCallback(int key, ResultCallback callback);

    void setOnSendListener(SendStatusListener onSendStatusListener);

    String getChannelName();

    void updateHeaderData(JSONObject data);

    void clearSession();

    void setEncryptEnabled(boolean enableEncrypt);

    void setSessionTag(@NonNull String tag);

    void removeSessionListener(SessionListener listener);

    boolean isRunning();

    void removeEventListener(SessionListener listener, JsonCallback eventCallback);

    void setDisplayMetricsProvider(DisplayMetricsProvider provider);

    void setLogLevel(int logLevel);

    void trackViewByName(View view, String eventName);

    void sendHeaderWithCallback(JSONObject events, HeaderCallback headerCallback);

    void setPageSource(@NonNull String pageSource);

    void removeDataListener(DataListener listener);

    void trackViewClick(@NonNull View view, @NonNull String eventName);

    boolean isViewIgnored(View view);

    @NonNull
    String getSdkInfo();

    void setDebug(boolean enableDebugLog);

    @Nullable
    RegionOption getRegionOption();

    void unignoreView(View view);

    void addHeader(JSONObject events);

    CallbackHandler getCallbackHandler();

    Reporter getReporter();

    void trackActivityOpen(Activity activity, JSONObject properties);

    /**
     * Unlike getOrDefaultValue, this takes no Class token, so T is inferred at the call site, and
     * the result is Nullable even when a default is supplied.
     */
    @Nullable
    <T> T getStoredValue(String key, T defaultValue);

    /**
     * This is the Bundle counterpart of trackEventWithLevel; trackBundle takes the same name and
     * Bundle with no level.
     */
    void trackBundleEvent(@NonNull String eventName, @Nullable Bundle params, int level);

    boolean isInBackground();

    void unregisterModules(Class<?>... modules);

    void setHeaderCache(JSONObject dataHeader);

    boolean isUploading();

    /**
     * Also marked WorkerThread, like flush, so it is kept off the main thread.
     */
    @WorkerThread
    void flushPending();

    void setParamsProvider(ParamsProvider paramsProvider);

    void trackBundle(@NonNull String eventName, @Nullable Bundle params);

    /**
     * May be called from any thread; the matching removeTaskCallback carries no thread annotation.
     */
    @AnyThread
    void setTaskCallback(@Nullable TaskCallback callback);

    /**
     * Annotated NonNull, unlike getEncryptionConfig, which may return null.
     */
    @NonNull
    Encryptor getEncryptor();

    boolean isTracking();

    void trackDialog(Dialog dialog, String logTag);

    void pauseTracking();

    @NonNull
    String getAppBuild();

    void replaceHeader(JSONObject events);

    void addHeaderWithCallback(JSONObject events, HeaderCallback headerCallback);

    void setTimestamp(long timestamp);

    void setCustomValue(String key, Object value);

    void setDataBlob(Object dataBlob);

    boolean isEnabledFlag();

    @Nullable
    JSONObject getDataHeader();

    void trackViewData(View view, JSONObject properties);

    void setDebugTag(boolean isShow, String tag);

    void removeTaskCallback(@Nullable TaskCallback callback);

    /**
     * Both version and channel are required to be non-null.
     */
    void setVersionInfo(@NonNull String version, @NonNull String channel);

    @NonNull
    String getDeviceToken();

    JSONObject getViewJson(View view);
}
