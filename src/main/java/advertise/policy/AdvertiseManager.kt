/*
 * Keeps per-key ad settings from the server and decides whether an ad may be shown now.
 * requestConfig fetches an AdvertiseResult, and cacheResult stores it in CacheStorage, keeps its
 * configs in memory and posts AdConfigChanged. The lookup methods load that list lazily through
 * loadConfigs. Throttling uses SharedPrefsHelper: markShown records a time per key, and canShow
 * compares the gap since then with the config's priority.
 */
package advertise.policy

import advertise.api.AdApi
import app.events.EventBus
import app.logger.Logger
import app.net.request.BaseObserver
import app.storage2.CacheStorage
import app.storage2.SharedPrefsHelper
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.advertise.config.objects.AdvertiseConfig
import com.elravia.scanner.advertise.config.objects.AdvertisePolicy
import com.elravia.scanner.advertise.config.objects.AdvertiseResult
import com.elravia.scanner.advertise.config.objects.AdvertiseSelf
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.usual.rxevent.AdConfigChanged
import com.dordenia.common.rx.IoScheduler
import com.dordenia.common.rx.MainScheduler
import com.elravia.scanner.usual.time.AdTimeStore
import kotlin.math.abs

object AdvertiseManager {

    private const val configStorageKey = "cache_advertise_config_storage_key"
    private const val adKeyPrefix = "sp_ad_key_"
    /**
     * Null means not loaded yet. An empty list means loaded with nothing usable, so CacheStorage
     * is not read again.
     */
    private var cachedConfigs: List<AdvertiseConfig>? = null

    private fun loadConfigs(force:Boolean = false){
        if(!force && cachedConfigs != null) return

        val cached = CacheStorage[configStorageKey] as AdvertiseResult?
        if(cached == null || cached.configs.isNullOrEmpty()){
            cachedConfigs = mutableListOf()
        }else{
            cachedConfigs = cached.configs!!
        }
    }

    fun getSelfConfig(adKey:String?):AdvertiseSelf?{
        if (adKey.isNullOrEmpty()) return null
        loadConfigs()
        cachedConfigs?.forEach {
            if(it.adKey == adKey) return it.selfConfig
        }
        return null
    }

    fun getPolicy(adKey:String?):AdvertisePolicy?{
        if (adKey.isNullOrEmpty()) return null
        loadConfigs()
        cachedConfigs?.forEach {
            // Only the first config with this adKey counts; later duplicates are ignored.
            if(it.adKey == adKey) return pickPolicy(it)
        }
        return null
    }

    private fun getPriority(adKey:String?):Int{
        if(adKey.isNullOrEmpty()) return 0
        loadConfigs()
        cachedConfigs?.forEach {
            if(it.adKey == adKey) return it.priority ?: 0
        }
        return 0
    }

    fun canShow(adKey:String?):Boolean{
        if(adKey.isNullOrEmpty()) return true
        Logger.error("AdConfigManager", adKey+"--->"+getPriority(adKey))
        // An exception inside is swallowed and falls through to true, which allows the ad.
        runCatching {
            val now = System.currentTimeMillis()
            val last = getLastShowTime(adKey)
            // Priority acts as a minimum gap in milliseconds: with priority 30000 and a show 10000
            // ms ago, 10000 < 30000, so the result is false. A never-shown key reads 0L, which
            // makes the gap as large as the current time.
            if(abs(now - last) < getPriority(adKey)){
                return false
            }
        }
        return true
    }

    fun markShown(adKey:String?){
        if(adKey.isNullOrEmpty()) return
        SharedPrefsHelper.putLong(adKeyPrefix+adKey, System.currentTimeMillis())
    }

    private fun getLastShowTime(adKey:String?):Long{
        if(adKey.isNullOrEmpty()) return 0L
        return SharedPrefsHelper.getLong(adKeyPrefix+adKey, 0L)
    }

    fun requestConfig(){
        Logger.errorDefault("requestAdvertiseConfig")
        val subscriber = object : BaseObserver<AdvertiseResult>() {
            override fun onNext(t: AdvertiseResult) {
                Logger.error("requestAdvertiseConfig", "Success: ${t.configs}")
                cacheResult(t)
            }

            override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
                Logger.error("requestAdvertiseConfig", "Error")
                // cacheResult ignores null, so a failed request keeps the old configs and posts no
                // event.
                cacheResult(null)
            }
        }
        // The fetch runs on the IoScheduler thread, while onNext, and so cacheResult, runs on the
        // MainScheduler one.
        AdApi.getApi().fetchPolicies(buildRequestParams())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(subscriber)
    }

    private fun buildRequestParams():MutableMap<String, String>{
        return mutableMapOf<String, String>()
    }

    private fun cacheResult(result:AdvertiseResult?){
        if(result == null) return
        CacheStorage.put(configStorageKey, result)
        // A null configs here clears the memory list. The next lookup then reloads this result
        // from CacheStorage and gets an empty list.
        cachedConfigs = result.configs
        EventBus.post(AdConfigChanged())
    }

    fun isConfigExpired():Boolean{
        val configLastTime = AdTimeStore.getLastTime()
        val adShowAfterStartInternalMillis = ServerConfig.getAdShowAfterStartMillis()
        return abs(System.currentTimeMillis() - configLastTime) > adShowAfterStartInternalMillis
    }

    private fun pickPolicy(config: AdvertiseConfig?): AdvertisePolicy? {
        val list = config?.policies ?: return null
        // Zero policies give null and one gives that policy; only two or more reach
        // AdvertisePolicySelector.
        if(list.size <= 1) return list.firstOrNull()

        Logger.error("ad_dev", "random--->"+config.adKey)
        return AdvertisePolicySelector.selectPolicy(list)
    }
}
