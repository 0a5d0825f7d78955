/*
 * Wraps either a card or the add row for the multi-type card list: the constructor used sets one
 * field and leaves the other null, and getItemType picks the view type from which field is set.
 */
package app.call.net;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrafen.newpay.feature.bankcard_my.adapter.CardListAdapter;

/**
 * One row of the card list: a card (type 1, CardListAdapter.ITEM_CARD) or the add row (type 2,
 * CardListAdapter.ITEM_ADD).
 */
public class CardListItem implements MultiItemEntity {
    private final BankCardInfo cardInfo;
    private final AddCardInfo addInfo;

    public CardListItem(BankCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        this.addInfo = null;
    }

    public CardListItem(AddCardInfo addInfo) {
        this.cardInfo = null;
        this.addInfo = addInfo;
    }

    @Override
    public int getItemType() {
        // An item built with a null card reports ITEM_ADD.
        return cardInfo != null ? CardListAdapter.ITEM_CARD : CardListAdapter.ITEM_ADD;
    }

    public BankCardInfo getCardInfo() {
        return cardInfo;
    }

    public AddCardInfo getAddInfo() {
        return addInfo;
    }
}
