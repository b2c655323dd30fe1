/*
 * Picks one policy at random, weighted by each policy's probability. Returns null for a null or
 * empty list, or when any exception is thrown.
 */
package advertise.policy

import app.logger.Logger
import com.elravia.scanner.advertise.config.objects.AdvertisePolicy
import java.util.Random

object AdvertisePolicySelector {

    private val random = Random(System.currentTimeMillis())

    fun selectPolicy(policies: List<AdvertisePolicy>?): AdvertisePolicy? = try {
        if (policies.isNullOrEmpty()) null
        else {
            var totalProbability = 0
            policies.forEach { policy -> totalProbability += policy.probability }
            // With probabilities 30 and 70 the total is 100. A draw of 45 fails 45 < 30 and then
            // matches 45 < 100, so the second policy wins. A total of 0 makes nextInt throw, and
            // the catch turns that into null.
            val randomValue = random.nextInt(totalProbability)
            Logger.error("sampledev", "random=${randomValue} totalProbability=${totalProbability}")
            var current = 0
            var result: AdvertisePolicy? = null
            policies.forEach { policy ->
                current += policy.probability
                if(result == null && randomValue < (current)) {
                    result = policy
                }
            }
            result
        }
    } catch (ignore: Exception) {
        null
    }
}
