package auth

/**
 * Marks an app-server call that is made for the logged-in account (its accountId query).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresAccount
