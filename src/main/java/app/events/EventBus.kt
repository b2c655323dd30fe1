/*
 * Routes objects from any caller to registered consumers through one shared PublishSubject, and
 * each consumer sees only events of the class it asked for. register files each subscription under
 * a caller-supplied key object. post pushes an event to whoever is subscribed at that moment.
 * unregister disposes everything filed under a key, so callers pair register and unregister on the
 * same key.
 */
package app.events

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers

object EventBus {

    private val busSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * The key is the lifecycle object passed to register, and each registration adds one
     * CompositeDisposable, so registering the same key twice yields two entries and two deliveries
     * of every matching event.
     */
    private val subscriptions: ConcurrentHashMap<Any, MutableList<CompositeDisposable>> = ConcurrentHashMap()

    /**
     * 解除所有[lifecycle]的订阅关系
     */
    fun unregister(lifecycle: Any?) {
        if(lifecycle == null) {
            return
        }
        try {
            // Removing the list before disposing means a later register on the same key starts a
            // fresh list.
            val groups = subscriptions.remove(lifecycle)
            if(null != groups && groups.size > 0) {
                for(group in groups) {
                    group?.dispose()
                }
            }
        } catch (throwable: Throwable) {
        }
    }

    /**
     * 通知所有订阅者，分发[event]
     */
    fun post(event: Any?) {
        if(event == null) {
            return
        }
        try {
            // PublishSubject keeps no history, so an event posted before a register call never
            // reaches that subscriber.
            busSubject.onNext(event)
        } catch (throwable: Throwable) {
        }
    }

    /**
     * 注册[lifecycle]对类型为[eventClass]的对象的订阅,并定义消费动作[action]
     * @param lifecycle 用于维护订阅关系，为null时不注册
     * @param eventClass 必须, 用于筛选匹配
     * @param action 必须, 只针对匹配的选中对象进行消费
     */
    fun <T> register(lifecycle: Any?, eventClass: Class<T>, action: Consumer<T>) {
        if(lifecycle == null) {
            return
        }
        try {
            // ofType drops events that are not instances of eventClass, and observeOn makes action
            // run on the Android main thread.
            val disposable = busSubject.ofType(eventClass).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action)

            val holder = CompositeDisposable(disposable)
            var holders: MutableList<CompositeDisposable>? = subscriptions[lifecycle]
            if(holders == null) {
                holders = ArrayList()
            }
            holders.add(holder)
            subscriptions.put(lifecycle, holders)
        } catch (throwable: Throwable) {
        }
    }

}
