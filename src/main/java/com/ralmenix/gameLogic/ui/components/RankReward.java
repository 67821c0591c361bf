/*
 * Shows a chapter's star count as a progress bar with three reward chests along it. update reads
 * the star total and claim flags from SelectInfo and sets each chest to wait, ok or end. Only a
 * chest in the ok state accepts a touch, and that touch opens the shared RankRewardGroup popup
 * with this chapter and mode. The popup then marks the chest end when the reward is taken.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.GProgressActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.ralmenix.gameLogic.scene.GameAssist;

/**
 * Star progress bar for a chapter with three reward chests. Chest i unlocks at NUM_MIN + i*NUM_STEP
 * stars.
 */
public class RankReward extends Group {

    /**
     * Filled up to NUM_MAX, so it is full at 21 stars, which is also the last chest threshold.
     */
    private GProgressActor starProgress;
    private final int NUM_MAX = 21;
    private final int NUM_MIN = 9;
    private final int NUM_STEP = 6;
    /**
     * Holds the three chests in order, so the position in this array is the chest index that is
     * used for thresholds and claim flags.
     */
    private Array<RewardIcon> rewards = new Array<RewardIcon>(3);
    private SelectInfo info;

    /**
     * Set by update and read later by the chest click callback, so update must run before a chest
     * can be opened.
     */
    private int chapterIndex;
    private boolean simple;

    /**
     * Rebuilds the bar and all three chests from nothing; update must follow to give the chests a
     * state.
     */
    public void initUI() {
        clear();
        rewards.clear();
        setSize(334, 60);

        TextureRegion bgRegion = Tools.getImage(150);
        TextureRegion fgRegion = Tools.getImage(151);
        starProgress = new GProgressActor(bgRegion, fgRegion);
        starProgress.setY(23);
        starProgress.setMax(NUM_MAX);

        addActor(starProgress);
        for (int i = 0; i < 3; i++) {
            RewardIcon icon = new RewardIcon();
            icon.initUI(i);
            // Bottom-centres the chests at x 132, 221 and 310 along the bar.
            icon.setPosition(i * 89 + 132, 0, Align.bottom | Align.center);
            icon.setOrigin(Align.center);
            icon.addClickCallListener(new ClickCallListener<RankReward.RewardIcon>() {

                @Override
                public void clicked(RewardIcon obj) {
                    MS.playButton();
                    // The popup is a single shared instance that is rebuilt for each chest
                    // clicked.
                    RankRewardGroup rankRewardGroup = RankRewardGroup.getRankRewardGroup();
                    rankRewardGroup.initUI(obj, chapterIndex,simple);
                    GameStage.addToLayer(GameLayer.ui, rankRewardGroup);
                    Gdx.app.error("GDX", "RankReward.initUI().new ClickCallListener() {...}.clicked()");
                }
            });
            addActor(icon);
            rewards.add(icon);
        }

    }

    /**
     * Chest i is earned at 9 + 6i stars. For example 16 stars makes chests 0 and 1 earned and
     * leaves chest 2 waiting, and an earned chest whose claim flag is 1 shows as end.
     */
    public void update(int chapterIndex,boolean simple ) {
        this.simple = simple;
        this.chapterIndex = chapterIndex;
        loadSelectInfo();
        int starNum = info.starNum(chapterIndex,simple);
        // The max is set again here, so a call to update alone still scales the bar to 21.
        starProgress.setMax(NUM_MAX);
        starProgress.setProgress(starNum);
        for (int i = 0; i < rewards.size; i++) {
            Complete state = Complete.wait;
            if( starNum >= (NUM_MIN +(i * NUM_STEP)) ){
                state = Complete.ok;
                if( info.getRewardState(chapterIndex, i,simple) == 1 ){
                    state = Complete.end;
                }
            }
            RewardIcon icon = rewards.get(i);
            icon.update(state);
        }
    }

    enum Complete {
        wait, ok, end;
    }

    /**
     * Fetches SelectInfo once and keeps the same reference for every later update.
     */
    void loadSelectInfo() {
        if (info == null) {
            info = GameData.getSelectInfo();
        }
    }

    /**
     * An inner, non-static class, so its instances belong to a RankReward and share that Complete
     * enum.
     */
    public class RewardIcon extends Group {

        private int index;
        private TextureActor giftActor;
        private GameParticle shine;
        private ClickCallListener<RewardIcon> callListener;
        private Complete complete = Complete.wait;

        /**
         * Only an ok chest reacts: it grows to 1.1 while pressed and reports a single tap to
         * callListener.
         */
        private ClickListener clickListener = new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                    int button) {
                if( complete != Complete.ok ){
                    return false;
                }
                setScale(1.1f);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                    int button) {
                super.touchUp(event, x, y, pointer, button);
                setScale(1.0f);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                if( getTapCount() <= 1 ){
                    if( callListener != null ){
                        callListener.clicked(RewardIcon.this);
                    }
                }
            }
        };

        /**
         * The shine particle is added before the gift image, so it draws behind the chest.
         */
        public void initUI(int index) {
            clear();
            this.index = index;
            // Gift images are index+165 and labels index+169, so index must be 0..2.
            TextureRegion giftRegion = Tools.getImage(index + 165);
            setSize(giftRegion.getRegionWidth(), giftRegion.getRegionHeight());

            shine = GameAssist.getParticleSystem(34, 1, 10).create(24, 25);
            // Shrinks the particle effect to 22% to fit the small chest.
            shine.scaleEffect(0.22f, 0.22f);
            shine.setVisible(false);
            addActor(shine);
            giftActor = new TextureActor(giftRegion);
            addActor(giftActor);

            TextureActor target = new TextureActor(Tools.getImage(index + 169));
            target.setY(38);
            addActor(target);

            addListener(clickListener);
        }

        public int getIndex() {
            return index;
        }

        /**
         * Public entry used by the popup after a claim, so the chest updates without a full
         * RankReward.update.
         */
        public void setComplete( Complete complete ){
            this.complete = complete;
            update(complete);
        }

        /**
         * The gift image is reset every time, so a chest leaving end shows its own gift again
         * instead of image 149.
         */
        private void update(Complete complete) {
            this.complete = complete;
            shine.setVisible(false);
            TextureRegion giftRegion = Tools.getImage(index + 165);

            giftActor.setRegion(giftRegion);

            switch (complete) {
            case ok:
                shine.setVisible(true);
                break;
            case end:
                giftActor.setRegion(Tools.getImage(149));
                break;
            default:
                break;
            }
        }

        public void addClickCallListener(ClickCallListener<RewardIcon> callListener){
            this.callListener = callListener;
        }
    }

}
