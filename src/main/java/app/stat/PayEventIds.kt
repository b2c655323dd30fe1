/*
 * Defines three string constants named as payment event ids.
 */
package app.stat

object PayEventIds {

    const val rechargeTcOpen = "chongzhi_tckaitong"

    const val rechargeOpen = "chongzhi_kaitong"

    const val splashStartPayButton = "splash_start_pay_button"
}
