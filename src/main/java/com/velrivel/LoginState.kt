/*
 * Holds the account name, login flag and session token for one login. Each has a plain getter and
 * setter with no checks. The strings start empty and the flag starts false.
 */
package com.velrivel

class LoginState {
    private var accountName: String = ""
    private var loggedIn: Boolean = false
    private var sessionToken: String = ""

    fun getAccountName(): String {
        return this.accountName
    }

    fun getLoggedIn(): Boolean {
        return this.loggedIn
    }

    fun getSessionToken(): String {
        return this.sessionToken
    }

    fun setAccountName(accountName: String) {
        this.accountName = accountName
    }

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }
}
