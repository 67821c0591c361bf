/*
 * Draws one level button on the chapter map: a background that shows whether the level is locked,
 * a level number, and up to three star slots with earned stars filled in. initIcon stores the
 * state and intiIcon rebuilds every child from it, while update changes only what differs and
 * rebuilds fully when the current flag flips. One particle marker is shared by all icons through a
 * static field and is attached to whichever icon is current. Taps on an open icon reach the
 * ClickCallListener set with addClickCallListener.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.ralmenix.gameLogic.scene.GameAssist;

public class RankIcon extends Group {

    private TextureActor bgActor;
    /**
     * True when the level is unlocked; a locked icon ignores touches and hides its number.
     */
    private boolean open;
    private boolean simple;
    /**
     * Marks the level the player is on; such an icon gets the shared marker and no star slots.
     */
    private boolean current;
    private int star;
    /**
     * One-based position of the level inside its chapter, shown as the number and returned by
     * getChildIndex.
     */
    private int childIndex;
    private ClickCallListener<RankIcon> selectListener;

    /**
     * Scales the icon to 1.1 while pressed and back to 1.0 on release, and turns a press into a
     * select callback unless a drag cancels it.
     */
    private ClickListener clickListener = new ClickListener() {
        private boolean isDown;
        private float beforeX;

        @Override
        public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
            super.enter(event, x, y, pointer, fromActor);
            if (isDown) {
                setScale(1.1f);
            }
        }

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer,
                int button) {
            // Returning false means the listener never tracks this touch, so clicked can't fire
            // for a locked level.
            if( !open ){
                return false;
            }
            beforeX = x;
            isDown = true;
            setScale(1.1f);
            return super.touchDown(event, x, y, pointer, button);
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            super.touchDragged(event, x, y, pointer);
            // beforeX is the press position, so the drag is measured from the press; for example a
            // press at x 40 dragged to 46 gives 6, which is more than 5 and cancels.
            float dragX = beforeX - x;
            // a horizontal drag cancels the click
            if (Math.abs(dragX) > 5.0f) {
                cancel();
            }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer,
                int button) {
            super.touchUp(event, x, y, pointer, button);
            isDown = false;
            setScale(1.0f);
        }

        @Override
        public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
            super.exit(event, x, y, pointer, toActor);
            if( isDown ){
                setScale(1.0f);
            }
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only the first tap of a quick series selects, so a double tap doesn't open the next
            // screen twice.
            if( getTapCount() <= 1 ){
                if( selectListener != null ){
                    selectListener.clicked(RankIcon.this);
                }
            }
        }
    };

    private GNumSprite numSprite;

    public void initIcon(boolean simple, boolean open, boolean current, int star,
            int index) {
        this.open = open;
        this.simple = simple;
        this.current = current;
        this.star = star;
        this.childIndex = index;

        intiIcon();
    }

    /**
     * clear() drops every child first, so calling this again never stacks duplicate backgrounds,
     * numbers or stars.
     */
    private void intiIcon() {
        clear();

        setSize(110, 110);
        // Centred origin makes the 1.1 press scale grow the icon around its middle.
        setOrigin(Align.center);

        bgActor = new TextureActor();
        bgActor.setName("bgActor");
        if (open) {
            setBg();
        } else {
            bgActor.setRegion(Tools.getImage(158));
        }
        addActor(bgActor);

        TextureRegion numTexureRegion = Tools.getImage((simple ? 161 : 162));

        numSprite = GNumSprite.getNumSprite(numTexureRegion, childIndex, 0,
                (byte) 3);
        numSprite.setWidth(numSprite.getWidth());
        numSprite.setPosition(55, 0);
        numSprite.setName("numSprite");
        showNum();
        addActor(numSprite);

        // Runs before addStarSlots, so the marker sits under the stars in draw order.
        setCurrentShow();

        addStarSlots();

        addListener(clickListener);
    }

    private void showNum() {
        numSprite.setVisible(open);
    }

    private void setBg() {
        int regionIndex = simple ? 160 : 159;
        bgActor.setRegion(Tools.getImage(regionIndex));
    }

    private final int[] starPostion = { 5, 37, 69 };

    private void addStarSlots() {

        // A current level shows the marker instead of stars, and a locked one shows neither.
        if (open && !current) {
            for (int i = 1; i <= 3; i++) {
                TextureActor starBg = new TextureActor(Tools.getImage(164));
                starBg.setName("starBg" + i);
                starBg.setPosition(starPostion[i - 1], 79);
                addActor(starBg);
            }
            // Starts at 1 because the slots were just rebuilt empty; for example star 2 adds
            // filled stars at x 5 and 37 and leaves the slot at 69 empty.
            updateStar(1, star);
        }
    }

    /**
     * Static, so only one marker exists for all icons; adding it to another icon moves it there,
     * since a scene2d actor has at most one parent.
     */
    private static GameParticle currentMarker;

    /**
     * Removes and frees the shared marker so the next setCurrentShow creates a new one.
     */
    public static void clearParticle() {
        if (currentMarker != null) {
            currentMarker.remove();
            currentMarker.free();
            currentMarker = null;
        }
    }

    private void setCurrentShow() {
        if (currentMarker == null) {
            currentMarker = GameAssist.getParticleSystem(26).create(50, getHeight() - 20);
        }
        if (current) {
            addActor(currentMarker);
        }
    }

    /**
     * A change in open only swaps the background and number, while a change in current rebuilds
     * the whole icon with the already stored star count.
     */
    public void update(boolean open, boolean current, int star) {
        if (this.open != open) {
            this.open = open;
            setBg();
            showNum();
        }
        if( this.current != current){
            this.current = current;
            intiIcon();
        }
        // Stars can only grow: for example going from 1 to 3 adds filled stars 2 and 3, and a
        // lower value is ignored.
        if( this.star < star ){
            updateStar(this.star+1, star );
            this.star = star;
        }

    }

    /**
     * start and end are 1-based and inclusive and index starPostion, so end must be at most 3.
     */
    private void updateStar(int start, int end) {
        for( int i = start; i <= end; i++ ){
            TextureActor starAf = new TextureActor(Tools.getImage(157));
            starAf.setName("starAf" + i);
            starAf.setPosition(starPostion[i - 1], 79);
            addActor(starAf);
        }
    }

    public void updateCurrent(){
        setCurrentShow();
    }

    @Override
    public Actor hit (float x, float y, boolean touchable) {
        if (touchable && getTouchable() != Touchable.enabled) {
            return null;
        }
        return x >= 16 && x < getWidth() - 20 && y >= 20 && y < getWidth() - 20 ? this : null;
    }

    public int getChildIndex() {
        return childIndex;
    }

    /**
     * Stops the click in progress so clicked won't fire for it.
     */
    public void cancel() {
        clickListener.cancel();
    }

    public void addClickCallListener(ClickCallListener<RankIcon> selectListener) {
        this.selectListener = selectListener;

    }
}
