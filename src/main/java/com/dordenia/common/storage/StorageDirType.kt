package com.dordenia.common.storage

/**
 * The kinds of folder StorageDirs.dirForType hands out.
 */
enum class StorageDirType {
    DOWNLOAD,
    UPDATE,
    CACHE,
    VOICE
}
