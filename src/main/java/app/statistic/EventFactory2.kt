/*
 * Builds JBStatisticEvent objects, each with a freshly generated id, a timestamp, a fixed event
 * name and an integer type code. Most kinds also carry a JSON payload that OrderParamBuilder makes
 * from the caller's parameters. Every factory method calls generateEventId first, then stamps
 * either the current clock or a time the caller supplies. The type passed is -1 for shutdown, 0
 * for active, 2 for custom and 1 for all others, and EventFilter throttles only the type 0 events
 * made here.
 */
package app.statistic

import app.order.OrderParamBuilder
import com.zalnevan.statistic.event.JBStatisticEvent
import kotlin.random.Random

internal object EventFactory2 {

    // 定义常量
    private const val EVENT_REGISTER = "register"
    private const val EVENT_CREATE_AGREE = "create_agree"
    private const val EVENT_CREATE_ORDER = "create_order"
    private const val EVENT_SIGN_AGREE = "sign_agree"
    private const val EVENT_PAID = "paid"
    private const val EVENT_ACTIVE = "active"
    private const val EVENT_SHUTDOWN = "shutdown"

    // 定义 ID 格式
    private const val ID_FORMAT = "%d%04d"

    /**
     * Seeded once, when the object is loaded, so every method draws from a single pseudo-random
     * sequence for the life of the process.
     */
    private val random = Random(System.currentTimeMillis())

    /**
     * Joins the millisecond clock and a four-digit random suffix padded with zeros. For example,
     * time 123 and random 7 give "1230007", so two ids made in the same millisecond differ only if
     * their random values differ.
     */
    private fun generateEventId(): String {
        val currentTime = System.currentTimeMillis()
        val randomNum = random.nextInt(10000)
        return String.format(ID_FORMAT, currentTime, randomNum)
    }

    fun createShutdownEvent(): JBStatisticEvent {
        val id = generateEventId()
        val currentTime = System.currentTimeMillis()
        return JBStatisticEvent(id, -1, currentTime, EVENT_SHUTDOWN)
    }

    fun createRegisterEvent(params: Map<String, String>?): JBStatisticEvent {
        val id = generateEventId()
        val currentTime = System.currentTimeMillis()
        val json = OrderParamBuilder.mapToJson(params)
        return JBStatisticEvent(id, 1, currentTime, EVENT_REGISTER, json)
    }

    fun createCreateAgreeEvent(agreeNumber: String?, params: Map<String, String>?): JBStatisticEvent {
        val id = generateEventId()
        val currentTime = System.currentTimeMillis()
        val json = OrderParamBuilder.buildAgreementJson(agreeNumber, params)
        return JBStatisticEvent(id, 1, currentTime, EVENT_CREATE_AGREE, json)
    }

    fun createSignAgreeEvent(agreeNumber: String?, params: Map<String, String>?): JBStatisticEvent {
        val id = generateEventId()
        val currentTime = System.currentTimeMillis()
        val json = OrderParamBuilder.buildAgreementJson(agreeNumber, params)
        return JBStatisticEvent(id, 1, currentTime, EVENT_SIGN_AGREE, json)
    }

    fun createCreateOrderEvent(orderNumber: String?, params: Map<String, String>?): JBStatisticEvent {
        val id = generateEventId()
        val currentTime = System.currentTimeMillis()
        val json = OrderParamBuilder.toOrderJson(orderNumber, params)
        return JBStatisticEvent(id, 1, currentTime, EVENT_CREATE_ORDER, json)
    }

    fun createPaidEvent(orderNumber: String?, params: Map<String, String>?): JBStatisticEvent {
        val id = generateEventId()
        val currentTime = System.currentTimeMillis()
        // Calls buildOrderJson, while createCreateOrderEvent calls toOrderJson, so the two order
        // events may carry payloads of different shape.
        val json = OrderParamBuilder.buildOrderJson(orderNumber, params)
        return JBStatisticEvent(id, 1, currentTime, EVENT_PAID, json)
    }

    /**
     * Takes its time from the caller instead of the clock and carries no payload; its type 0 puts
     * it under EventFilter's limits.
     */
    fun createActiveEvent(eventTime: Long): JBStatisticEvent {
        val id = generateEventId()
        return JBStatisticEvent(id, 0, eventTime, EVENT_ACTIVE)
    }

    fun createCustomEvent(eventName: String): JBStatisticEvent {
        val id = generateEventId()
        val currentTime = System.currentTimeMillis()
        return JBStatisticEvent(id, 2, currentTime, eventName)
    }

    fun createEvent(eventName: String, eventTime: Long, params: Map<String, String>?): JBStatisticEvent {
        val id = generateEventId()
        val json = OrderParamBuilder.mapToJson(params)
        return JBStatisticEvent(id, 1, eventTime, eventName, json)
    }
}
