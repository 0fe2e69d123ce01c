package delegate

/**
 * The type that HymnBridge.delegate names; nothing calls a member of it.
 */
interface Delegate
