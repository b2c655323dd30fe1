/*
 * Integer flag values: 1 means enabled and 0 means disabled.
 */
package ar.lannonia

object ToggleFlag {
    /**
     * 开启
     */
    const val ENABLED = 1
    /**
     * 关闭
     */
    const val DISABLED = 0
}
