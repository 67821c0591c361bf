/*
 * Drives the experience-book screen. init() binds and creates the view, and initBook() fills the
 * three book slots and the role's level and experience bar. use() spends one book on a role, or
 * pays the book's diamond price when none are owned. It reports stat gains only when the role
 * levelled, then saves wealth and game data.
 */
package com.ralmenix.gameLogic.ui.mvp;

import com.ralmenix.core.util.GSound;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.ExpBook;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.tools.Tools;


public class BookPersenter implements Contract.IBookPersenter{
    private Contract.IBookView bookView;
    @Override
    public void init(Contract.IBookView ui) {
        bookView = ui;
        bookView.create();
    }

    @Override
    public void initBook(int roleId) {
        // Only slots 0 to 2 are shown, so GameData.getExpBooks() needs at least three entries.
        for (int index = 0; index < 3; index++) {
            bookView.onShowBook(index, GameData.getExpBooks().get(index));
        }
        AlienData alienData = GameData.getAlienData(roleId);
        int currentExp = alienData.getExp();
        int nextExp = alienData.getNextExp();
        bookView.upLevel(alienData.getLevel());
        bookView.upExp(currentExp, nextExp);
    }

    @Override
    public void use(int roleId, int index) {
        AlienData alienData = GameData.getAlienData(roleId);

        if (alienData.isMaxLevel()) {
            GameAssist.tip(Tools.getImage(435), 424, 160);
            return;
        }

        ExpBook expBook = GameData.getExpBooks().get(index);
        int number = expBook.getNumber();
        int buyDiamond = expBook.getBuyDiamond();
        int exp = expBook.getExp();
        int diamond = GameData.getDiamond();

        // With no books left, the book is bought with diamonds. If the price exceeds the diamond
        // balance, the view is asked to offer a diamond purchase instead.
        if (number <= 0) {
            if (buyDiamond > diamond) {
                bookView.buyDiamond(index);
                return;
            }
        }
        int oldLevel = alienData.getLevel();

        // Stats are captured before addExp so the level-up panel can show gains; for example, HP
        // 100 before and 130 after is shown as +30.
        int oldHP = alienData.getHp();
        int oldAttack = alienData.getAttack();
        int oldDefence = alienData.getDefence();
        int oldFighting = alienData.getFighting();

        if (number > 0) {
            alienData.addExp(exp);
            number--;
            expBook.setNumber(number);
            bookView.onShowBook(index, expBook);
        } else {
            alienData.addExp(exp);
            // The diamond cost goes through WealthGroup so that the header counter follows the
            // balance.
            WealthGroup.getWealthGroup().addDiamondNum(-buyDiamond);
        }

        boolean result = alienData.isUp();
        int level = alienData.getLevel();
        int currentExp = alienData.getExp();
        int nextExp = alienData.getNextExp();

        bookView.upExp(currentExp, nextExp);

        GSound.playSound(64);
        if (result) {
            int lastHP = alienData.getHp();
            int lastAttack = alienData.getAttack();
            int lastDefence = alienData.getDefence();
            int lastFighting = alienData.getFighting();
            bookView.up(oldLevel, level,
                    lastHP - oldHP, lastAttack - oldAttack, lastDefence - oldDefence,
                    oldFighting, lastFighting);
            bookView.upLevel(level);
        }

        GameData.writeWealth();
        GameData.writeData();
    }

    @Override
    public void remove() {

    }
}
