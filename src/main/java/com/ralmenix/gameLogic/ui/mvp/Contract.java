/*
 * Groups the presenter and view interfaces of four screens: role, skill, experience book and lock
 * charging. Each presenter receives its view through IPresenter.init and pushes results back
 * through that view's callbacks.
 */
package com.ralmenix.gameLogic.ui.mvp;

import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.ExpBook;
import com.ralmenix.gameLogic.data.LockData;
import com.ralmenix.gameLogic.data.SkillData;

public interface Contract {
    interface IRolePresenter extends IPresenter<IRoleView>{
        void up(int roleId);
        void oneKeyUp(int roleId);
        void skillUp(int roleId);
        void transform(int roleId);
    }

    interface IRoleView extends IUI {
        void onShowView(AlienData alienData);
    }

    interface ISkillPresenter extends IPresenter<ISkillView>{
        void show(int roleId, int selectSkill);
        void up(int roleId, int skillId);
        void transform(int roleId);
    }

    /**
     * Extends IRoleView, so a skill view must also render a whole role through onShowView, which
     * SkillPresenter.transform uses.
     */
    interface ISkillView extends IRoleView {
        void onShowSkill(int index, SkillData skillData, int nowLevel);
        void upSuccess();
    }

    interface IBookPersenter extends IPresenter<IBookView>{
        void initBook(int roleId);
        void use(int roleId, int index);
    }

    interface IBookView extends IUI{
        void onShowBook(int index, ExpBook expBook);
        void upLevel(int level);
        void upExp(int exp, int nextExp);
        /**
         * HP, attack and defence are passed as gains since before the level-up, while fighting is
         * passed as the before and after values.
         */
        void up(int oldLevel, int nowLevel,
                int HP, int attack, int defence,
                int oldFighting, int nowFighting);
        void buyDiamond(int index);
    }

    interface ILockPersenter extends IPresenter<ILockView>{
        void updateView();
        void charged(int selectGrid);
    }

    interface ILockView extends IUI{
        void onCreateView(LockData lockData);
        void onUpdateView(LockData lockData);
        void unLock(int oldGrid, LockData lockData);
        /**
         * LockPresenter passes isShowGain as true when a new grid unlocked or when the charged
         * grid differs from the selected one.
         */
        void onCurrentSpot(int oldGrid, int oldIndex, LockData lockData, boolean isShowGain);
    }
}
