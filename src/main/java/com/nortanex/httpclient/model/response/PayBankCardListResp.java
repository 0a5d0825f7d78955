package com.nortanex.httpclient.model.response;

import java.util.ArrayList;

import app.call.net.BankCardInfo;

/**
 * The user's bound bank cards.
 */
public class PayBankCardListResp extends ArrayList<BankCardInfo> {
}
