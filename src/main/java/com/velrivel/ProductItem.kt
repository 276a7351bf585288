/*
 * Command holding product, name and price strings. execute passes them in that order to
 * CRCSampleAnnabelEmissiveHddDelay.CRCFromShellFromNotifyNode, and the getters return them
 * unchanged.
 */
package com.velrivel

class ProductItem(
    private val product: String,
    private val name: String,
    private val price: String) : Command {
    override fun execute() {
        CRCSampleAnnabelEmissiveHddDelay.CRCFromShellFromNotifyNode(product, name, price)
    }

    fun getName(): String {
        return name
    }

    fun getPrice(): String {
        return price
    }

    fun getProduct(): String {
        return product
    }
}
