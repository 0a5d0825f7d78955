package app.call.net

/**
 * Masks payout account numbers for display: a bank card shows its last four digits, an Alipay
 * account its first three and last four characters (an e-mail its first three and the domain), a
 * WeChat id its first and last two.
 */
object AccountFormatter {

    @JvmStatic
    fun formatBank(number: String?): String = "**** **** **** " + number.orEmpty().takeLast(4)

    @JvmStatic
    fun formatAlipay(account: String?): String {
        val s = account.orEmpty()
        val at = s.indexOf('@')
        return if (at >= 0) mask(s.substring(0, at), 3, 0) + s.substring(at) else mask(s, 3, 4)
    }

    @JvmStatic
    fun formatWeChat(id: String?): String = mask(id.orEmpty(), 2, 2)

    private fun mask(s: String, head: Int, tail: Int): String =
        if (s.length <= head + tail) s else s.take(head) + "****" + s.takeLast(tail)
}
