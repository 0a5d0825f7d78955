package app.call.net;

/**
 * One bound bank card as the server lists it (PayBankCardListResp); the card number comes masked.
 */
public class BankCardInfo {
    private int id;
    private String bankName;
    private String cardType;
    private String cardNo;
    private String bankIconUrl;
    private String cardBgUrl;
    /**
     * "#RRGGBB" or "#AARRGGBB", or null for the default.
     */
    private String cardColor;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankIconUrl() {
        return bankIconUrl;
    }

    public String getCardBgUrl() {
        return cardBgUrl;
    }

    public String getCardColor() {
        return cardColor;
    }
}
