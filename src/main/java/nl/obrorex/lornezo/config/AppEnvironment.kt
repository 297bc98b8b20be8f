package nl.obrorex.lornezo.config

/**
 * The environment this variant targets.
 */
enum class AppEnvironment {
    // Pointing to the DEV environment
    DEVELOPMENT,

    // or pointing to the ACC environment
    ACCEPTANCE,

    // or pointing to the PROD environment
    PRODUCTION
}
