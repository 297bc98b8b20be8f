package nl.obrorex.lornezo.ui.home.domain

import nl.obrorex.lornezo.utils.file.FileUtil

/**
 * Checks whether the free storage drops below the limit, to prevent filling the storage.
 */
class InsufficientStorageUseCase {
    companion object {
        private const val DEFAULT_STORAGE_LIMIT_KB = 10000
    }

    /**
     * Null extra counts as 0. With extra 5000, space is low when under 15000 KB free.
     */
    fun isLowSpaceCondition(extraSpaceKB: Int? = 0): Boolean = FileUtil.getFreeSpaceAvailableInKB() <
            ((extraSpaceKB ?: 0) + DEFAULT_STORAGE_LIMIT_KB)
}
