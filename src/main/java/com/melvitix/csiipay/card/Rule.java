/*
 * Callbacks that ChooseCard uses to split cards into two groups and to report add, quit and choose
 * events.
 */
package com.melvitix.csiipay.card;

public interface Rule {
    public boolean onDivideCard(BankCard bankCard);

    public void onAddCard();

    public void onQuit();

    public void onChooseCard(BankCard bankCard);
}
