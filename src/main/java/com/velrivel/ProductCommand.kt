/*
 * Wraps a product identifier. When it is non-empty, execute forwards it with empty strings and
 * zeros for the other arguments.
 */
package com.velrivel

class ProductCommand(name: String?, product: String?) : Command {
    val name: String
    val product: String

    init {
        // A null name becomes the text "null". A null product becomes empty, which makes execute
        // do nothing.
        this.name = name ?: "null"
        this.product = product ?: ""
    }

    override fun execute() {
        if (product.isNotEmpty()) {
            CRCSampleAnnabelEmissiveHddDelay.CRCPosTimerMtrlSignDoc(product, "", "", 0, 0, "", "")
        }
    }
}
