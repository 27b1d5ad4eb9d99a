package network

/**
 * The network settings the player's HTTP client is built with: no fixed proxy (the client is
 * built with proxy(null)).
 */
object NetworkConfig
