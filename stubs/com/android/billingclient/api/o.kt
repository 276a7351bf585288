/* Stand-in for Play Billing's SkuDetailsParams. */
package com.android.billingclient.api

class o(val skus: List<String>, val type: String) {
    class Builder {
        private var skus: List<String> = ArrayList()
        private var type = ""

        fun b(skus: List<String>): Builder {
            this.skus = skus
            return this
        }

        fun c(type: String): Builder {
            this.type = type
            return this
        }

        /**
         * Unset fields build as empty; the library throws.
         */
        fun a(): o = o(skus, type)
    }

    companion object {
        fun c(): Builder = Builder()
    }
}
