/*
 * Offers a companion-level delegate function mapping a HymnBridge to a Delegate.
 */
package bridge

import delegate.Delegate

class HymnBridge {
    companion object {
        fun delegate(bridge: HymnBridge): Delegate {
            throw NullPointerException()
        }
    }
}
