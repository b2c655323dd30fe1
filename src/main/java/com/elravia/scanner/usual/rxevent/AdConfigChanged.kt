package com.elravia.scanner.usual.rxevent

/**
 * Posted on the app's EventBus when a new ad configuration has been stored.
 */
class AdConfigChanged
