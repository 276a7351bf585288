/*
 * Command that carries a product, order, account, user, zone and two signature strings, and passes
 * them to CRCSampleAnnabelEmissiveHddDelay when executed. The init block turns null strings into
 * empty ones, so the stored fields are never null. The secondary constructor sets the account and
 * signatures to empty strings and user and zone to 0, then stores a channel that execute never
 * reads.
 */
package com.velrivel

class PaymentOrder(
    product: String?,
    order: String?,
    acc: String?,
    user: Int,
    zone: Int,
    sign1: String?,
    sign2: String?
) : Command {
    private val acc: String
    private val order: String
    private val product: String
    private val sign1: String
    private val sign2: String
    private var channel: Int = 0
    private val user: Int
    private val zone: Int

    constructor(product: String?, order: String?, channel: Int) : this(
        product,
        order,
        "",
        0,
        0,
        "",
        ""
    ) {
        // The primary constructor and init have already run, so this replaces the default channel
        // of 0.
        this.channel = channel
    }

    override fun execute() {
        // A non-empty product or order is enough: product "" with order "A1" still takes this
        // branch, with zone passed before user. Only when both are empty is
        // CArgvDogQuardSetupOtherDirJson called with "".
        if (product.length > 0 || order.length > 0) {
            CRCSampleAnnabelEmissiveHddDelay.CRCMtrlHoldDataFunderHomeShellSoftThis(
                product,
                order,
                acc,
                zone,
                user,
                sign1,
                sign2
            )
            return
        }
        CRCSampleAnnabelEmissiveHddDelay.CArgvDogQuardSetupOtherDirJson("")
    }

    fun getAcc(): String {
        return this.acc
    }

    fun getChannel(): Int {
        return this.channel
    }

    fun getOrder(): String {
        return this.order
    }

    fun getProduct(): String {
        return this.product
    }

    fun getSign1(): String {
        return this.sign1
    }

    fun getSign2(): String {
        return this.sign2
    }

    fun getUser(): Int {
        return this.user
    }

    fun getZone(): Int {
        return this.zone
    }

    fun setChannel(channel: Int) {
        this.channel = channel
    }

    /**
     * Null strings become "", while user and zone are copied as given. Because the fields have no
     * initializers, this block gives each val its only value.
     */
    init {
        this.order = order ?: ""
        this.product = product ?: ""
        this.acc = acc ?: ""
        this.user = user
        this.zone = zone
        this.sign1 = sign1 ?: ""
        this.sign2 = sign2 ?: ""
    }
}
