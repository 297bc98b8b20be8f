package nl.obrorex.lornezo.config

/**
 * The brand this variant targets.
 */
enum class AppBrand {
    LORNEZO,
    /**
     * Adding a brand makes every exhaustive `when` over AppBrand fail to compile.
     */
    DEU
}
